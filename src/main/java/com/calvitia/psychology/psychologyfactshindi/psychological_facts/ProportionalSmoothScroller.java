/*
 * Smooth scroller whose time per pixel falls as the list's total scrollable height grows, so
 * crossing the whole list takes about the same time whatever its length.
 */
package com.calvitia.psychology.psychologyfactshindi.psychological_facts;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public final class ProportionalSmoothScroller extends LinearSmoothScroller {
    public final RecyclerView recyclerView;

    public ProportionalSmoothScroller(Context context, RecyclerView recyclerView) {
        super(context);
        this.recyclerView = recyclerView;
    }

    @Override public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Example: a scroll range of 60000 px gives 0.5 ms per pixel, so crossing the full 60000
        // px takes about 30000 ms.
        return 30000f/this.recyclerView.computeVerticalScrollRange();
    }
}
