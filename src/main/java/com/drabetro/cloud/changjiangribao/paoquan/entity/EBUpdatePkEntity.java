/*
 * Event carrying a post and its list position, posted through EventBus.
 */
package com.drabetro.cloud.changjiangribao.paoquan.entity;

import com.drabetro.cloud.entities.NewItem;

public class EBUpdatePkEntity {
    public int postion;
    public NewItem newItem;
}
