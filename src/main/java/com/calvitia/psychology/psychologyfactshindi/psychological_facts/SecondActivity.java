/*
 * Shows the facts of one category. The category index from the launching intent picks a JSON asset
 * in readFactsFile, and its "data" entries become FactItems for a FactAdapter. NativeAdAdapter
 * then wraps that adapter with an ad interval of 5, and the wrapper is what the RecyclerView
 * displays. onCreate also loads a banner whose outcome sets the list's top margin, and it requests
 * a rewarded interstitial through SecondAdLoadCallback. readFactsFile depends on the category
 * field, so onCreate must set that field before calling it.
 */
package com.calvitia.psychology.psychologyfactshindi.psychological_facts;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import app.handlers.SecondAdLoadCallback;
import app.quotes.FactAdapter;
import models.FactItem;
import nativeads.NativeAdAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SecondActivity extends AppCompatActivity implements OnUserEarnedRewardListener {

    public RelativeLayout mainLayout;
    public AdView adView;
    public RecyclerView recyclerView;
    /**
     * Filled in onCreate in the order the entries appear in the asset's "data" array.
     */
    public ArrayList<FactItem> facts;
    /**
     * Index from 0 to 9 that readFactsFile maps to an asset file.
     */
    public int category;
    public RewardedInterstitialAd interstitialAd;

    /**
     * Both branches call finish() and the superclass is not called, so Back always closes this
     * screen.
     */
    public void onBackPressed() {
        if (getFragmentManager().getBackStackEntryCount() != 0) {
            finish();
            return;
        }
        finish();
    }

    public void onDestroy() {
        super.onDestroy();
    }

    
    /**
     * Nothing is granted when a reward is earned.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {

    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_second);
        
        String category_name = getIntent().getStringExtra("category");
        // Defaults to 0, the womens_fact.json asset, when the extra is missing.
        category = getIntent().getIntExtra("category_position", 0);

        mainLayout = findViewById(R.id.relative_main);

        MobileAds.initialize(this, new AdsInitCallback());

        adView = findViewById(R.id.ad);

        AdRequest adRequest1 = new AdRequest.Builder().build();
        adView.loadAd(adRequest1);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
                // The cast requires mainLayout's parent to supply MarginLayoutParams, or it throws
                // ClassCastException.
                ViewGroup.MarginLayoutParams marginLayoutParams =
                        (ViewGroup.MarginLayoutParams) mainLayout.getLayoutParams();
                // A loaded banner is made visible and the list is pushed down to 320 px.
                marginLayoutParams.topMargin = 320;
                mainLayout.setLayoutParams(marginLayoutParams);
            }
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // On failure the banner's visibility is not changed and the list gets a 180 px top
                // margin instead of 320.
                ViewGroup.MarginLayoutParams marginLayoutParams =
                        (ViewGroup.MarginLayoutParams) mainLayout.getLayoutParams();
                marginLayoutParams.topMargin = 180;
                mainLayout.setLayoutParams(marginLayoutParams);
            }
        });

        String ADMOB_AD_UNIT_ID = getResources().getString(R.string.rewardedinterstial_id);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The callback receives this activity, so the load result is handled outside this class.
        RewardedInterstitialAd.load(this, ADMOB_AD_UNIT_ID, adRequest,
                new SecondAdLoadCallback(this));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar() returns it
        // here.
        getSupportActionBar().show();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recyclerView = findViewById(R.id.rv_load_dashboard);
        facts = new ArrayList<>();

        try {
            // A JSONException stops parsing but keeps the facts already added, so a bad entry
            // halfway through the array leaves a shorter list.
            JSONObject jsonObject = new JSONObject(readFactsFile());
            JSONArray data = jsonObject.getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                JSONObject factObject = data.getJSONObject(i);
                // getString throws when "id" is absent, so an entry without it ends the loop even
                // though the id is never stored.
                String id = factObject.getString("id");
                String fact_content = factObject.getString("fact");
                FactItem fact = new FactItem();
                fact.text = fact_content;
                facts.add(fact);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The category is passed on to the adapter along with the parsed facts.
        FactAdapter factAdapter = new FactAdapter(facts, this, category);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {


                // The requested position is ignored; the target is set to factAdapter's last index, so 40
                // facts give 39.
                ProportionalSmoothScroller smoothScroller =
                        new ProportionalSmoothScroller(SecondActivity.this.getApplicationContext(), recyclerView);
                // With no facts the target becomes -1.
                smoothScroller.setTargetPosition(factAdapter.getItemCount() - 1);
                startSmoothScroll(smoothScroller);
            }
        };
        recyclerView.setLayoutManager(linearLayoutManager);

        //Native Ad
        String NativeAdUnit = getResources().getString(R.string.native_ad_id);
        NativeAdAdapter.Builder builder = new NativeAdAdapter.Builder();
        builder.adUnitId = NativeAdUnit;
        builder.adapter = factAdapter;
        // adSize is fixed to "small", so the chain below always sets 0.
        String adSize = "small";
        // 0 = small, 1 = medium, 2 = large
        if (adSize.toLowerCase().equals("small")) builder.adSize = 0;
        else if (adSize.toLowerCase().equals("medium")) builder.adSize = 1;
        else builder.adSize = 2;
        builder.layoutId = R.layout.item_admob_native_ad_outline;
        builder.containerId = R.id.ad_container;
        builder.enabled = true;
        builder.adInterval = 5;

        // The RecyclerView gets this wrapper, not factAdapter directly, so the native ads are
        // mixed into the fact rows.
        NativeAdAdapter adapter = new NativeAdAdapter(builder);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * The toolbar's up arrow goes through onBackPressed and so closes the activity.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * category must be 0 to 9. Any other value leaves the stream null, and available() then throws
     * a NullPointerException, which the IOException handler does not catch.
     */
    public String readFactsFile() {
        String facts_json = null;
        try {
            InputStream is = null;
            switch(category) {
                case 0:
                    is = getApplicationContext().getAssets().open("womens_fact.json");
                    break;
                case 1:
                    is = getApplicationContext().getAssets().open("mens_fact.json");
                    break;
                case 2:
                    is = getApplicationContext().getAssets().open("love_fact.json");
                    break;
                case 3:
                    is = getApplicationContext().getAssets().open("attraction_fact.json");
                    break;
                case 4:
                    is = getApplicationContext().getAssets().open("body_lang_fact.json");
                    break;
                case 5:
                    is = getApplicationContext().getAssets().open("manav_manovigyan_fact.json");
                    break;
                case 6:
                    is = getApplicationContext().getAssets().open("dream_fact.json");
                    break;
                case 7:
                    is = getApplicationContext().getAssets().open("sex_fact.json");
                    break;
                case 8:
                    is = getApplicationContext().getAssets().open("brain_fact.json");
                    break;
                case 9:
                    is = getApplicationContext().getAssets().open("random_fact.json");
                    break;
            }

            // The whole asset is read into one buffer sized by available(), with a single read
            // call, and then decoded as UTF-8.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            facts_json = new String(buffer, StandardCharsets.UTF_8);

        } catch (IOException ex) {
            ex.printStackTrace();
            // A failed open or read returns null instead of JSON text.
            return null;
        }
        return facts_json;
    }
}
