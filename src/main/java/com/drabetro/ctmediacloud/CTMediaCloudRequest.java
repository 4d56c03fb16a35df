/*
 * Fetches JSON from the content server on a new thread for each request, parses it with Gson into
 * the caller's class and hands the result or the error to the subscriber on the main thread. Each
 * request runs on its own thread, so replies to overlapping requests may arrive in any order.
 */
package com.drabetro.ctmediacloud;

import android.os.*;

import cn.cjn.zhongguochedu.R;

import com.drabetro.ctmediacloud.base.CmsSubscriber;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.net.URL;

public class CTMediaCloudRequest {
    private static CTMediaCloudRequest instance = new CTMediaCloudRequest();
    /**
     * Bound to the main looper so that subscriber callbacks run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public static CTMediaCloudRequest getInstance() {
        return instance;
    }

    public <T> void requestPaoQuanTopicList(String memberId, String menuId, int page, int pageSize, Class<T> clazz, CmsSubscriber<T> subscriber) {
        request("topic?memberid=" + memberId + "&menuid=" + menuId + "&page=" + page + "&pagesize=" + pageSize, clazz, subscriber);
    }

    public <T> void requestPaoQuanHome(String memberId, int page, int pageSize, Class<T> clazz, CmsSubscriber<T> subscriber) {
        request("home?memberid=" + memberId + "&page=" + page + "&pagesize=" + pageSize, clazz, subscriber);
    }

    private <T> void request(String path, Class<T> clazz, CmsSubscriber<T> subscriber) {
        new Thread(() -> {
            try {
                // The path is appended directly to the content_server string, with no separator
                // added.
                String server = subscriber.context.getString(R.string.content_server);
                T entity = new Gson().fromJson(new InputStreamReader(new URL(server + path).openStream()), clazz);
                handler.post(() -> subscriber.onSuccess(entity));
            } catch (Exception e) {
                // Any exception, such as a refused connection or an HTTP 404 from openStream,
                // reaches onFailure as its toString text.
                handler.post(() -> subscriber.onFailure(e.toString()));
            }
        }).start();
    }
}
