/*
 * Runs once the user earns the reward of the copy ad. It copies the fact at the activity's
 * currentIndex to the clipboard, shows a toast and closes the watch-ads dialog held by the
 * WatchAdsClickListener that registered it.
 */
package com.calvitia.psychology.psychologyfactshindi.psychological_facts;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class CopyRewardListener implements OnUserEarnedRewardListener {
    public final WatchAdsClickListener watchAdsListener;

    public CopyRewardListener(WatchAdsClickListener watchAdsClickListener) {
        this.watchAdsListener = watchAdsClickListener;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Handle the reward.
        Log.d("TAG", "The user earned the reward.");
        rewardItem.getAmount();
        rewardItem.getType();

        ClipboardManager clipboard = (ClipboardManager) watchAdsListener.copyListener.activity.self.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copy", watchAdsListener.copyListener.activity.facts.get(watchAdsListener.copyListener.activity.currentIndex).text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(watchAdsListener.copyListener.activity.self, "Text Copied to clipboard", Toast.LENGTH_LONG).show();
        // The dialog can close here while the ad is still showing, and CopyAdCallback dismisses
        // the same dialog again when the ad closes.
        watchAdsListener.dialog.dismiss();
    }
}
