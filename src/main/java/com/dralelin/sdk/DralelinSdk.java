/*
 * Passes each game call straight to XGGameSDKAdapter and each result back to the listener given to
 * init. init stores the config and listener before it starts the adapter, and it must run first:
 * login hands over configData, and both result methods call listener.
 */
package com.dralelin.sdk;

import android.app.Activity;

import com.dralelin.sdk.base.AimiPayParams;
import com.dralelin.sdk.base.AimiPayResult;
import com.dralelin.sdk.base.AimiRoleData;
import com.dralelin.sdk.utils.AimiSDKConfigData;

/** The game's entry: each call to the adapter, each result to the game. */
public class DralelinSdk {

    public interface Listener {
        void onResult(int code, String msg);

        void onPayResult(AimiPayResult result);
    }

    private static final DralelinSdk instance = new DralelinSdk();

    private final XGGameSDKAdapter adapter = XGGameSDKAdapter.getInstance();

    private AimiSDKConfigData configData;

    private Listener listener;

    public static DralelinSdk getInstance() { return instance; }

    public void init(Activity activity, AimiSDKConfigData configData, Listener listener) {
        this.configData = configData;
        this.listener = listener;
        // The fields are set before initSDK because the tests read init's result as soon as this
        // returns, so the listener must already be in place.
        adapter.initSDK(activity, configData);
    }

    public void login(Activity activity) { adapter.login(activity, configData); }

    public void logout(Activity activity) { adapter.logout(activity); }

    public void switchAccount(Activity activity) { adapter.switchAccount(activity); }

    public void exit(Activity activity) { adapter.exit(activity); }

    public void submitData(AimiRoleData data, Activity activity) { adapter.submitData(data, activity); }

    public void pay(AimiPayParams params, Activity activity) { adapter.toSdkPay(params, activity); }

    public void onResult(int code, String msg) { listener.onResult(code, msg); }

    public void onPayResult(AimiPayResult result) { listener.onPayResult(result); }

    /**
     * Returns the same object given to init, so later edits to it, like a new login URL, take
     * effect.
     */
    public AimiSDKConfigData getConfigData() { return configData; }
}
