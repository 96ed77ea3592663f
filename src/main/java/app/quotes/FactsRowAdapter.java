/*
 * Binds the category list to a RecyclerView. Each row shows a title on a background drawable next
 * to an image, with the text sized from the screen width. Each row stores its position as the view
 * tag and gets a CategoryClickListener, which reads that tag to choose the category to open.
 */
package app.quotes;

import android.content.Context;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.psychology.psychologyfactshindi.psychological_facts.R;

import java.util.ArrayList;

import model.CategoryItem;

public final class FactsRowAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * getItemCount returns this list's size, so an empty list shows no rows.
     */
    public final ArrayList<CategoryItem> items;

    /**
     * Holds the title and image views, looked up by id once per holder and reused on each bind.
     */
    public final class RowViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final TextView textView;

        public RowViewHolder(View view) {
            super(view);
            this.textView = view.findViewById(R.id.tvText);
            this.imageView = view.findViewById(R.id.ivImage);
        }
    }

    public FactsRowAdapter(ArrayList<CategoryItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RowViewHolder rowViewHolder = (RowViewHolder) holder;
        // CategoryClickListener casts this tag to Integer, so it has to be the int position.
        rowViewHolder.itemView.setTag(position);
        // The real size includes system bars. The unit is sp, so a 1080 px wide display gives
        // 1080 / 1 / 100 * 1.7 = 18.36 sp.
        Point point = new Point();
        ((WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(point);
        // Text size scales with the real screen width.
        rowViewHolder.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (point.x / 1f / 100.0f) * 1.7f);
        rowViewHolder.textView.setText(this.items.get(position).title);
        // Both drawables are set as backgrounds, so they stretch to the view bounds instead of
        // being scaled as image content.
        rowViewHolder.imageView.setBackground(ContextCompat.getDrawable(this.context, this.items.get(position).imageRes));
        rowViewHolder.textView.setBackground(ContextCompat.getDrawable(this.context, this.items.get(position).backgroundRes));
        // A new listener is made on each bind, but it holds no state, so any instance serves any
        // row.
        rowViewHolder.itemView.setOnClickListener(new CategoryClickListener());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing the parent
        // still gives the row its layout params.
        return new RowViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_mainview_row, parent, false));
    }
}
