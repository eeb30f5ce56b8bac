/*
 * Checks the rules under each call on top of GameExample's setup. There, init has already put "1
 * 初始化成功" at results index 0, so later results count from 1. play is inherited and runs here too.
 */
package com.dralelin.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dralelin.sdk.base.AimiPayParams;
import com.dralelin.sdk.base.AimiRoleData;
import com.mchsdk.open.PayCallback;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

/** The rules under each call. */
public class DralelinSdkTest extends GameExample {

    @Override
    public void onResult(int code, String msg) {
        super.onResult(code, msg);
        // The exit test expects this exception, so it passes only if exit reports code 16 on the
        // calling thread.
        if (code == 16) {
            throw new IllegalStateException();
        }
    }

    @Test
    public void initFailsWithoutActivity() {
        // A null activity and config must report code 2 right away.
        sdk.init(null, null, this);
        assertEquals("2 初始化失败", results.get(1));
    }

    @Test
    public void failedCheckFailsLogin() throws Exception {
        // This is the object @Before gave to init, so the next post fails in new URL.
        sdk.getConfigData().setLoginUrl("nowhere");
        assertEquals("5 登录失败", login());
    }

    @Test
    public void logoutFailsWhenSignedOut() {
        sdk.logout(activity);
        sdk.logout(activity);
        // Index 2 follows init at 0 and the first logout at 1.
        assertEquals("9 登出失败", results.get(2));
    }

    @Test
    public void onlyRoleTypesOneToThree() {
        AimiRoleData role = new AimiRoleData();
        role.setRoleType("2");
        sdk.submitData(role, activity);
        role.setRoleType("4");
        sdk.submitData(role, activity);
        assertEquals(1, ShadowLog.getLogsForTag("MCApi").size());
        assertTrue(ShadowLog.getLogsForTag("MCApi").get(0).msg.contains("roleCombat=0"));
    }

    @Test
    public void payInFen() throws Exception {
        AimiPayParams order = new AimiPayParams();
        order.setOrderid("o1");
        order.setAmount("6.01");
        sdk.pay(order, activity);
        order.setAmount("x");
        sdk.pay(order, activity);
        String log = ShadowLog.getLogsForTag("MCApi").toString();
        assertTrue(log.contains("amount=601, extendInfo=o1") && log.contains("amount=0,"));
        Field payCallback = XGGameSDKAdapter.class.getDeclaredField("payCallback");
        payCallback.setAccessible(true);
        ((PayCallback) payCallback.get(XGGameSDKAdapter.getInstance())).callback("0");
        // MCApiFactory.pay answers "1" to both pays, giving "11 null"; the replayed "0" gives 10
        // with the order id.
        assertEquals("[1 初始化成功, 11 null, 11 null, 10 o1]", results.toString());
    }

    @Test(expected = IllegalStateException.class)
    public void exit() {
        sdk.exit(activity);
    }
}
