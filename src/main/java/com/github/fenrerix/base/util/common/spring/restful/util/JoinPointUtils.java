package com.github.fenrerix.base.util.common.spring.restful.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * 读取切点方法的参数
 *
 */
public class JoinPointUtils {

    /**
     * Returns the argument whose parameter is named name, or null where there is none.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getParam(JoinPoint jp, String name) {
        String[] names = ((MethodSignature) jp.getSignature()).getParameterNames();
        Object[] args = jp.getArgs();
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name)) {
                return (T) args[i];
            }
        }
        return null;
    }

}
