/*
 * Opens FullScreenQuotesActivity for one item and passes its text, the adapter's category position
 * and the clicked position as extras.
 */
package app.quotes;

import android.content.Intent;
import android.view.View;

import com.calvitia.psychology.psychologyfactshindi.psychological_facts.FullScreenQuotesActivity;

public final class FullScreenClickListener implements View.OnClickListener {
    public final FactAdapter adapter;
    /**
     * Index into adapter.items. It is read only at click time, so it must still be valid then.
     */
    public final int position;

    public FullScreenClickListener(FactAdapter factAdapter, int position) {
        this.adapter = factAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The extra keys "status", "category_position" and "status_clicked_position" have to match
        // what the target activity reads.
        Intent intent = new Intent(this.adapter.context, FullScreenQuotesActivity.class);
        intent.putExtra("status", this.adapter.items.get(this.position).text);
        intent.putExtra("category_position", this.adapter.categoryPosition);
        intent.putExtra("status_clicked_position", this.position);
        // FLAG_ACTIVITY_NEW_TASK is needed when the context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.adapter.context.startActivity(intent);
    }
}
