package com.mchsdk.open;

/** Channel SDK stand-in. */
public interface IGPSDKInitObsv {
    void onInitFinish(int result);
}
