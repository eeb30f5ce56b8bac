package com.mchsdk.open;

/** Channel SDK stand-in. */
public interface PayCallback {
    void callback(String errorcode);
}
