/*
 * Adds login-facing calls over RemoteAccessService's lists: a Shiro token carrying a user's stored
 * password, a session attribute holding the user, a roles/access map for one system, and menu
 * entries across several systems as property maps.
 */
package cn.com.galtavik.login.service;

import cn.com.galtavik.beans.UserBean;
import cn.com.galtavik.commons.utils.BeanUtil;
import cn.com.galtavik.login.interfaces.exports.IRemoteLoginService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.shiro.authc.UsernamePasswordToken;
import org.apache.shiro.session.Session;

public class RemoteLoginService extends RemoteAccessService implements IRemoteLoginService {

    /** The stored credentials, for the caller's realm to check a typed password against. */
    public UsernamePasswordToken login(String userName) {
        UserBean user = findUser(userName);
        return user == null ? null : new UsernamePasswordToken(userName, user.getPassword());
    }

    public UsernamePasswordToken login(String loginName, Session session) {
        UserBean user = findUser(loginName);
        if (user != null) {
            // The bean is stored under attribute user only for a known user; the token lookup
            // below runs findUser again.
            session.setAttribute("user", user);
        }
        return login(loginName);
    }

    public Map<String, Set<String>> getRolesAndAccessByUserAndSysCode(String userName, String sysCode) {
        Map<String, Set<String>> result = new HashMap<String, Set<String>>();
        // Both lists go into sets, dropping duplicates; an unknown user gets two empty sets.
        result.put("roles", new HashSet<String>(roles(userName)));
        result.put("access", new HashSet<String>(selectPrivilegeByUser(userName, sysCode)));
        return result;
    }

    /** The menus (type 1) that the user holds in the comma-separated systems. */
    public List<Map<String, Object>> getMenuByProject(String sysCodes, String userName) {
        List<Map<String, Object>> menus = new ArrayList<Map<String, Object>>();
        for (String sysCode : sysCodes.split(",")) {
            List<String> codes = selectPrivilegeByUser(userName, sysCode);
            // getType() is unboxed and compared by value; results keep the order of sysCodes and
            // then of the file, so crm,oa lists crm menus first.
            findInit(sysCode).stream().filter(privilege -> privilege.getType() == 1 && codes.contains(privilege.getCode()))
                    .forEach(privilege -> menus.add(new HashMap<String, Object>(BeanUtil.beanToMap(privilege))));
        }
        return menus;
    }
}
