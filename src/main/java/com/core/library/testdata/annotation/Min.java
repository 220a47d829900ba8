/*
 * Declares a field annotation kept at runtime so reflection can read its single int value, which
 * defaults to 0.
 */
package com.core.library.testdata.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Min {
    int value() default 0;
}
