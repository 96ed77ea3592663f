package app.quotes;

import android.content.Intent;
import android.view.View;

import com.calvitia.psychology.psychologyfactshindi.psychological_facts.FullScreenQuotesActivity;

/**
 * Opens the fact full screen, passing its text, the adapter's category position and the fact's
 * position.
 */
public final class FullScreenClickListener implements View.OnClickListener {
    public final FactAdapter adapter;
    public final int position;

    public FullScreenClickListener(FactAdapter factAdapter, int i) {
        this.adapter = factAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, FullScreenQuotesActivity.class);
        intent.putExtra("status", this.adapter.items.get(this.position).text);
        intent.putExtra("category_position", this.adapter.categoryPosition);
        intent.putExtra("status_clicked_position", this.position);
        // 268435456 is FLAG_ACTIVITY_NEW_TASK, which is needed when the context is not an
        // Activity.
        intent.addFlags(268435456);
        this.adapter.context.startActivity(intent);
    }
}
