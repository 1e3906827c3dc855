/*
 * Round-trips a UserBean through BeanUtil's map conversion and checks that a non-numeric id is
 * rejected.
 */
package cn.com.galtavik.commons.utils;

import static org.junit.Assert.*;

import cn.com.galtavik.beans.UserBean;

import java.util.Date;
import java.util.Map;

import org.junit.Test;

public class BeanUtilTest {

    @Test
    public void beanGoesToMapAndBack() {
        UserBean user = new UserBean();
        user.setId(7L);
        user.setCreateTime(new Date(1700000000000L));
        user.setSourceType((byte) 2);
        Map<String, String> map = BeanUtil.beanToMap(user);
        // A Date is written as its epoch milliseconds.
        assertEquals("1700000000000", map.get("createTime"));
        // Three because the unset userName, password and roles are left out of the map.
        assertEquals(3, map.size());
        UserBean copy = new UserBean();
        BeanUtil.mapToBean(map, copy);
        assertEquals(Long.valueOf(7), copy.getId());
        assertEquals(user.getCreateTime(), copy.getCreateTime());
        assertEquals(Byte.valueOf((byte) 2), copy.getSourceType());
        // A non-numeric id must make mapToBean throw IllegalArgumentException.
        map.put("id", "x");
        try {
            BeanUtil.mapToBean(map, copy);
            fail();
        } catch (IllegalArgumentException e) {
        }
    }
}
