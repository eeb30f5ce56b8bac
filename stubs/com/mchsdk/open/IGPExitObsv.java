package com.mchsdk.open;

/** Channel SDK stand-in. */
public interface IGPExitObsv {
    void onExitFinish(GPExitResult exitResult);
}
