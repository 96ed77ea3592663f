/*
 * Handles the result of a review-info request. On success it launches the Play in-app review flow
 * with that info. On failure it shows an alert dialog whose positive button opens the store
 * listing, while the negative and neutral buttons just close it.
 */
package app.handlers;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.calvitia.psychology.psychologyfactshindi.psychological_facts.MainActivity;
import com.calvitia.psychology.psychologyfactshindi.psychological_facts.R;

public final class RateAppListener implements OnCompleteListener<ReviewInfo> {
    public final MainActivity activity;

    public RateAppListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = task.getResult();
            ReviewManager manager = activity.reviewManager;
            // The flow's completion does not report whether a review was actually given, so
            // nothing follows it.
            Task<Void> flow = manager.launchReviewFlow(activity, reviewInfo);

            // A listener that does nothing is attached to flow.
            flow.addOnCompleteListener(flowTask -> {
            });

        } else {
            // A new dialog is built for each failed request, so repeated failures each show their
            // own dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);

            builder.setTitle(R.string.rate_app_title);
            builder.setMessage(R.string.rate_app_message);
            builder.setPositiveButton(R.string.rate_btn_pos, new MarketClickListener(activity));
            builder.setNegativeButton(R.string.rate_btn_neg, new DismissClickListener());
            builder.setNeutralButton(R.string.rate_btn_nut, new DismissClickListener());
            builder.setOnDismissListener(new DialogDismissListener());
            AlertDialog dialog1 = builder.create();

            dialog1.show();
        }
    }
}
