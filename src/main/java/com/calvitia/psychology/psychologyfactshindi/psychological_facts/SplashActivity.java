/*
 * Splash screen that starts the Mobile Ads and Audience Network SDKs, loads a banner, scales its
 * two text views to the screen width, and then opens MainActivity. The switch runs 4.5 seconds
 * later on the handler field. onDestroy clears that handler, so leaving the screen early cancels
 * the switch.
 */
package com.calvitia.psychology.psychologyfactshindi.psychological_facts;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class SplashActivity extends AppCompatActivity {

    public TextView txt_1;
    public TextView txt_2;
    public AdView adView;
    /**
     * The no-argument Handler binds to the looper of the thread that creates it, here the main
     * thread, so the delayed Runnable runs on the UI thread.
     */
    public Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_layout);

        //Getting the views.
        txt_1 = findViewById(R.id.txt_1);
        txt_2 = findViewById(R.id.txt_2);
        adView = findViewById(R.id.adView);

        MobileAds.initialize(this, new SplashAdsInitCallback());

        AdRequest adRequest2 = new AdRequest.Builder().build();
        adView.loadAd(adRequest2);



        //Initialise Facebook Ads
        AudienceNetworkAds.initialize(this);



        // Get current screen size to set text size.
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        // getRealSize reports the full display size, including areas used by system bars.
        display.getRealSize(size);
        int width = size.x;
        // The width is in pixels and is reused as the basis for an sp size. Example: a 1080 px
        // wide screen gives a scale of 10.8, so txt_1 becomes 48.6 sp and txt_2 becomes 21.6 sp.
        float scale = (width / 1f) / 100;
        txt_1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 4.5f * scale);
        txt_2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 2 * scale);


        //Start timer for 4.5 seconds and switch to main activity
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
                // Finishing removes the splash from the back stack, so Back from MainActivity does
                // not return here.
                finish();
            }
        }, 4500);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaving the splash before the delay ends cancels the switch to the main screen.
        handler.removeCallbacksAndMessages(null);
    }
}
