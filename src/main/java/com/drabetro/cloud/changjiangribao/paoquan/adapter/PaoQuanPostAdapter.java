/*
 * Shows each post's title, with its pkinfo on a second line when set: title "Post 3" and pkinfo
 * "pk" give "Post 3\npk".
 */
package com.drabetro.cloud.changjiangribao.paoquan.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cmstopcloud.librarys.views.refresh.BaseRecyclerViewAdapter;
import com.drabetro.cloud.entities.NewItem;

public class PaoQuanPostAdapter extends BaseRecyclerViewAdapter<NewItem> {

    public PaoQuanPostAdapter(Context context) {
    }

    @Override
    protected void bindItem(TextView view, NewItem item) {
        view.setText(item.getPkinfo() == null ? item.getTitle() : item.getTitle() + "\n" + item.getPkinfo());
    }
}
