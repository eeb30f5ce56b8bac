/*
 * Holds the login URL, which is read afresh at every login check, so a change after init still
 * applies.
 */
package com.dralelin.sdk.utils;

/** The settings the game hands to init. */
public class AimiSDKConfigData {

    private String loginUrl;

    public String getLoginUrl() { return loginUrl; }

    public void setLoginUrl(String loginUrl) { this.loginUrl = loginUrl; }
}
