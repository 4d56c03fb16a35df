package com.drabetro.ctmediacloud;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.*;

import com.drabetro.ctmediacloud.base.CmsSubscriber;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.net.URL;

public class CTMediaCloudRequest {
    private static CTMediaCloudRequest instance = new CTMediaCloudRequest();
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
                Context context = subscriber.context;
                String server = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                        PackageManager.GET_META_DATA).metaData.getString("content_server");
                T entity = new Gson().fromJson(new InputStreamReader(new URL(server + path).openStream()), clazz);
                handler.post(() -> subscriber.onSuccess(entity));
            } catch (Exception e) {
                handler.post(() -> subscriber.onFailure(e.toString()));
            }
        }).start();
    }
}
