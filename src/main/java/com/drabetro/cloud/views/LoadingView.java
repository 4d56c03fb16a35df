/*
 * Status text that is hidden, shows the no_data text, or shows a failure text that retries through
 * FailedClickListener when tapped.
 */
package com.drabetro.cloud.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import cn.cjn.zhongguochedu.R;

public class LoadingView extends TextView {
    private FailedClickListener failedClickListener;

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFailedClickListener(FailedClickListener failedClickListener) {
        this.failedClickListener = failedClickListener;
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void showNoData() {
        setText(R.string.no_data);
        // Drops a retry handler left by an earlier showFailed, so a tap on the no-data state does
        // nothing.
        setOnClickListener(null);
        setVisibility(VISIBLE);
    }

    public void showFailed() {
        setText(R.string.load_failed);
        // The listener is read at tap time, so it may be set after this call.
        setOnClickListener(v -> failedClickListener.onFailedClick());
        setVisibility(VISIBLE);
    }

    public interface FailedClickListener {
        void onFailedClick();
    }
}
