/*
 * Runs when the mobile ads SDK reports that initialization is complete, and starts one native ad
 * request for the activity. Loaded ads go to the listener that shows them in the native template
 * view. Load failures go to a listener that ignores them, so the native slot is left as it was.
 */
package app.handlers;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.calvitia.psychology.psychologyfactshindi.psychological_facts.MainActivity;
import com.calvitia.psychology.psychologyfactshindi.psychological_facts.R;

public final class NativeAdSetup implements OnInitializationCompleteListener {
    public final MainActivity activity;

    public NativeAdSetup(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        AdLoader.Builder builder = new AdLoader.Builder(activity, activity.getResources().getString(R.string.native_ad_id));

        // listener for loaded native ads
        builder.forNativeAd(new NativeAdLoadedListener(activity));

        builder.withAdListener(new EmptyAdListener());

        builder.withNativeAdOptions(new NativeAdOptions.Builder().build());

        AdLoader adLoader = builder.build();
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading starts only after initialization finishes, because this method is the SDK's
        // completion callback.
        adLoader.loadAd(adRequest);
    }
}
