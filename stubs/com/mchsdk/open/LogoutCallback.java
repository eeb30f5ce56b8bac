package com.mchsdk.open;

/** Channel SDK stand-in. */
public interface LogoutCallback {
    void logoutResult(String result);
}
