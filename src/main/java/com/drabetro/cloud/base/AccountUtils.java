/*
 * Reads the signed-in account, stored as JSON under key "account" in the private preferences file
 * "account", and parses it again on every call. With nothing stored Gson gives null, which isLogin
 * treats as signed out and getMemberId turns into an empty string.
 */
package com.drabetro.cloud.base;

import android.content.Context;

import com.drabetro.cloud.entities.LoginAccountEntity;
import com.google.gson.Gson;

public class AccountUtils {

    public static LoginAccountEntity getAccountEntity(Context context) {
        return new Gson().fromJson(context.getSharedPreferences("account", Context.MODE_PRIVATE).getString("account", null), LoginAccountEntity.class);
    }

    public static boolean isLogin(Context context) {
        return getAccountEntity(context) != null;
    }

    public static String getMobile(Context context) {
        // Expects a signed-in account to be stored.
        return getAccountEntity(context).getMobile();
    }

    public static String getMemberId(Context context) {
        LoginAccountEntity entity = getAccountEntity(context);
        return entity == null ? "" : entity.getMemberid();
    }
}
