/*
 * Starts the sign-in screen, tagged with a LoginType, and the news detail screen, which opens as a
 * VIEW intent on the item's url.
 */
package com.drabetro.cloud.base;

import android.content.*;
import android.net.Uri;
import android.os.Bundle;

import com.drabetro.cloud.activities.LoginActivity;
import com.drabetro.cloud.entities.NewItem;
import com.drabetro.cloud.listener.LoginType;

import java.util.List;

public class ActivityUtils {

    public static void startLoginActivity(Context context, LoginType loginType) {
        context.startActivity(new Intent(context, LoginActivity.class).putExtra("loginType", loginType));
    }

    /**
     * The item travels serialized in the extras beside its list position; its url must be set for
     * Uri.parse.
     */
    public static void startNewsDetailActivity(Context context, Intent intent, Bundle bundle, NewItem item, int from, int position) {
        bundle.putSerializable("item", item);
        bundle.putInt("position", position);
        context.startActivity(intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(item.getUrl())).putExtras(bundle));
    }

    public static void startNewsDetailActivity(Context context, int index, List<NewItem> lists) {
        // index picks the item from lists and is also sent as its position.
        startNewsDetailActivity(context, new Intent(), new Bundle(), lists.get(index), 0, index);
    }
}
