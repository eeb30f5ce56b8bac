/*
 * Verifies a channel login by POSTing its fields as a form to the configured login URL on a worker
 * thread. It then reports on the UI thread through DralelinSdk.onResult: code 4 with the reply
 * body, or code 5 and a fixed message when post returns null.
 */
package com.dralelin.sdk;

import android.app.Activity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/** Checks a channel login at the login API. */
public class AimiSdkAccount {

    private static final AimiSdkAccount instance = new AimiSdkAccount();

    public static AimiSdkAccount getInstance() { return instance; }

    public void getSDKLoginApi(final Map<String, String> data, final Activity activity, String authtype) {
        // Changes the caller's map in place, so authtype stays in it afterwards.
        data.put("authtype", authtype);
        new Thread(new Runnable() {

            @Override
            public void run() {
                final String reply = post(data);
                activity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        DralelinSdk.getInstance().onResult(reply != null ? 4 : 5, reply != null ? reply : "登录失败");
                    }
                });
            }
        }).start();
    }

    private String post(Map<String, String> data) {
        try {
            String body = "";
            for (Map.Entry<String, String> e : data.entrySet()) {
                // Every pair gets a leading '&', so {a="1 2"} gives "&a=1+2"; keys are not
                // encoded.
                body += "&" + e.getKey() + "=" + URLEncoder.encode(e.getValue(), "UTF-8");
            }
            URL url = new URL(DralelinSdk.getInstance().getConfigData().getLoginUrl());
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setDoOutput(true);
            conn.getOutputStream().write(body.getBytes("UTF-8"));
            // Other statuses, and any exception such as new URL rejecting "nowhere", end in the
            // null below.
            if (conn.getResponseCode() == 200) {
                return new String(conn.getInputStream().readAllBytes(), "UTF-8");
            }
        } catch (Exception e) {
            // reported as a failed login
        }
        return null;
    }
}
