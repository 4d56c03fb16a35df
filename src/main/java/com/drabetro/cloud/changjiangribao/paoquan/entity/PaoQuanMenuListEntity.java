/*
 * Gson target for the bundled menu file's domain and area menu lists; a missing key leaves its
 * list null.
 */
package com.drabetro.cloud.changjiangribao.paoquan.entity;

import java.util.ArrayList;

public class PaoQuanMenuListEntity {
    private ArrayList<PaoQuanMenuItem> domain_menus;
    private ArrayList<PaoQuanMenuItem> area_menus;

    public ArrayList<PaoQuanMenuItem> getDomain_menus() {
        return domain_menus;
    }

    public ArrayList<PaoQuanMenuItem> getArea_menus() {
        return area_menus;
    }
}
