/*
 * Applies the platform's slide-in-from-left and fade-out animations as the activity's next
 * transition.
 */
package com.cmstopcloud.librarys.utils;

import android.app.Activity;

public class AnimationUtil {

    public static void setActivityAnimation(Activity activity, int type) {
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
    }
}
