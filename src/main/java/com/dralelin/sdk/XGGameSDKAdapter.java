/*
 * Bridges the game's calls for init, login, logout, exit, account switch, role upload and payment
 * to the MCApi SDK, and reports each outcome to DralelinSdk as a numeric code plus a message.
 * initSDK must run first: it stores the Activity that the login and logout callbacks use, and it
 * registers those callbacks before starting SDK init. A successful login is not reported directly;
 * its uid and token go to AimiSdkAccount for verification, and its extra param is kept for every
 * later order. toSdkPay records the order id so the asynchronous pay callback can report it back.
 */
package com.dralelin.sdk;

import android.app.Activity;
import android.util.Log;

import com.dralelin.sdk.base.AimiPayParams;
import com.dralelin.sdk.base.AimiPayResult;
import com.dralelin.sdk.base.AimiRoleData;
import com.dralelin.sdk.utils.AimiSDKConfigData;
import com.mchsdk.open.GPExitResult;
import com.mchsdk.open.GPUserResult;
import com.mchsdk.open.IGPExitObsv;
import com.mchsdk.open.IGPSDKInitObsv;
import com.mchsdk.open.IGPUserObsv;
import com.mchsdk.open.LogoutCallback;
import com.mchsdk.open.MCApiFactory;
import com.mchsdk.open.OrderInfo;
import com.mchsdk.open.PayCallback;
import com.mchsdk.open.RoleInfo;
import com.mchsdk.open.UploadRoleCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 溪谷SDK适配器类
 */
public class XGGameSDKAdapter {

    /**
     * Created on the first getInstance call and reused afterwards, so the fields below persist
     * across logins and payments.
     */
    private static XGGameSDKAdapter instance;

    /**
     * extraParam is set by each successful login and attached to orders. orderId holds the id of
     * the latest toSdkPay call. Both start empty, so a payment made before login sends an empty
     * extra param, not "0", because the check in toSdkPay only replaces null.
     */
    private String extraParam = "", orderId = "";

    /**
     * Set only by initSDK. Until then it is null, yet the login and logout callbacks pass it to
     * the SDK.
     */
    Activity context;

    public static XGGameSDKAdapter getInstance() {
        if (instance == null) {
            instance = new XGGameSDKAdapter();
        }
        return instance;
    }

    /**
     * 初始化SDK
     * */
    protected void initSDK(Activity activity, AimiSDKConfigData configData) {
        context = activity;
        this.initApp(activity);
    }


    private IGPUserObsv loginCallback = new IGPUserObsv() {

        @Override
        public void onFinish(GPUserResult result) {
            // Only codes -1 and 1 are handled. Any other code falls through, and no result is
            // reported to DralelinSdk.
            switch (result.getmErrCode()) {
                case -1:
                    Log.e("MTZXSDK", "溪谷SDK登录失败");
                    DralelinSdk.getInstance().onResult(5, "登录失败");
                    break;
                case 1:
                    String uid = result.getAccountNo();
                    String token = result.getToken();
                    extraParam = result.getExtra_param();
                    result.getAgeStatus();
                    // Success is left to AimiSdkAccount, which receives the credentials with auth
                    // type "login".
                    getLoginApi(uid, token, context, "login");
                    break;
            }
        }
    };

    private PayCallback payCallback = new PayCallback() {

        @Override
        public void callback(String errorcode) {

            // Success reports code 10 and carries orderId from the most recent toSdkPay call.
            // Failure reports code 11 with no trade number.
            if ("0".equals(errorcode)) {
                Log.e("MTZXSDK", "溪谷SDK支付成功");
                AimiPayResult aimiPayResult = new AimiPayResult(10, "支付成功");
                aimiPayResult.setExternalTradeNo(orderId);
                DralelinSdk.getInstance().onPayResult(aimiPayResult);
            } else {
                Log.e("MTZXSDK", "溪谷SDK支付失败");
                DralelinSdk.getInstance().onPayResult(new AimiPayResult(11, "支付失败"));
            }
        }
    };

    private UploadRoleCallBack uploadRoleCallback = new UploadRoleCallBack() {

        @Override
        public void onUploadComplete(String result) {
            // 0提交失败，1提交成功
            if ("1".equals(result)) {
                Log.e("MTZXSDK", "溪谷SDK角色信息上报成功");
            } else {
                Log.e("MTZXSDK", "溪谷SDK角色信息上报失败");
            }

        }
    };

    private LogoutCallback logoutCallback = new LogoutCallback() {

        @Override
        public void logoutResult(String result) {
            // 0登出失败，1登出成功
            if ("1".equals(result)) {
                Log.e("MTZXSDK", "溪谷SDK登出成功");
                // Success reports code 8 and then stops the SDK's floating view using the stored
                // context. Failure reports code 9.
                DralelinSdk.getInstance().onResult(8, "登出成功");
                MCApiFactory.getMCApi().stopFloating(context);
            } else {
                Log.e("MTZXSDK", "溪谷SDK登出失败");
                DralelinSdk.getInstance().onResult(9, "登出失败");
            }
        }
    };

    private IGPExitObsv mExitObsv = new IGPExitObsv() {

        @Override
        public void onExitFinish(GPExitResult exitResult) {
            // Result 0 reports code 26. Result 1 reports code 16 and then ends the process with
            // System.exit. Other values are ignored.
            switch (exitResult.mResultCode) {
                case 0:
                    Log.e("MTZXSDK", "溪谷SDK退出失败");
                    DralelinSdk.getInstance().onResult(26, "退出失败");
                    break;
                case 1:
                    Log.e("MTZXSDK", "溪谷SDK退出成功");
                    DralelinSdk.getInstance().onResult(16, "退出成功");
                    System.exit(0);
                    break;
            }
        }
    };

