package com.mchsdk.open;

/** Channel SDK stand-in. */
public interface IGPUserObsv {
    void onFinish(GPUserResult result);
}
