package app.quotes;

import android.util.Log;

// Full-screen callbacks of the loaded ad: g = clicked, h = dismissed, j = failed to show, m = impression, p = shown.
public final class FullScreenAdCallback extends androidx.activity.result.c_2 {
    public final AdLoadCallback parent;

    public FullScreenAdCallback(AdLoadCallback adLoadCallback) {
        this.parent = adLoadCallback;
    }

    @Override // androidx.activity.result.c_2
    public final void g() {
        Log.d("SecondViewAdapter", "Ad was clicked.");
    }

    @Override // androidx.activity.result.c_2
    public final void h() {
        Log.d("SecondViewAdapter", "Ad dismissed fullscreen content.");
        // Cleared after dismissal so the shown ad is not reused. AcceptClickListener then reports
        // the save without an ad.
        this.parent.adapter.interstitialAd = null;
    }

    @Override // androidx.activity.result.c_2
    public final void j() {
        Log.e("SecondViewAdapter", "Ad failed to show fullscreen content.");
        // Also cleared on failure, so the next save skips the broken ad instead of trying it
        // again.
        this.parent.adapter.interstitialAd = null;
    }

    @Override // androidx.activity.result.c_2
    public final void m() {
        Log.d("SecondViewAdapter", "Ad recorded an impression.");
    }

    @Override // androidx.activity.result.c_2
    public final void p() {
        Log.d("SecondViewAdapter", "Ad showed fullscreen content.");
    }
}
