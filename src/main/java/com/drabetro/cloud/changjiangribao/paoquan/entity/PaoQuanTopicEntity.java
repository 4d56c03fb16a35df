/*
 * Gson target for a topic response: hot comments, hot searches, the paged post list and an apipost
 * flag. Each is left null or false when its key is absent.
 */
package com.drabetro.cloud.changjiangribao.paoquan.entity;

import com.drabetro.cloud.entities.NewItem;

import java.util.ArrayList;

public class PaoQuanTopicEntity {
    private ArrayList<NewItem> hot_comments;
    private TopicList hot_searchs;
    private TopicList list;
    private boolean apipost;

    public ArrayList<NewItem> getHot_comments() {
        return hot_comments;
    }

    public TopicList getHot_searchs() {
        return hot_searchs;
    }

    public TopicList getList() {
        return list;
    }

    public boolean isApipost() {
        return apipost;
    }

    /**
     * One page of posts, where nextpage tells whether a later page exists.
     */
    public static class TopicList {
        private ArrayList<NewItem> lists;
        private boolean nextpage;

        public ArrayList<NewItem> getLists() {
            return lists;
        }

        public boolean isNextpage() {
            return nextpage;
        }
    }
}
