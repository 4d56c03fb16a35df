/*
 * Serializable holder of one numeric menu id.
 */
package com.drabetro.cloud.entities;

import java.io.Serializable;

public class MenuChildEntity implements Serializable {
    private int menuid;

    public int getMenuid() {
        return menuid;
    }
}
