/*
 * Pairs a payment's code with an external trade number that is set after construction and stays
 * null until then, as in the tests' "11 null".
 */
package com.dralelin.sdk.base;

/** A payment's result for the game. */
public class AimiPayResult {

    private int code;

    private String msg, externalTradeNo;

    public AimiPayResult(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() { return code; }

    public String getExternalTradeNo() { return externalTradeNo; }

    public void setExternalTradeNo(String externalTradeNo) { this.externalTradeNo = externalTradeNo; }
}
