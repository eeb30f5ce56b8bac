package com.mchsdk.open;

import java.util.TreeMap;

/** Channel SDK stand-in. */
public class RoleInfo extends TreeMap<String, String> {

    public void setServerId(String v) { put("serverId", v); }

    public void setServerName(String v) { put("serverName", v); }

    public void setRoleName(String v) { put("roleName", v); }

    public void setRoleId(String v) { put("roleId", v); }

    public void setRoleLevel(String v) { put("roleLevel", v); }

    public void setRoleCombat(String v) { put("roleCombat", v); }
}
