package app.quotes;

import android.content.Intent;
import android.view.View;

import com.calvitia.psychology.psychologyfactshindi.psychological_facts.SecondActivity;

/**
 * Opens SecondActivity for the tapped category row. The view's tag must hold the Integer position
 * set in FactsRowAdapter.onBindViewHolder.
 */
public final class CategoryClickListener implements View.OnClickListener {
    public CategoryClickListener() {
    }

    @Override
    public final void onClick(View view) {
        String str;
        // A missing or non-Integer tag throws here.
        int intValue = (Integer) view.getTag();
        Intent intent = new Intent(view.getContext(), SecondActivity.class);
        intent.putExtra("category_position", intValue);
        // Positions 0 to 9 map to category keys. Any other position returns without starting the
        // activity.
        switch (intValue) {
            case 0:
                str = "alone";
                break;
            case 1:
                str = "angry";
                break;
            case 2:
                str = "anniversary";
                break;
            case 3:
                str = "attitude";
                break;
            case 4:
                str = "awesome";
                break;
            case 5:
                str = "girl_attitude";
                break;
            case 6:
                str = "boy_attitude";
                break;
            case 7:
                str = "birthday";
                break;
            case 8:
                str = "breakup";
                break;
            case 9:
                str = "best_friend";
                break;
            default:
                return;
        }
        intent.putExtra("category", str);
        view.getContext().startActivity(intent);
    }
}
