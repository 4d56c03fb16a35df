// Stand-in for the pull-to-refresh library, known only by compiled names: a sets the listener, e enables
// load-more, i refreshes, g() and h() end a refresh and a load-more, g(true) means no more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.d;

public class SmartRefreshLayout extends FrameLayout implements j {
    private d listener;
    private boolean loadMoreEnabled, noMoreData, refreshing, loading;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(d listener) {
        this.listener = listener;
    }

    public void e(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public void i() {
        refreshing = true;
        listener.b(this);
    }

    public void g() {
        refreshing = false;
    }

    public void h() {
        loading = false;
    }

    public void g(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        return (axes & SCROLL_AXIS_VERTICAL) != 0;
    }

    // A pull at the list's top refreshes, a push at its end loads more.
    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        if (refreshing || loading) {
            return;
        }
        // Any unconsumed scroll starts a refresh or a load-more at once here, while the library
        // first drags its header or footer and triggers only on release past a threshold.
        if (dyUnconsumed < 0) {
            i();
        } else if (dyUnconsumed > 0 && loadMoreEnabled && !noMoreData) {
            loading = true;
            listener.a(this);
        }
    }
}
