package app.handlers;

import android.content.Intent;

import androidx.appcompat.app.AlertController;

import com.google.android.gms.internal.ads.qu;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.calvitia.psychology.psychologyfactshindi.psychological_facts.MainActivity;
import com.calvitia.psychology.psychologyfactshindi.psychological_facts.R;

/**
 * Handler for the review-info request. On success it runs the review flow; on failure it shows a
 * rate-app dialog.
 */
public final class RateAppListener implements f5.c_2 {
    public final MainActivity activity;

    public RateAppListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void b(f5.g_2 task) {
        if (task.k()) {
            n6.b_2 reviewInfo = (n6.b_2) task.h();
            n6.f_2 manager = activity.reviewManager;
            f5.v_2 flow;

            // When c() is true, no activity is started and flow is a new task given n(null).
            if (reviewInfo.c()) {
                flow = new f5.v_2<>();
                flow.n(null);
            } else {
                // The extras carry the confirmation intent, the current system UI visibility flags
                // and a receiver built from manager.b and completion.
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.a());
                intent.putExtra("window_flags",
                        activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                f5.h_2 completion = new f5.h_2<>();
                intent.putExtra("result_receiver",
                        new n6.e(manager.b, completion));
                activity.startActivity(intent);
                // flow is completion's task, the same one the receiver in the intent was given.
                flow = completion.a;
            }

            // Both branches end up here, so the qu listener is always attached to flow.
            flow.l(new qu());

        } else {
            // Fallback dialog with three buttons. Positive opens the store page; negative and
            // neutral use listeners that do nothing.
            androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(activity);

            AlertController.b_2 dialog = builder.a;
            dialog.d = dialog.a.getText(R.string.rate_app_title);
            dialog.f = dialog.a.getText(R.string.rate_app_message);
            dialog.g = dialog.a.getText(R.string.rate_btn_pos);
            dialog.h = new MarketClickListener(activity);
            dialog.i = dialog.a.getText(R.string.rate_btn_neg);
            dialog.j = new DismissClickListener();
            dialog.k = dialog.a.getText(R.string.rate_btn_nut);
            dialog.l = new DismissClickListener();
            dialog.n = new DialogDismissListener();
            androidx.appcompat.app.b_2 dialog1 = builder.a();

            dialog1.show();
        }
    }
}
