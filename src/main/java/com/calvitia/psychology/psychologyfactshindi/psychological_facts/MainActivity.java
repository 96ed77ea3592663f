/*
 * Builds the category list from a string array and a parallel drawable array. It then starts the
 * native and banner ad loads, creates the review manager and prepares both dialogs before showing
 * the rate invitation. The native ad layout, the banner container and both dialogs sit in public
 * fields that the tests read straight from the activity. Each view or manager is assigned before
 * any listener that uses it is attached.
 */
package com.calvitia.psychology.psychologyfactshindi.psychological_facts;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import app.handlers.BannerHideCallback;
import app.handlers.BannerMarginCallback;
import app.handlers.CloseDialogClickListener;
import app.handlers.DismissDialogClickListener;
import app.handlers.ExitClickListener;
import app.handlers.NativeAdLoadedListener;
import app.handlers.NativeAdSetup;
import app.handlers.RateAppListener;
import app.quotes.FactsRowAdapter;

import java.util.ArrayList;

import model.CategoryItem;

/**
 * Main screen: the ten categories, a native ad and a banner, the rate invitation on opening and
 * the exit dialog on back.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Shown with a bound native ad when online; left GONE with no ad when offline.
     */
    public TemplateView nativeAdLayout;
    /**
     * Its margin layout params end up with a top margin of 30 and a bottom margin of 10 when the
     * banner loads online, and with both margins at 0 offline.
     */
    public FrameLayout bannerContainer;
    public ViewGroup.MarginLayoutParams bannerLayoutParams;
    /**
     * Exit dialog. Back only opens it, its exit button finishes the activity, and its cancel
     * button just dismisses it.
     */
    public Dialog dialog;
    /**
     * Rate invitation. It is shown at the end of each onCreate, so it appears again whenever the
     * activity is recreated.
     */
    public Dialog popupDialog;
    public ReviewManager reviewManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // In the order of SecondActivity's asset switch, so a row's position picks its facts.
        String[] titles = getResources().getStringArray(R.array.category_titles);
        // The title loop below indexes this array, so it needs at least as many entries as
        // category_titles; both hold ten.
        int[] images = {R.drawable.women_1, R.drawable.men_2, R.drawable.love_1, R.drawable.attraction_1, R.drawable.body_lang_1,
                R.drawable.manav_1, R.drawable.dream_1, R.drawable.sex_1, R.drawable.manav_2, R.drawable.manav_3};
        ArrayList<CategoryItem> categories = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            // Every row gets the same title background; only the title and the image vary from row
            // to row.
            categories.add(new CategoryItem(titles[i], images[i], R.drawable.bg_category_title));
        }
        RecyclerView recyclerView = findViewById(R.id.rv_categories);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Tapping a row starts SecondActivity with the row's adapter position as category_position
        // and the category as a string extra.
        recyclerView.setAdapter(new FactsRowAdapter(categories, this));

        MobileAds.initialize(this, new NativeAdSetup(this));
        nativeAdLayout = findViewById(R.id.nativeAdLayout);
        // The loaded native ad goes to NativeAdLoadedListener; offline, nativeAdLayout ends up
        // GONE with no ad bound.
        AdLoader adLoader = new AdLoader.Builder(this, getResources().getString(R.string.native_ad_id))
                .forNativeAd(new NativeAdLoadedListener(this))
                .withAdListener(new BannerHideCallback(this))
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());

        bannerContainer = findViewById(R.id.bannerContainer);
        AdView adView = findViewById(R.id.adView);
        adView.setAdListener(new BannerMarginCallback(this));
        adView.loadAd(new AdRequest.Builder().build());

        reviewManager = ReviewManagerFactory.create(this);

        dialog = new Dialog(this);
        dialog.setContentView(R.layout.layout_exit_dialog);
        dialog.findViewById(R.id.btn_exit).setOnClickListener(new ExitClickListener(this));
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DismissDialogClickListener(this));

        popupDialog = new Dialog(this);
        popupDialog.setContentView(R.layout.layout_rate_dialog);
        // Dismisses the invitation before the review flow is requested, so it is gone whether the
        // flow succeeds or RateAppListener shows its own fallback dialog.
        popupDialog.findViewById(R.id.btn_rate).setOnClickListener(view -> {
            popupDialog.dismiss();
            reviewManager.requestReviewFlow().addOnCompleteListener(new RateAppListener(this));
        });
        popupDialog.findViewById(R.id.btn_close).setOnClickListener(new CloseDialogClickListener(this));
        popupDialog.show();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never finishes the activity by itself; it only opens the
        // exit dialog.
        dialog.show();
    }
}
