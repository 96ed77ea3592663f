/*
 * View click handler that finishes the activity, then also asks it to finish any activity it
 * started with request code 1.
 */
package app.handlers;

import android.view.View;

import com.calvitia.psychology.psychologyfactshindi.psychological_facts.MainActivity;

public final class ExitClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
        activity.finishActivity(1);
    }
}
