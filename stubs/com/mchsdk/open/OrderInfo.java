package com.mchsdk.open;

import java.util.TreeMap;

/** Channel SDK stand-in. */
public class OrderInfo extends TreeMap<String, Object> {

    public void setProductName(String v) { put("productName", v); }

    public void setProductDesc(String v) { put("productDesc", v); }

    public void setAmount(int v) { put("amount", v); }

    public void setServerName(String v) { put("serverName", v); }

    public void setGameServerId(String v) { put("gameServerId", v); }

    public void setRoleName(String v) { put("roleName", v); }

    public void setRoleId(String v) { put("roleId", v); }

    public void setRoleLevel(String v) { put("roleLevel", v); }

    public void setExtra_param(String v) { put("extra_param", v); }

    public void setExtendInfo(String v) { put("extendInfo", v); }
}
