/*
 * Declares remote login operations built on Apache Shiro types: making a UsernamePasswordToken for
 * a user name (optionally tied to a Session), mapping a user and system code to named string sets,
 * and listing menu entries as key-value maps.
 */
package cn.com.galtavik.login.interfaces.exports;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.shiro.authc.UsernamePasswordToken;
import org.apache.shiro.session.Session;

public interface IRemoteLoginService{
    public UsernamePasswordToken login(String userName);
    public Map<String, Set<String>> getRolesAndAccessByUserAndSysCode(String userName, String sysCode);
    public List<Map<String,Object>> getMenuByProject(String sysCodes, String userName);
    public UsernamePasswordToken login(String loginName, Session session);
}
