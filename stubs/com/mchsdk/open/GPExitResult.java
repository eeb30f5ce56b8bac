package com.mchsdk.open;

/** Channel SDK stand-in. */
public class GPExitResult {

    public int mResultCode;
}
