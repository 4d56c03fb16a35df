/*
 * Lets callers add or remove list headers on the view itself by passing them to its adapter, which
 * must already be set and be a BaseRecyclerViewAdapter for the cast to work.
 */
package com.cmstopcloud.librarys.views.refresh;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class RecyclerViewWithHeaderFooter extends RecyclerView {

    public RecyclerViewWithHeaderFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeaderView(View view) {
        ((BaseRecyclerViewAdapter) getAdapter()).addHeaderView(view);
    }

    public void removeHeaderView(View view) {
        ((BaseRecyclerViewAdapter) getAdapter()).removeHeaderView(view);
    }

    public void addScrollListener(OnScrollListener listener) {
        addOnScrollListener(listener);
    }
}
