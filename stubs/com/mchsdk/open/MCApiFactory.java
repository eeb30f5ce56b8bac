package com.mchsdk.open;

import android.app.Activity;
import android.util.Log;

import java.util.UUID;

/** Channel SDK stand-in, no UI: guest sign-in, unpaid billing. */
public class MCApiFactory {

    private static final MCApiFactory api = new MCApiFactory();

    private IGPUserObsv loginCallback;

    private LogoutCallback logoutCallback;

    private String account;

    private int guests;

    public static MCApiFactory getMCApi() { return api; }

    public void setLoginCallback(IGPUserObsv loginCallback) { this.loginCallback = loginCallback; }

    public void initLogoutCallback(LogoutCallback logoutCallback) { this.logoutCallback = logoutCallback; }

    public void init(Activity activity, boolean debug, IGPSDKInitObsv obsv) { obsv.onInitFinish(activity != null ? 1 : 0); }

    public void startlogin(Activity activity) {
        GPUserResult result = new GPUserResult();
        result.mErrCode = 1;
        result.accountNo = account = "guest" + ++guests;
        result.token = UUID.randomUUID().toString();
        result.extra_param = "ext" + guests;
        loginCallback.onFinish(result);
    }

    public void loginout(Activity activity) {
        logoutCallback.logoutResult(account != null ? "1" : "0");
        account = null;
    }

    public void stopFloating(Activity activity) { }

    public void exitDialog(Activity activity, IGPExitObsv obsv) {
        GPExitResult result = new GPExitResult();
        result.mResultCode = 1;
        obsv.onExitFinish(result);
    }

    public void uploadRole(RoleInfo role, UploadRoleCallBack callback) {
        Log.i("MCApi", "uploadRole " + role);
        callback.onUploadComplete(account != null ? "1" : "0");
    }

    public void pay(Activity activity, OrderInfo order, PayCallback callback) {
        Log.i("MCApi", "pay " + order);
        callback.callback("1");
    }
}
