/*
 * Shows up to five slide news titles in a vertical column and reports taps by index to a
 * SingleTouchListener. It keeps the bound entity, so a caller can map an index back to its
 * NewItem, for example through ActivityUtils.startNewsDetailActivity(context, index, lists).
 */
package com.drabetro.cloud.views;

import android.content.Context;
import android.widget.*;

import com.drabetro.cloud.entities.SlideNewsEntity;
import com.drabetro.cloud.listener.SingleTouchListener;

public class FiveSlideNewsView extends LinearLayout {
    private SlideNewsEntity slideEntity;
    private SingleTouchListener singleTouchListener;

    public FiveSlideNewsView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setSingleTouchListener(SingleTouchListener singleTouchListener) {
        this.singleTouchListener = singleTouchListener;
    }

    public SlideNewsEntity getSlideEntity() {
        return slideEntity;
    }

    public void bindData(SlideNewsEntity entity) {
        slideEntity = entity;
        removeAllViews();
        // Caps the rows at five: 8 items give 5 rows and 3 give 3; the entity and its list must be
        // non-null.
        for (int i = 0; i < Math.min(5, entity.getLists().size()); i++) {
            final int index = i;
            TextView textView = new TextView(getContext());
            textView.setText(entity.getLists().get(i).getTitle());
            // The listener is looked up on tap, so it may be set after bindData.
            textView.setOnClickListener(v -> singleTouchListener.onSingleTouch(index));
            addView(textView);
        }
    }
}
