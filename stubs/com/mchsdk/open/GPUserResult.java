package com.mchsdk.open;

/** Channel SDK stand-in. */
public class GPUserResult {

    int mErrCode, ageStatus;

    String accountNo, token, extra_param;

    public int getmErrCode() { return mErrCode; }

    public String getAccountNo() { return accountNo; }

    public String getToken() { return token; }

    public String getExtra_param() { return extra_param; }

    public int getAgeStatus() { return ageStatus; }
}
