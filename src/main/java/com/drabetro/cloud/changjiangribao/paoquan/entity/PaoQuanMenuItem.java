/*
 * Gson target for one menu entry; menuid comes from the matching JSON key.
 */
package com.drabetro.cloud.changjiangribao.paoquan.entity;

public class PaoQuanMenuItem {
    private String menuid;

    public String getMenuid() {
        return menuid;
    }
}
