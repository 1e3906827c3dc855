/*
 * Carries one user entry that RemoteAccessService.read builds from security.properties; findUser
 * looks it up by exact user name, and RemoteLoginService puts its password into a Shiro token and
 * stores the whole bean in the session.
 */
package cn.com.galtavik.beans;

import java.io.Serializable;
import java.util.Date;

public class UserBean implements Serializable {
    private Long id;
    private String userName;
    /**
     * Kept as read from the file and copied into the login token without change.
     */
    private String password;
    /** Comma-separated role names. */
    private String roles;
    private Date createTime;
    private Byte sourceType;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public String getRoles() { return roles; }
    public void setRoles(String roles) { this.roles = roles; }
    public Date getCreateTime() { return createTime; }
    public void setCreateTime(Date createTime) { this.createTime = createTime; }
    public Byte getSourceType() { return sourceType; }
    public void setSourceType(Byte sourceType) { this.sourceType = sourceType; }
}
