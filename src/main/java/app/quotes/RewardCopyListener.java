/*
 * Copies the chosen item's text to the clipboard once the user earns the rewarded ad's reward,
 * then shows a toast and closes the watch-ads dialog. It reaches the adapter, the position and the
 * dialog through the WatchAdsClickListener that showed the ad.
 */
package app.quotes;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardCopyListener implements OnUserEarnedRewardListener {
    public final WatchAdsClickListener watchAdsListener;

    public RewardCopyListener(WatchAdsClickListener watchAdsClickListener) {
        this.watchAdsListener = watchAdsClickListener;
    }

    @Override
    public final void onUserEarnedReward(RewardItem reward) {
        Log.d("TAG", "The user earned the reward.");
        reward.getAmount();
        reward.getType();
        ((ClipboardManager) this.watchAdsListener.copyListener.adapter.context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Copy", this.watchAdsListener.copyListener.adapter.items.get(this.watchAdsListener.copyListener.position).text));
        Toast.makeText(this.watchAdsListener.copyListener.adapter.context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
        this.watchAdsListener.dialog.dismiss();
    }
}
