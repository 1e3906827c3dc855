/*
 * Checks that IntegerUtil.isPowerOf2 accepts 8 and rejects 6, and that isPowerOdd accepts 7 and
 * rejects 6.
 */
package cn.com.galtavik.commons.utils;

import static org.junit.Assert.*;

import org.junit.Test;

public class IntegerUtilTest {

    @Test
    public void checks() {
        assertTrue(IntegerUtil.isPowerOf2(8));
        assertFalse(IntegerUtil.isPowerOf2(6));
        assertTrue(IntegerUtil.isPowerOdd(7));
        assertFalse(IntegerUtil.isPowerOdd(6));
    }
}
