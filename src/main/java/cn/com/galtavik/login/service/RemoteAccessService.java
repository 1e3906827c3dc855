/*
 * Loads users and privileges from the classpath file security.properties into two lists, at
 * construction and on each refresh, and answers every lookup from those lists: a user by name, one
 * system's privileges, and the codes of those a user holds through shared roles. The lists are
 * replaced whole, so edits to the file show only after refresh.
 */
package cn.com.galtavik.login.service;

import cn.com.galtavik.beans.Privilege;
import cn.com.galtavik.beans.UserBean;
import cn.com.galtavik.commons.utils.BeanUtil;
import cn.com.galtavik.login.interfaces.exports.IRemoteAccessService;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.stream.Collectors;

public class RemoteAccessService implements IRemoteAccessService {

    private List<UserBean> users;
    private List<Privilege> privileges;

    public RemoteAccessService() {
        refresh();
    }

    /** Rereads security.properties, whose keys user.N and privilege.N run from 1 with no gap. */
    public void refresh() {
        Properties properties = new Properties();
        // A missing file yields a null stream, so load fails and the error comes back as
        // IllegalStateException.
        try (InputStream in = getClass().getResourceAsStream("/security.properties")) {
            properties.load(in);
            users = read(properties, "user.", UserBean.class);
            privileges = read(properties, "privilege.", Privilege.class);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T> List<T> read(Properties properties, String prefix, Class<T> type) throws Exception {
        List<T> beans = new ArrayList<T>();
        for (int i = 1; properties.containsKey(prefix + i); i++) {
            Map<String, String> map = new HashMap<String, String>();
            for (String pair : properties.getProperty(prefix + i).split(";")) {
                // Limit 2 splits only at the first '=', so password=a=b gives key password and
                // value a=b; a pair without '=' throws, and refresh rethrows it.
                String[] entry = pair.split("=", 2);
                map.put(entry[0], entry[1]);
            }
            T bean = type.newInstance();
            BeanUtil.mapToBean(map, bean);
            beans.add(bean);
        }
        return beans;
    }

    public List<Privilege> findInit(String sysCode) {
        return privileges.stream().filter(privilege -> privilege.getSysCode().equals(sysCode)).collect(Collectors.toList());
    }

    /** A user holds a privilege when one of the user's roles is among its roles. */
    public List<String> selectPrivilegeByUser(String userName, String sysCode) {
        List<String> roles = roles(userName);
        // Role names are compared exactly and untrimmed: user roles admin,clerk and privilege
        // roles clerk share clerk, so that code is kept; an unknown user has no roles and gets an
        // empty list.
        return findInit(sysCode).stream().filter(privilege -> !Collections.disjoint(roles, Arrays.asList(privilege.getRoles().split(","))))
                .map(Privilege::getCode).collect(Collectors.toList());
    }

    public UserBean findUser(String userName) {
        return users.stream().filter(user -> user.getUserName().equals(userName)).findFirst().orElse(null);
    }

    protected List<String> roles(String userName) {
        UserBean user = findUser(userName);
        return Arrays.asList(user == null ? new String[0] : user.getRoles().split(","));
    }
}
