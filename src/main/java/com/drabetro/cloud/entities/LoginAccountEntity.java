/*
 * Signed-in account that AccountUtils reads back from stored JSON; the test also posts one with a
 * loginType on EventBus.
 */
package com.drabetro.cloud.entities;

import com.drabetro.cloud.listener.LoginType;

import java.io.Serializable;

public class LoginAccountEntity implements Serializable {
    private String memberid;
    private String mobile;
    public LoginType loginType;

    public String getMemberid() {
        return memberid;
    }

    public String getMobile() {
        return mobile;
    }
}
