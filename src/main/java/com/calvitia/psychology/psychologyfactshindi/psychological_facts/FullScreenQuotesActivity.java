/*
 * Shows one fact at a time from a category's JSON asset, lets the user step through the facts with
 * arrows, and turns the on-screen layout into an image to save or share. onCreate reads the start
 * position and category from the intent, fills facts through readFactsJson and picks the
 * background set imageIds; after that, currentIndex tracks the visible fact for the arrows and for
 * the copy listeners. Image output takes two steps over shared state: saveScreenshot renders
 * mainLayout and sets bitmap and imageFile, and saveImage must run after it because it writes that
 * bitmap again. rewardedAd is loaded here, shown by WatchAdsClickListener, and cleared and
 * reloaded by CopyAdCallback.
 */
package com.calvitia.psychology.psychologyfactshindi.psychological_facts;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import app.handlers.FullScreenAdLoadCallback;
import app.handlers.ScanCompletedListener;

import models.FactItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FullScreenQuotesActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX;
    /**
     * Alias of this, so anonymous listeners and other classes can pass the activity as a Context
     * without a qualified this.
     */
    public final FullScreenQuotesActivity self = this;
    public TextView quoteText;
    public ImageView leftArrow, rightArrow, copyIcon, shareIcon, downloadIcon, backgroundImage, backArrow;
    public TextView countText;
    /**
     * Zero-based position in facts of the fact on screen; each arrow tap moves it one step, and
     * only while a neighbouring fact exists.
     */
    public int currentIndex;
    /**
     * Start position taken from the intent, 0 when the intent carries none.
     */
    public int statusPosition;
    public ArrayList<FactItem> facts;
    /**
     * Selects both the JSON asset in readFactsJson and the background set in onCreate; values 0 to
     * 9 are handled.
     */
    public int categoryPosition;
    public AdRequest adRequest;
    public AdView adView, bottomAdView;
    public RewardedInterstitialAd interstitialAd;

    /**
     * Latest watermarked screenshot at the layout's own size, set by saveScreenshot and read by
     * saveImage.
     */
    public Bitmap bitmap;
    /**
     * File written by the most recent saveScreenshot call.
     */
    public File imageFile;

    /**
     * Set by loadRewardedAd when a load succeeds; null after a failed load and once CopyAdCallback
     * reports the ad as shown.
     */
    public RewardedAd rewardedAd;
    /**
     * Path of the last file saveImage tried to write, shown in its success toast.
     */
    public String imagePath;
    public RelativeLayout mainLayout;
    public int[] imageIds; // Background image resource IDs of the current category
    /**
     * Index into imageIds picked at random on each arrow move.
     */
    public int randomIndex;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Renders mainLayout into a bitmap and writes it to Pictures/SampleQuoteStudio. Returns null
     * when that folder can't be created or the image can't be written. It also sets
     * activity.imageFile and activity.bitmap, which saveImage reads later.
     */
    public static File saveScreenshot(FullScreenQuotesActivity activity, FullScreenQuotesActivity context, RelativeLayout mainLayout) {

        // Same folder as saveImage, under the public Pictures directory.
        File pictureFileDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "SampleQuoteStudio");
        // mkdirs runs only when the folder is missing, and a failed creation returns null before
        // any activity state changes.
        if (!pictureFileDir.exists() && !pictureFileDir.mkdirs()) {
            return null;
        }
        // The current time in milliseconds becomes the file name, so repeated saves get new files
        // unless two fall in the same millisecond.
        activity.imageFile = new File(pictureFileDir.getPath() + File.separator + System.currentTimeMillis() + ".jpg");
        // The bitmap takes the layout's current size, so the layout must already be laid out; a
        // width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(mainLayout.getWidth(), mainLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Paints an opaque base under the views: the layout's background drawable, or white when
        // the layout has none.
        Drawable backgroundDrawable = mainLayout.getBackground();
        if (backgroundDrawable != null) {
            backgroundDrawable.draw(canvas);
        } else {
            canvas.drawColor(0xFFFFFFFF);
        }
        mainLayout.draw(canvas);
        // The render is stored before the watermark is added, and the watermarked copy replaces it
        // a few lines below.
        activity.bitmap = bitmap;
        FileOutputStream outputStream = null;
        try {
            activity.imageFile.createNewFile();
            outputStream = new FileOutputStream(activity.imageFile);
            // activity.bitmap ends up watermarked but keeps the layout's size; only the copy
            // written to the file is scaled.
            activity.bitmap = addWatermark(activity.bitmap);
            // The file always gets a fixed 720 x 800 image with no filtering. For example, a 1080
            // x 1500 layout shrinks to two thirds of its width and about 53% of its height.
            Bitmap scaled = Bitmap.createScaledBitmap(activity.bitmap, 720, 800, false);
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            scaled.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            if (activity.imageFile != null) {
                outputStream.flush();
                outputStream.close();
            }
        } catch (IOException e) {
            // Any write failure returns null, which callers treat as a failed save, while
            // activity.bitmap and imageFile keep their new values.
            e.printStackTrace();
            return null;
        }
        String path = activity.imageFile.getAbsolutePath();
        try {
            // Asks the media scanner to index the new file; errors here are only logged, and the
            // file is still returned.
            MediaScannerConnection.scanFile(context, new String[]{path}, null, new ScanCompletedListener());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return activity.imageFile;
    }

    /**
     * Writes activity.bitmap to another timestamped file in the same folder and reports the path,
     * or a failure, by toast. If the folder can't be created, this is only logged, and the write
     * then ends in the IOException branch.
     */
    public static void saveImage(FullScreenQuotesActivity activity) {
        Context context = activity.self;
        File directory;
        directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "SampleQuoteStudio");

        if (!directory.exists()) {
            if (!directory.mkdirs()) {
                Log.e("ImagePreviewActivity", "Can't create directory to save the image");
            }
        }
        // imagePath is set before the write, so it holds the attempted path even when the write
        // fails.
        activity.imagePath = directory.getPath() + File.separator + System.currentTimeMillis() + ".jpg";

        new File(activity.imagePath);
        File imageFile = new File(activity.imagePath);
        FileOutputStream outputStream;
        try {
            imageFile.createNewFile();
            outputStream = new FileOutputStream(imageFile);
            int width = activity.bitmap.getWidth();
            int height = activity.bitmap.getHeight();

            // activity.bitmap already carries saveScreenshot's watermark.
            Bitmap conf = Bitmap.createBitmap(activity.bitmap);

            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            // Encodes a mutable ARGB_8888 copy as JPEG at quality 100, at the bitmap's in-memory
            // size rather than the 720 x 800 used for the screenshot file.
            Bitmap bitmap = conf.copy(config, true);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            Toast.makeText(context, "Image Save in the Gallary\n" + String.valueOf(activity.imagePath), Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "There was an issue saving the image", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Binds the views, reads the intent, loads the category's facts, starts the ad loads, picks
     * the backgrounds, sizes the text to the screen and wires every button; facts is filled before
     * the count label and arrows use it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreenquotes);

        quoteText = findViewById(R.id.txt_suvichar);
        leftArrow = findViewById(R.id.iv_left_arrow);
        rightArrow = findViewById(R.id.iv_right_arrow);
        copyIcon = findViewById(R.id.iv_copy);
        shareIcon = findViewById(R.id.iv_share);
        downloadIcon = findViewById(R.id.iv_download);
        countText = findViewById(R.id.lbl_count);
        mainLayout = findViewById(R.id.main_relative);
        backgroundImage = findViewById(R.id.back_ivImage);
        backArrow = findViewById(R.id.ic_back_arrow);


        // Read the clicked position, the category and the quote text from the intent
        statusPosition = getIntent().getIntExtra("status_clicked_position", 0);

        // Category 0 is used when the intent carries no category.
        categoryPosition = getIntent().getIntExtra("category_position", 0);
        String quoteTextFromIntent = getIntent().getStringExtra("status");

        // The first text shown comes from the intent rather than from facts, so it is whatever the
        // caller passed in.
        quoteText.setText(quoteTextFromIntent);
        currentIndex = statusPosition;

        facts = new ArrayList<>();
        // Load the facts of the selected category from its JSON asset
        String jsonData = readFactsJson();

        try {
            // Expects an object whose "data" array holds objects with string fields "id" and
            // "fact", of which only "fact" is kept. On a parse error the exception is logged, and
            // facts keeps the entries read before it.
            JSONObject jsonObject = new JSONObject(jsonData);
            JSONArray jsonArray = jsonObject.getJSONArray("data");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject factObject = jsonArray.getJSONObject(i);
                String id = factObject.getString("id");
                String fact = factObject.getString("fact");
                FactItem factItem = new FactItem();
                factItem.text = fact;
                facts.add(factItem);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Starts loading a rewarded interstitial ad, and the result goes to
        // FullScreenAdLoadCallback together with this activity.
        RewardedInterstitialAd.load(getApplicationContext(), getResources().getString(R.string.rewardedinterstial_id), new AdRequest.Builder().build(), new FullScreenAdLoadCallback(FullScreenQuotesActivity.this));

        // Starts the rewarded ad for the copy flow now so that one may be ready by the time the
        // user taps Watch.
        loadRewardedAd();


        // Picks the background resources for each category, and categories 5, 8 and 9 use the same
        // set. A value outside 0 to 9 leaves imageIds null.
        switch (categoryPosition) {
            case 0:
                imageIds = new int[]{R.drawable.women_1, R.drawable.women_2, R.drawable.women_3, R.drawable.women_4, R.drawable.women_5, R.drawable.women_6};

                break;

            case 1:
                imageIds = new int[]{R.drawable.men_5, R.drawable.men_2, R.drawable.men_3, R.drawable.men_4, R.drawable.men_5, R.drawable.men_6, R.drawable.men_7};
                break;

            case 2:
                imageIds = new int[]{R.drawable.love_1, R.drawable.love_2, R.drawable.love_3, R.drawable.love_4, R.drawable.love_5, R.drawable.love_6, R.drawable.love_7};
                break;

            case 3:
                imageIds = new int[]{R.drawable.attraction_1, R.drawable.attraction_2, R.drawable.attraction_3, R.drawable.attraction_4, R.drawable.attraction_5, R.drawable.attraction_6};
                break;

            case 4:
                imageIds = new int[]{R.drawable.body_lang_1, R.drawable.body_lang_2, R.drawable.body_lang_3, R.drawable.body_lang_4, R.drawable.body_lang_5, R.drawable.body_lang_6, R.drawable.body_lang_7};
                break;

            case 5:
                imageIds = new int[]{R.drawable.manav_1, R.drawable.manav_2, R.drawable.manav_3, R.drawable.manav_4, R.drawable.manav_5, R.drawable.manav_6, R.drawable.manav_7};
                break;

            case 6:
                imageIds = new int[]{R.drawable.dream_1, R.drawable.dream_2, R.drawable.dream_3, R.drawable.dream_4, R.drawable.dream_5};
                break;

            case 7:
                imageIds = new int[]{R.drawable.sex_1, R.drawable.sex_2, R.drawable.sex_3, R.drawable.sex_4, R.drawable.sex_5};
                break;
            case 8:
                imageIds = new int[]{R.drawable.manav_1, R.drawable.manav_2, R.drawable.manav_3, R.drawable.manav_4, R.drawable.manav_5, R.drawable.manav_6, R.drawable.manav_7};
                break;
            case 9:
                imageIds = new int[]{R.drawable.manav_1, R.drawable.manav_2, R.drawable.manav_3, R.drawable.manav_4, R.drawable.manav_5, R.drawable.manav_6, R.drawable.manav_7};
                break;

        }

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        Point size = new Point();
        // getRealSize gives the full display size in pixels, system bars included.
        display.getRealSize(size);
        float width = (size.x / 1.0f);
        float percent = 100f;
        // Text size grows with screen width as width / 100 * 2.4 sp; for example, a display 1080
        // px wide gives 25.92 sp.
        float result = (width / percent) * 2.4f;

        quoteText.setTextSize(TypedValue.COMPLEX_UNIT_SP, result);
        // The count is shown 1-based, so index 0 of 50 facts reads "1 of 50".
        countText.setText(currentIndex + 1 + " of " + facts.size());

        // Set click listeners for navigation arrows
        rightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves forward only while a next fact exists, so tapping on the last fact does
                // nothing.
                if (currentIndex < facts.size() - 1) {
                    currentIndex++;
                    String nextQuote = facts.get(currentIndex).text;
                    quoteText.setText(nextQuote);

                    countText.setText(currentIndex + 1 + " of " + facts.size());
                    // Generate a random index within the bounds of the array

                    randomIndex = (int) (Math.random() * imageIds.length);
                    // Each move picks a random background from the category set, which may be the
                    // current one again; Glide caches the loaded images on disk.
                    Glide.with(self).load(imageIds[randomIndex]).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(new DrawableImageViewTarget(backgroundImage));

                }

            }
        });


        leftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves back only from index 1 upward.
                if (currentIndex > 0) {
                    // The label is written before the decrement, so the old index already equals
                    // the new 1-based number; going from index 3 to 2 shows "3 of N".
                    countText.setText(currentIndex + " of " + facts.size());
                    currentIndex--;
                    String prevQuote = facts.get(currentIndex).text;
                    quoteText.setText(prevQuote);

                    randomIndex = (int) (Math.random() * imageIds.length);
                    Glide.with(self).load(imageIds[randomIndex]).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(new DrawableImageViewTarget(backgroundImage));

                }
            }
        });

        // Click listeners for the copy and download icons
        copyIcon.setOnClickListener(new CopyClickListener(this));
        // The download icon, not the share icon, gets ShareClickListener, which handles saving.
        downloadIcon.setOnClickListener(new ShareClickListener(this));

        shareIcon.setOnClickListener(view -> {

            // checkForPermission is true when the permission is missing, so the branch below runs
            // only when it is granted.
            boolean checkForPermission = ContextCompat.checkSelfPermission(self, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
            if (!checkForPermission) {
                // Renders a fresh screenshot and shares that file; this also replaces
                // activity.bitmap.
                File imageFile = saveScreenshot(FullScreenQuotesActivity.this, self, mainLayout);
                if (imageFile != null) {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("image/*");

                    // The authority is the app's package name, so a FileProvider must be declared
                    // with exactly that authority, or getUriForFile throws.
                    Uri imageFileUri = FileProvider.getUriForFile(self, self.getApplicationContext().getPackageName() + "", imageFile);
                    share.putExtra(Intent.EXTRA_STREAM, imageFileUri);
                    // Lets the app the user picks read the content URI.
                    share.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(share, "Share image using"));
                } else {
                    Log.e("TAG", "Oops! Image could not be saved.");
                }
            } else {
                // Storage permission is not granted yet, request it.
                int REQUEST_STORAGE = 200;
                String[] PERMISSIONS_STORAGE = {WRITE_EXTERNAL_STORAGE};
                // This tap ends with the permission request, and no share happens on it.
                ActivityCompat.requestPermissions(self, PERMISSIONS_STORAGE, REQUEST_STORAGE);
            }

        });

        backArrow.setOnClickListener(v -> {

            onBackPressed();

        });
        // Initializes the Mobile Ads SDK; the banner loads below go ahead without waiting for its
        // callback.
        MobileAds.initialize(this, new EmptyAdListener());

        adView = findViewById(R.id.adView);
        bottomAdView = findViewById(R.id.mAdView_bottom);

        // A single request object serves both banners.
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        bottomAdView.loadAd(adRequest);
    }

    /**
     * Requests a rewarded ad asynchronously, so rewardedAd keeps its earlier value until a
     * callback runs. onCreate calls it, and CopyAdCallback calls it again after each ad is
     * dismissed.
     */
    public final void loadRewardedAd() {

        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(getApplicationContext(), getResources().getString(R.string.rewardedads_id), adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("fullscreen", loadAdError.getMessage());
                // Clearing the field on failure makes WatchAdsClickListener do nothing until a
                // later load succeeds.
                rewardedAd = null;
            }

            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
                Log.d("fullscreen", "onAdFailedToLoad");

            }
        });
    }

    /**
     * Draws src onto a bitmap of the same size, then stamps a faint white line of text near the
     * bottom right.
     */
    public static Bitmap addWatermark(Bitmap src) {
        Bitmap result = Bitmap.createScaledBitmap(src, src.getWidth(), src.getHeight(), false);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(src, 0, 0, null);

        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setTextSize(30);
        // An alpha of 70 out of 255 makes the text about 27% opaque.
        paint.setAlpha(70);
        paint.setAntiAlias(true);
        // With centred alignment, the x passed to drawText is the middle of the text.
        paint.setTextAlign(Paint.Align.CENTER);
        String watermarkText = " @SampleQuoteStudio";
        // The text centre sits at width / 1.35 and the baseline at height / 1.04; on a 1080 x 1500
        // bitmap that gives x = 800 and y ≈ 1442.3. The 30 px text size is fixed, so the stamp
        // takes up a smaller share of larger bitmaps.
        canvas.drawText(watermarkText, (float) (result.getWidth() / 1.35), (float) (result.getHeight() / 1.04), paint);

        return result;
    }

    /**
     * Reads the whole JSON asset chosen by categoryPosition and returns it as UTF-8 text, or
     * returns null when the asset can't be opened or read; categoryPosition must be set before the
     * call.
     */
    public final String readFactsJson() {
        try {
            InputStream inputStream = null;

            // Each category from 0 to 9 has its own asset file, and other values open no asset.
            switch (categoryPosition) {

                case 0:

                    inputStream = getApplicationContext().getAssets().open("womens_fact.json");

                    break;

                case 1:

                    inputStream = getApplicationContext().getAssets().open("mens_fact.json");

                    break;

                case 2:
                    inputStream = getApplicationContext().getAssets().open("love_fact.json");
                    break;

                case 3:
                    inputStream = getApplicationContext().getAssets().open("attraction_fact.json");
                    break;

                case 4:
                    inputStream = getApplicationContext().getAssets().open("body_lang_fact.json");
                    break;

                case 5:
                    inputStream = getApplicationContext().getAssets().open("manav_manovigyan_fact.json");
                    break;
                case 6:
                    inputStream = getApplicationContext().getAssets().open("dream_fact.json");
                    break;
                case 7:
                    inputStream = getApplicationContext().getAssets().open("sex_fact.json");
                    break;
                case 8:
                    inputStream = getApplicationContext().getAssets().open("brain_fact.json");
                    break;

                case 9:
                    inputStream = getApplicationContext().getAssets().open("random_fact.json");
                    break;
            }

            // Read the whole asset and return it as a UTF-8 string
            int size = inputStream.available();
            // The buffer is sized from available(), and a single read() fills it, so the whole
            // asset is taken in one pass.
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            return new String(buffer, StandardCharsets.UTF_8);

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

}