    private void initApp(Activity activity) {
        // Both callbacks are registered before init is called, so they are in place once the SDK
        // starts.
        MCApiFactory.getMCApi().setLoginCallback(loginCallback);
        MCApiFactory.getMCApi().initLogoutCallback(logoutCallback);
        boolean debug = true; // true 测试版 false 正式版
        MCApiFactory.getMCApi().init(activity, debug, new IGPSDKInitObsv() {

            @Override
            public void onInitFinish(int result) {
                // An init result of 1 maps to code 1. Any other value maps to code 2.
                DralelinSdk.getInstance().onResult(result == 1 ? 1 : 2, result == 1 ? "初始化成功" : "初始化失败");
            }
        });
    }

    /**
     * 登录
     * */
    protected void login(Activity activity, AimiSDKConfigData configData) {
        MCApiFactory.getMCApi().startlogin(activity);
    }

    /**
     * 注销
     * */
    protected void logout(Activity activity) {
        MCApiFactory.getMCApi().loginout(activity);
    }

    /**
     * 退出
     * */
    protected void exit(Activity activity) {
        Log.e("MTZXSDK", "调用溪谷SDK退出===");
        MCApiFactory.getMCApi().exitDialog(activity, mExitObsv);
    }

    /**
     * 切换账号
     * */
    protected void switchAccount(Activity activity) {
        // Switching accounts is only a logout; its result arrives as code 8 or 9, and the game
        // must start a new login itself.
        logout(activity);
    }

    /**
     * 到爱米SDK登录接口验证
     *
     * @param uid    玩家用户id
     * @param token  玩家登录令牌
     * @param authtype  登录方式
     *
     */
    private void getLoginApi(String uid, String token, Activity activity, String authtype) {
        // The verification request sends the SDK account number under "user_id" and the token
        // under "token".
        Map<String, String> data = new HashMap<String, String>();
        data.put("user_id", uid);
        data.put("token", token);
        AimiSdkAccount.getInstance().getSDKLoginApi(data, activity, authtype);
    }

    protected void submitData(AimiRoleData data, Activity activity) {

        // Only role types "1", "2" and "3" are uploaded; any other type is skipped without a log
        // entry.
        if (data.getRoleType().equals("1") || data.getRoleType().equals("2") || data.getRoleType().equals("3")) {
            RoleInfo roleInfo = new RoleInfo();
            // Each missing field is sent as "0" rather than null; the same rule applies to the
            // order fields in toSdkPay.
            roleInfo.setServerId(data.getServerId() != null ? data.getServerId() : "0");
            roleInfo.setServerName(data.getServerName() != null ? data.getServerName() : "0");
            roleInfo.setRoleName(data.getRoleName() != null ? data.getRoleName() : "0");
            roleInfo.setRoleId(data.getRoleId() != null ? data.getRoleId() : "0");
            roleInfo.setRoleLevel(data.getLevel() != null ? data.getLevel() : "0");
            roleInfo.setRoleCombat(data.getPower() != null ? data.getPower() : "0");

            MCApiFactory.getMCApi().uploadRole(roleInfo, uploadRoleCallback);
            Log.e("MTZXSDK", "溪谷SDK提交角色信息");
        }
    }

    protected void toSdkPay(AimiPayParams payParams, Activity activity) {

        // Stored before the pay call so that payCallback can report it. Starting a second payment
        // before the first callback arrives replaces it.
        orderId = payParams.getOrderid();

        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setProductName(payParams.getProductname());
        orderInfo.setProductDesc(payParams.getProductDesc());

        // 金额单位：分，整数
        String amountStr = payParams.getAmount();
        try {
            // 先转成double处理可能的小数点问题
            double amountYuan = Double.parseDouble(amountStr);
            // 转换为分：元 * 100，四舍五入避免浮点误差
            int amountFen = (int) Math.round(amountYuan * 100);
            orderInfo.setAmount(amountFen); // 直接传递分（整数）
        } catch (NumberFormatException e) {
            // 处理异常情况
            Log.e("MTZXSDK", "金额格式错误: " + amountStr);
            // An unparseable amount such as "abc" is logged, and the order is still sent with
            // amount 0.
            orderInfo.setAmount(0);
        }

        orderInfo.setServerName(payParams.getServername() != null ? payParams.getServername() : "0");
        orderInfo.setGameServerId(payParams.getServerid() != null ? payParams.getServerid() : "0");
        orderInfo.setRoleName(payParams.getRolename() != null ? payParams.getRolename() : "0");
        orderInfo.setRoleId(payParams.getRoleid() != null ? payParams.getRoleid() : "0");
        orderInfo.setRoleLevel(payParams.getLevel() != null ? payParams.getLevel() : "0");
        orderInfo.setExtra_param(extraParam != null ? extraParam : "0");

        // 设置扩展信息为爱米游戏订单号
        orderInfo.setExtendInfo(payParams.getOrderid());

        // The result comes back asynchronously through payCallback, which reports code 10 or 11.
        MCApiFactory.getMCApi().pay(activity, orderInfo, payCallback);
        Log.e("MTZXSDK", "溪谷SDK发起支付");
    }
}
