package app.handlers;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.calvitia.psychology.psychologyfactshindi.psychological_facts.MainActivity;

public final class MarketClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public MarketClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The running app's own package name fills the details id, so the URI follows the app id
        // without hard-coding it.
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent play = new Intent(Intent.ACTION_VIEW, uri);

        try {
            activity.startActivity(play);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }
}
