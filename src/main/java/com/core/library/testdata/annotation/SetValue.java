/*
 * Declares a runtime-visible field annotation that describes a value to assign to a field. It
 * carries a Type, a literal value, a list size, a length and a class path, and each of these has a
 * default.
 */
package com.core.library.testdata.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * ****************************************************************************
 * <pre>
 * desc    : 对某个属性赋值
 * </pre>
 * ****************************************************************************
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface SetValue {
    /**
     * The constants are named after Java types, so inside this enum the bare names String,
     * Integer, Float and Class mean these constants.
     */
    enum Type {
        String,
        Integer,
        Float,
        Class,
        ImageUrl,
        List
    }

    /**
     * A bare annotation is read as type String.
     */
    Type type() default Type.String;

    /**
     * type数据类型类型
     */
    String value() default "";

    /**
     * type类型LIST 时候使用
     */
    int size() default 5;

    /**
     * 长度
     */
    int length() default 10;

    /**
     * 类路径
     */
    String classPath() default "";
}
