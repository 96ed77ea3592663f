/*
 * Opens SecondActivity for a tapped category row and passes both the row position and a category
 * key derived from that position.
 */
package app.quotes;

import android.content.Intent;
import android.view.View;

import com.calvitia.psychology.psychologyfactshindi.psychological_facts.SecondActivity;

public final class CategoryClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        String category;
        // The tag is the position that FactsRowAdapter.onBindViewHolder stores, and the cast needs
        // it to be an Integer.
        int position = (Integer) view.getTag();
        Intent intent = new Intent(view.getContext(), SecondActivity.class);
        intent.putExtra("category_position", position);
        // Positions 0 to 9 map to fixed keys; for example, tag 5 gives "girl_attitude". Any other
        // position returns before startActivity, so no screen opens.
        switch (position) {
            case 0:
                category = "alone";
                break;
            case 1:
                category = "angry";
                break;
            case 2:
                category = "anniversary";
                break;
            case 3:
                category = "attitude";
                break;
            case 4:
                category = "awesome";
                break;
            case 5:
                category = "girl_attitude";
                break;
            case 6:
                category = "boy_attitude";
                break;
            case 7:
                category = "birthday";
                break;
            case 8:
                category = "breakup";
                break;
            case 9:
                category = "best_friend";
                break;
            default:
                return;
        }
        intent.putExtra("category", category);
        view.getContext().startActivity(intent);
    }
}
