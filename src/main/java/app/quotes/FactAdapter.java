package app.quotes;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.psychology.psychologyfactshindi.psychological_facts.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import models.FactItem;

/**
 * Adapter for one category's facts. Each row copies, saves or shares its fact, or opens it full
 * screen; copying and saving may first show the ads loaded here.
 */
public final class FactAdapter extends RecyclerView.Adapter<FactAdapter.ImageSaveRequest> {
    public final ArrayList<FactItem> items;
    public final Context context;
    public final int categoryPosition;
    /**
     * Set only through AdLoadCallback, so it may still be null when a row is tapped.
     */
    public RewardedInterstitialAd interstitialAd;
    /**
     * Null until the load in loadRewardedAd succeeds, and set back to null when a load fails.
     */
    public RewardedAd rewardedAd;

    /**
     * Row holder; captureView is the part of the row that is saved and shared as an image.
     */
    public final class ImageSaveRequest extends RecyclerView.ViewHolder {
        public final View captureView;
        public final TextView factText;

        public ImageSaveRequest(View view) {
            super(view);
            this.captureView = view.findViewById(R.id.fact_capture);
            this.factText = view.findViewById(R.id.tv_fact);
        }
    }

    public FactAdapter(ArrayList<FactItem> items, Context context, int categoryPosition) {
        this.items = items;
        this.context = context;
        this.categoryPosition = categoryPosition;
        // Each new adapter starts both ad loads, so recreating the adapter makes new ad requests.
        RewardedInterstitialAd.load(context, context.getResources().getString(R.string.rewardedinterstial_id), new AdRequest.Builder().build(), new AdLoadCallback(this));
        loadRewardedAd();
    }

    /**
     * Fetches a rewarded ad into rewardedAd. WatchAdsClickListener does nothing while it is null.
     */
    public final void loadRewardedAd() {
        RewardedAd.load(this.context, this.context.getResources().getString(R.string.rewardedads_id), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("SecondViewAdapter", loadAdError.getMessage());
                rewardedAd = null;
            }

            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
            }
        });
    }

    /**
     * Renders view into a new timestamped image in Pictures/SampleQuoteStudio and asks the media
     * scanner to index it. Returns null when that folder can't be created or the image can't be
     * written.
     */
    public static File saveImage(FactAdapter adapter, Context context, View view) {
        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "SampleQuoteStudio");
        // mkdirs returns false when the folder already exists, so it is tried only when exists()
        // is false.
        if (!directory.exists() && !directory.mkdirs()) {
            return null;
        }
        // The name is the millisecond clock plus .jpg, so saves in different milliseconds never
        // overwrite each other.
        File imageFile = new File(directory.getPath() + File.separator + System.currentTimeMillis() + ".jpg");
        // Uses the view's laid-out size. A view not yet laid out has width or height 0, and
        // createBitmap throws IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // JPEG has no alpha, so transparent parts of the view would come out black. Filling white
        // first keeps them white.
        canvas.drawColor(0xFFFFFFFF);
        view.draw(canvas);
        try (FileOutputStream outputStream = new FileOutputStream(imageFile)) {
            // 100 is the top JPEG quality, which gives the largest files.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        } catch (IOException e) {
            e.printStackTrace();
            // On failure the scanner is not called. A partly written file may stay in the folder.
            return null;
        }
        // Without the scan, gallery apps don't list the image until the system's next media scan.
        MediaScannerConnection.scanFile(context, new String[]{imageFile.getAbsolutePath()}, null, new ScanCompletedListener());
        return imageFile;
    }

    /**
     * Tells the user that the image is in the gallery.
     */
    public static void onImageSaved(FactAdapter adapter) {
        Toast.makeText(adapter.context, "Image Save in the Gallary", Toast.LENGTH_LONG).show();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final ImageSaveRequest onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageSaveRequest(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_fact_row, parent, false));
    }

    @Override
    public final void onBindViewHolder(ImageSaveRequest holder, int position) {
        holder.factText.setText(this.items.get(position).text);
        // Listeners are rebuilt on every bind, so a recycled holder never keeps the previous row's
        // position.
        holder.itemView.findViewById(R.id.iv_copy).setOnClickListener(new CopyClickListener(this, position));
        // Save and share get the holder rather than the position because they capture its
        // captureView.
        holder.itemView.findViewById(R.id.iv_download).setOnClickListener(new RewardedSaveClickListener(this, holder));
        holder.itemView.findViewById(R.id.iv_share).setOnClickListener(new ShareClickListener(this, holder));
        holder.itemView.findViewById(R.id.iv_fullscreen).setOnClickListener(new FullScreenClickListener(this, position));
    }
}
