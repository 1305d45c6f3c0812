package com.fenvonia.librarycommon.util;

import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * <p>Description: 反射调用可选模块（模块不在安装包中时什么也不做）</p>
 * reflect(类名).newInstance(参数...).method(方法名, 参数...)
 */
public class ReflectUtils {

    private static final String TAG = "ReflectUtils";

    private final Class<?> type;
    private final Object object;

    private ReflectUtils(Class<?> type, Object object) {
        this.type = type;
        this.object = object;
    }

    public static ReflectUtils reflect(String className) {
        try {
            return new ReflectUtils(Class.forName(className), null);
        } catch (ClassNotFoundException e) {
            Log.w(TAG, "absent: " + className);
            return new ReflectUtils(null, null);
        }
    }

    public ReflectUtils newInstance(Object... args) {
        if (type == null) {
            return this;
        }
        for (Constructor<?> constructor : type.getDeclaredConstructors()) {
            if (fits(constructor.getParameterTypes(), args)) {
                try {
                    constructor.setAccessible(true);
                    return new ReflectUtils(type, constructor.newInstance(args));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException("no constructor of " + type.getName() + " fits");
    }

    public ReflectUtils method(String name, Object... args) {
        if (type == null) {
            return this;
        }
        for (Method method : type.getMethods()) {
            if (method.getName().equals(name) && fits(method.getParameterTypes(), args)) {
                try {
                    Object result = method.invoke(object, args);
                    return new ReflectUtils(result == null ? null : result.getClass(), result);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException("no method " + name + " of " + type.getName() + " fits");
    }

    private static boolean fits(Class<?>[] parameters, Object[] args) {
        if (parameters.length != args.length) {
            return false;
        }
        for (int i = 0; i < parameters.length; i++) {
            Class<?> parameter = box(parameters[i]);
            if (args[i] != null && !parameter.isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> box(Class<?> type) {
        if (type == boolean.class) return Boolean.class;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        return type;
    }
}
