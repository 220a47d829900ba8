/*
 * Runtime-retained class annotation, so reflection can read a bean's item type; it defaults to 0,
 * which no BeanType constant uses.
 */
package com.draneza.zzb.app.bean.itemtype;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ItemType {
    int value() default 0;
}
