/*
 * Plain holder of the role the game reports through DralelinSdk.submitData; all fields are strings
 * and none is checked here.
 */
package com.dralelin.sdk.base;

/** The player's role the game reports. */
public class AimiRoleData {

    private String roleType, serverId, serverName, roleName, roleId, level, power;

    /**
     * The tests expect only types "1" to "3" to be uploaded; "4" leaves no upload log.
     */
    public String getRoleType() { return roleType; }

    public void setRoleType(String roleType) { this.roleType = roleType; }

    public String getServerId() { return serverId; }

    public void setServerId(String serverId) { this.serverId = serverId; }

    public String getServerName() { return serverName; }

    public void setServerName(String serverName) { this.serverName = serverName; }

    public String getRoleName() { return roleName; }

    public void setRoleName(String roleName) { this.roleName = roleName; }

    public String getRoleId() { return roleId; }

    public void setRoleId(String roleId) { this.roleId = roleId; }

    public String getLevel() { return level; }

    public void setLevel(String level) { this.level = level; }

    /**
     * When this is left unset, the tests expect it to be uploaded as roleCombat=0.
     */
    public String getPower() { return power; }

    public void setPower(String power) { this.power = power; }
}
