/*
 * Singleton that parses the bundled raw resource paoquan_menus into the menu lists, reading the
 * resource again on each call because it keeps no copy.
 */
package com.drabetro.cloud.base;

import android.content.Context;

import cn.cjn.zhongguochedu.R;

import com.drabetro.cloud.changjiangribao.paoquan.entity.PaoQuanMenuListEntity;
import com.google.gson.Gson;

import java.io.InputStreamReader;

public class AppData {
    private static AppData instance = new AppData();

    public static AppData getInstance() {
        return instance;
    }

    public PaoQuanMenuListEntity getPaoQuanMenuEntity(Context context) {
        return new Gson().fromJson(new InputStreamReader(context.getResources().openRawResource(R.raw.paoquan_menus)),
                PaoQuanMenuListEntity.class);
    }
}
