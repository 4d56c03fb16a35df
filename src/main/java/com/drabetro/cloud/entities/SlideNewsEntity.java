/*
 * List of slide news posts; FiveSlideNewsView shows at most the first five.
 */
package com.drabetro.cloud.entities;

import java.util.ArrayList;

public class SlideNewsEntity {
    private ArrayList<NewItem> lists;

    public ArrayList<NewItem> getLists() {
        return lists;
    }
}
