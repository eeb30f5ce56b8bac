/*
 * Plays the game in Robolectric tests. @Before inits the shared DralelinSdk with a fresh
 * LoginApiServer and this class as listener. Every result is appended to results as "code
 * message", and a pay result as its code and external trade number. login waits out the
 * asynchronous login check, and play drives one session and checks the full sequence.
 */
package com.dralelin.sdk;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dralelin.loginapi.LoginApiServer;
import com.dralelin.sdk.base.AimiPayParams;
import com.dralelin.sdk.base.AimiPayResult;
import com.dralelin.sdk.base.AimiRoleData;
import com.dralelin.sdk.utils.AimiSDKConfigData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The game; play() runs every call but exit. */
@RunWith(RobolectricTestRunner.class)
public class GameExample implements DralelinSdk.Listener {

    final List<String> results = new ArrayList<String>();

    final Activity activity = new Activity();

    final DralelinSdk sdk = DralelinSdk.getInstance();

    @Before
    public void init() throws Exception {
        AimiSDKConfigData config = new AimiSDKConfigData();
        // Port 0 takes any free port, and getUrl reports the one bound.
        config.setLoginUrl(new LoginApiServer(0).getUrl());
        sdk.init(activity, config, this);
    }

    String login() throws Exception {
        int n = results.size();
        sdk.login(activity);
        // Waits up to 100 rounds of 50 ms, idling the main looper so that AimiSdkAccount's
        // UI-thread report is delivered; if none arrives, get below throws.
        for (int i = 0; i < 100 && results.size() == n; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return results.get(n);
    }

    @Override
    public void onResult(int code, String msg) {
        System.out.println(code + " " + msg);
        results.add(code + " " + msg);
    }

    @Override
    public void onPayResult(AimiPayResult result) {
        onResult(result.getCode(), result.getExternalTradeNo());
    }

    @Test
    public void play() throws Exception {
        ShadowLog.stream = System.out;
        login();
        AimiRoleData role = new AimiRoleData();
        role.setRoleType("1");
        sdk.submitData(role, activity);
        AimiPayParams order = new AimiPayParams();
        order.setOrderid("order1");
        order.setAmount("6.01");
        sdk.pay(order, activity);
        sdk.switchAccount(activity);
        // Login gives code 4 with the reply body, the role upload adds nothing, pay adds "11 null"
        // and switchAccount adds "8 登出成功".
        assertTrue(results.toString().matches("\\[1 初始化成功, 4 verified guest\\d+, 11 null, 8 登出成功]"));
    }
}
