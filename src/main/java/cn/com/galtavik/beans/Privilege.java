/*
 * Carries one privilege entry: RemoteAccessService.read fills it from a semicolon-separated line
 * of security.properties through BeanUtil.mapToBean, and the login services filter these entries
 * by system, role and type.
 */
package cn.com.galtavik.beans;

import java.io.Serializable;

public class Privilege implements Serializable {
    private String sysCode;
    /**
     * Identifier that selectPrivilegeByUser returns for each held privilege and that
     * getMenuByProject matches menus against.
     */
    private String code;
    private String name;
    private String url;
    /** 1 a menu, 2 an operation inside a page. */
    private Byte type;
    /** Comma-separated role names. */
    private String roles;

    public String getSysCode() { return sysCode; }
    public void setSysCode(String sysCode) { this.sysCode = sysCode; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public Byte getType() { return type; }
    public void setType(Byte type) { this.type = type; }
    public String getRoles() { return roles; }
    public void setRoles(String roles) { this.roles = roles; }
}
