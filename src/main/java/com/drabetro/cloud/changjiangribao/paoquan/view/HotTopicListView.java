/*
 * HotTopicView fed from a TopicList; a null entity or a null list hides the view.
 */
package com.drabetro.cloud.changjiangribao.paoquan.view;

import android.content.Context;

import com.drabetro.cloud.changjiangribao.paoquan.entity.PaoQuanTopicEntity;

public class HotTopicListView extends HotTopicView {

    public HotTopicListView(Context context) {
        super(context);
    }

    public void bindData(PaoQuanTopicEntity.TopicList entity) {
        bindData(entity == null ? null : entity.getLists());
    }
}
