package com.mchsdk.open;

/** Channel SDK stand-in. */
public interface UploadRoleCallBack {
    void onUploadComplete(String result);
}
