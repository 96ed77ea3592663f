// Stand-in for the native-ads RecyclerView adapter library (not available here): shows only the wrapped rows, no ads.
package nativeads;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Passes every call to the wrapped adapter and never reads the Builder's ad settings, so rows map
 * one to one and no ad rows are added.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class NativeAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final RecyclerView.Adapter inner;

    public NativeAdAdapter(Builder builder) {
        inner = builder.adapter;
    }

    @Override
    public int getItemCount() {
        return inner.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return inner.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inner.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        inner.onBindViewHolder(holder, position);
    }

    public static class Builder {
        public String adUnitId;
        public RecyclerView.Adapter adapter;
        public int adSize;
        public int layoutId;
        public int containerId;
        public boolean enabled;
        public int adInterval;

        public Builder() {}
    }
}
