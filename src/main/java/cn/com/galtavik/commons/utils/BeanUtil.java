/*
 * Converts JavaBeans to and from maps of strings. beanToMap reads every property except class
 * through Commons BeanUtils, turning each non-null value into a string and each Date into its
 * epoch milliseconds. mapToBean goes the other way through java.beans introspection, parsing each
 * string by the setter's property type, so a Date round-trips as its millisecond count. Read
 * errors are printed and swallowed, while write errors are rethrown.
 */
package cn.com.galtavik.commons.utils;

import cn.com.galtavik.beans.UserBean;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.beanutils.PropertyUtilsBean;

public class BeanUtil {

    /**
     * Bean to Map
     *
     * @param bean the bean to read; null properties are skipped, dates become epoch millis
     * @return property names mapped to their string values
     */
    public static Map<String, String> beanToMap(Object bean) {
        Map<String, String> params = new HashMap<String, String>(0);
        try {
            PropertyUtilsBean propertyUtilsBean = new PropertyUtilsBean();
            PropertyDescriptor[] descriptors = propertyUtilsBean.getPropertyDescriptors(bean);
            for (int i = 0; i < descriptors.length; i++) {
                String name = descriptors[i].getName();
                // Every bean exposes getClass as a read-only "class" property, so it is skipped.
                if (!"class".equals(name)) {
                    Object object = propertyUtilsBean.getNestedProperty(bean, name);
                    // A null property leaves no key at all, so mapToBean will later leave that
                    // property untouched.
                    if (object != null) { // filter null
                        if (object instanceof Date) {
                            Date date = (Date) object;
                            // For example, a Date 1500 ms after the epoch is stored as "1500",
                            // which mapToBean parses back with Long.parseLong.
                            params.put(name, String.valueOf(date.getTime()));
                        } else {
                            params.put(name, String.valueOf(object));
                        }
                    }
                }
            }
        } catch (Exception e) {
            // An exception ends the loop early, so the caller gets whatever entries were collected
            // before the failing property.
            e.printStackTrace();
        }
        return params;
    }

    /**
     * Map to Bean
     *
     * @param map property names mapped to string values; dates are expected as epoch millis
     * @param obj the bean to fill
     * @throws IllegalArgumentException if a value fails to parse or set
     */
    public static void mapToBean(Map<String, String> map, Object obj) {
        try {
            BeanInfo beanInfo = Introspector.getBeanInfo(obj.getClass());
            PropertyDescriptor[] propertyDescriptors = beanInfo.getPropertyDescriptors();

            for (PropertyDescriptor property : propertyDescriptors) {
                String key = property.getName();
                // Only property names found in the map are set, and extra map keys are ignored.
                if (map.containsKey(key)) {
                    Method setter = property.getWriteMethod();
                    String value = map.get(key);

                    // Class.toString gives "class java.lang.Long" for wrapper types and bare names
                    // like "long" for primitives, so the branches below use contains for wrappers
                    // and equals for primitives.
                    String type = property.getPropertyType().toString();
                    if (type.contains("java.util.Date") || type.equals("date")) {
                        setter.invoke(obj, new Date(Long.parseLong(value)));

                    } else if (type.contains("java.lang.Long") || type.equals("long")) {
                        setter.invoke(obj, Long.parseLong(value));

                    } else if (type.contains("java.lang.Float") || type.equals("float")) {
                        setter.invoke(obj, Float.parseFloat(value));

                    } else if (type.contains("java.lang.Byte") || type.equals("byte")) {
                        setter.invoke(obj, Byte.parseByte(value));

                    } else if(type.contains("java.lang.Integer") || type.equals("int")){
                        setter.invoke(obj, Integer.parseInt(value));
                    }else {
                        // Every other type, including double, short and boolean, gets the raw
                        // string, so its setter must accept a String or the invoke fails.
                        setter.invoke(obj, value);
                    }
                }
            }
        } catch (Exception e) {
            // Parse failures such as Long.parseLong("abc"), a null map value, or a failed setter
            // call all surface as this single unchecked exception.
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Demonstrates mapToBean on a UserBean, with createTime given as the current time in
     * milliseconds, then prints the id and date that were set.
     */
    public static void main(String args[]) {
    	System.out.println(new Date().getTime());
        UserBean vo = new UserBean();
        Map<String, String> mp = new HashMap<String, String>();
        mp.put("id", "10020101");
        mp.put("createTime", ""+new Date().getTime());
        mp.put("sourceType", "1");
        mapToBean(mp, vo);

        System.out.println("--- transMap2Bean Map Info: ");
        // 打印新的Bean
        System.out.println("--- Bean Info: ");
        System.out.println("id: " + vo.getId());
        System.out.println("date: " + vo.getCreateTime());
    }
}
