/*
 * Vertical column of post titles, rebuilt from scratch by each bindData call.
 */
package com.drabetro.cloud.changjiangribao.paoquan.view;

import android.content.Context;
import android.widget.*;

import com.drabetro.cloud.entities.NewItem;

import java.util.List;

public class HotTopicView extends LinearLayout {

    public HotTopicView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void bindData(List<NewItem> items) {
        // Clears earlier rows so repeated binds don't stack.
        removeAllViews();
        // A null or empty list hides the whole view, and the loop condition also skips null.
        setVisibility(items == null || items.isEmpty() ? GONE : VISIBLE);
        for (int i = 0; items != null && i < items.size(); i++) {
            TextView textView = new TextView(getContext());
            textView.setText(items.get(i).getTitle());
            addView(textView);
        }
    }
}
