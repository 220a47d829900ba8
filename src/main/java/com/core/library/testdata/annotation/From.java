/*
 * Declares a runtime-visible annotation for types that records a data source of file or none, two
 * file names and a TaskResultCode. It holds no logic of its own.
 */
package com.core.library.testdata.annotation;

import com.core.library.task.TaskResultCode;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface From {
    enum DataFrom {
        file,
        none
    }

    /**
     * Defaults to none, so a bare annotation names no source.
     */
    DataFrom from() default DataFrom.none;

    String fileName() default "";

    String imageUrlFileName() default "";

    TaskResultCode taskResultCode() default TaskResultCode.success;
}
