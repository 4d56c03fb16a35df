/*
 * Sign-in reason, passed as a serializable Intent extra.
 */
package com.drabetro.cloud.listener;

public enum LoginType {
    LOGIN, PK_LIST
}
