/*
 * Runs RemoteLoginService against the security.properties on the test classpath, checking tokens
 * and the session attribute, per-system roles and access, menu order over two systems, and that
 * refresh rebuilds the data.
 */
package cn.com.galtavik.login.service;

import static org.junit.Assert.*;

import cn.com.galtavik.beans.UserBean;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.shiro.session.mgt.SimpleSession;
import org.junit.Test;

public class RemoteLoginServiceTest {

    /**
     * Reads the file in its constructor, so a missing or malformed file fails every test here.
     */
    private final RemoteLoginService service = new RemoteLoginService();

    @Test
    public void login() {
        assertEquals("admin123", new String(service.login("admin").getPassword()));
        assertNull(service.login("nobody"));
        SimpleSession session = new SimpleSession();
        assertEquals("clerk", service.login("clerk", session).getUsername());
        assertEquals("clerk", ((UserBean) session.getAttribute("user")).getUserName());
    }

    @Test
    public void rolesAndAccessPerSystem() {
        assertEquals(3, service.findInit("crm").size());
        Map<String, Set<String>> admin = service.getRolesAndAccessByUserAndSysCode("admin", "oa");
        // One-element sets print as [x], which keeps this string comparison independent of set
        // order.
        assertEquals("[admin] [notice:view]", admin.get("roles") + " " + admin.get("access"));
        Map<String, Set<String>> nobody = service.getRolesAndAccessByUserAndSysCode("nobody", "crm");
        assertEquals("[] []", nobody.get("roles") + " " + nobody.get("access"));
    }

    @Test
    public void menusOverSystems() {
        List<Map<String, Object>> menus = service.getMenuByProject("crm,oa", "clerk");
        assertEquals(2, menus.size());
        assertEquals("customer:view notice:view", menus.get(0).get("code") + " " + menus.get(1).get("code"));
    }

    @Test
    public void refreshRereadsTheFile() {
        // findInit hands out the stored objects, so this rename changes the service's own data
        // until refresh replaces it.
        service.findInit("crm").get(0).setName("changed");
        service.refresh();
        assertEquals("Customers", service.findInit("crm").get(0).getName());
    }
}
