/*
 * Integer bit checks: power of two (zero and negatives rejected) and low-bit set.
 */
package cn.com.galtavik.commons.utils;

public class IntegerUtil {
	public static boolean isPowerOf2(int n) {
		return (n > 0 && (n & (n - 1)) == 0);
	}

	public static boolean isPowerOdd(int n) {
		return ((n & 1) == 1);
	}
}
