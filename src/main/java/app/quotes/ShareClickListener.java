/*
 * Shares an item as an image. If storage write permission is missing, it asks for it. Otherwise it
 * saves the captured view with FactAdapter.saveImage and opens a chooser with a send intent that
 * carries a FileProvider URI for the file.
 */
package app.quotes;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;

public final class ShareClickListener implements View.OnClickListener {
    public final FactAdapter adapter;
    public final FactAdapter.ImageSaveRequest holder;

    public ShareClickListener(FactAdapter factAdapter, FactAdapter.ImageSaveRequest imageSaveRequest) {
        this.adapter = factAdapter;
        this.holder = imageSaveRequest;
    }

    @Override
    public final void onClick(View view) {
        if (ContextCompat.checkSelfPermission(this.adapter.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Request code 200 identifies this request in the activity's
            // onRequestPermissionsResult. The click ends here, so the user has to tap share again
            // after granting permission.
            ActivityCompat.requestPermissions((Activity) this.adapter.context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 200);
            return;
        }
        File file = FactAdapter.saveImage(this.adapter, this.adapter.context, this.holder.captureView);
        if (file != null) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            // The authority is the app's package name. It has to equal a provider authority
            // declared in the manifest, or getUriForFile throws IllegalArgumentException.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this.adapter.context, "" + this.adapter.context.getApplicationContext().getPackageName(), file));
            // Lets the chosen app read the shared content URI.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            this.adapter.context.startActivity(Intent.createChooser(intent, "Share image using"));
            return;
        }
        Log.e("TAG", "Oops! Image could not be saved.");
    }
}
