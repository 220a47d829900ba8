/*
 * Holds a single shared constant, the action name callJS.
 */
package com.core.library.utils.webjs;

public class JsActionUtil {
    public static final String actionName = "callJS";

}
