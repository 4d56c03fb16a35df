/*
 * Request callback holding the Context that CTMediaCloudRequest uses to read the server address;
 * both callbacks run on the main thread.
 */
package com.drabetro.ctmediacloud.base;

import android.content.Context;

public abstract class CmsSubscriber<T> {
    public final Context context;

    public CmsSubscriber(Context context) {
        this.context = context;
    }

    public abstract void onSuccess(T entity);

    public abstract void onFailure(String error);
}
