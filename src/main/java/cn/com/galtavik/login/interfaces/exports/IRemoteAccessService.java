/*
 * Declares remote operations that list privilege strings for a user within a system code, list a
 * system's Privilege objects, and refresh.
 */
package cn.com.galtavik.login.interfaces.exports;

import cn.com.galtavik.beans.Privilege;

import java.util.List;

public interface IRemoteAccessService{

    List<String> selectPrivilegeByUser(String userName, String sysCode);

    void refresh();

    public List<Privilege> findInit(String sysCode);
}
