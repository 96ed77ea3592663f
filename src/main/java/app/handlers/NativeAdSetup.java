package app.handlers;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.c30;
import com.google.android.gms.internal.ads.im;
import com.calvitia.psychology.psychologyfactshindi.psychological_facts.MainActivity;
import com.calvitia.psychology.psychologyfactshindi.psychological_facts.R;

/**
 * Builds and sends a native ad request for the native_ad_id string resource.
 */
public final class NativeAdSetup implements t3.b_2 {
    public final MainActivity activity;

    public NativeAdSetup(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        MainActivity activity = this.activity;
        o3.d_2.a_2 builder = new o3.d_2.a_2(activity, activity.getResources().getString(R.string.native_ad_id));

        // listener for loaded native ads
        builder.b(new NativeAdNoOpListener(activity));

        builder.c(new EmptyAdListener());

        im adOptions =
                new im(4, false, -1, false, 1,
                        null, false,
                        0, 0, false);

        // A RemoteException while setting options is only logged. The loader is still built and
        // the request still sent.
        try {
            builder.b.w4(adOptions);
        } catch (RemoteException e) {
            c30.h("Failed to specify native ad options", e);
        }

        o3.d_2 adLoader = builder.a();
        o3.e adRequest = new o3.e(new o3.e.a_2());
        adLoader.a(adRequest);
    }
}
