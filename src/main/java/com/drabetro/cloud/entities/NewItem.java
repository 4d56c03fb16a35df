/*
 * One news post, serializable so that ActivityUtils can put it in intent extras. A null pkinfo
 * makes PaoQuanPostAdapter show the title alone, and setPkinfo fills it in later.
 */
package com.drabetro.cloud.entities;

import java.io.Serializable;

public class NewItem implements Serializable {
    private String contentid;
    private String title;
    private String url;
    private int appid;
    private String pkinfo;

    public String getContentid() {
        return contentid;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setAppid(int appid) {
        this.appid = appid;
    }

    public String getPkinfo() {
        return pkinfo;
    }

    public void setPkinfo(String pkinfo) {
        this.pkinfo = pkinfo;
    }
}
