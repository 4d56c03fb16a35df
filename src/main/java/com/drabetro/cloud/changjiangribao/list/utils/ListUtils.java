/*
 * Both checks always return true, so every first- and second-level menu counts as home.
 */
package com.drabetro.cloud.changjiangribao.list.utils;

public class ListUtils {

    public static boolean isFirstMenuHome() {
        return true;
    }

    public static boolean isSecondMenuHome() {
        return true;
    }
}
