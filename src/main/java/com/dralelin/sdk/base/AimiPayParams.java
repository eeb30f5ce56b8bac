/*
 * Plain holder of an order that the game fills field by field before DralelinSdk.pay; every field
 * is a string and nothing is checked here.
 */
package com.dralelin.sdk.base;

/** An order the game asks to pay. */
public class AimiPayParams {

    private String orderid, productname, productDesc, amount, servername, serverid, rolename, roleid, level;

    /**
     * The tests expect orderid to reach the channel as extendInfo and to come back as the pay
     * result's externalTradeNo.
     */
    public String getOrderid() { return orderid; }

    public void setOrderid(String orderid) { this.orderid = orderid; }

    public String getProductname() { return productname; }

    public void setProductname(String productname) { this.productname = productname; }

    public String getProductDesc() { return productDesc; }

    public void setProductDesc(String productDesc) { this.productDesc = productDesc; }

    /**
     * Decimal text; the tests expect "6.01" to be sent as 601 and an unparsable "x" as 0.
     */
    public String getAmount() { return amount; }

    public void setAmount(String amount) { this.amount = amount; }

    public String getServername() { return servername; }

    public void setServername(String servername) { this.servername = servername; }

    public String getServerid() { return serverid; }

    public void setServerid(String serverid) { this.serverid = serverid; }

    public String getRolename() { return rolename; }

    public void setRolename(String rolename) { this.rolename = rolename; }

    public String getRoleid() { return roleid; }

    public void setRoleid(String roleid) { this.roleid = roleid; }

    public String getLevel() { return level; }

    public void setLevel(String level) { this.level = level; }
}
