/*
 * Calls a method on a registered target object by name, using reflection. One lazily created
 * dispatcher holds the current target in its action field, so setAction must run before dispatch,
 * and each caller that sets a target replaces the one before it. dispatch turns an optional
 * URL-encoded JSON object into an argument list. It then finds a declared method of the target
 * whose name starts with the action name and returns the result of invoking it, or a fixed
 * not-found message.
 */
package com.core.library.utils.webjs;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DispatchActionUtil {
    private static DispatchActionUtil actionUtil;
    /**
     * The object whose declared methods dispatch searches; it is null until setAction is called.
     */
    private Object action;

    private DispatchActionUtil() {
    }

    public void setAction(Object action) {
        getDispatcher().action = action;
    }

    public static DispatchActionUtil getDispatcher() {
        if (null == actionUtil) {
            actionUtil = new DispatchActionUtil();
        }
        return actionUtil;
    }


    /**
     * Invokes the first declared method of the action whose name starts with actionName,
     * passing the values of the URL-encoded JSON param as arguments.
     */
    public Object dispatch(String actionName, String param) {
        Log.i("TAG", "ACTION" + actionName + "param=" + param);
        Method[] actionMethodArr;
        if (param != null && !"".equals(param)) {
            try {
                // Example: param %7B%22id%22%3A5%7D decodes to {"id":5}, giving the argument list
                // [5]. Values are collected in the JSONObject's key iteration order, not matched
                // to parameter names.
                param = URLDecoder.decode(param, "utf-8");

                JSONObject json = new JSONObject(param);
                Iterator<String> it = json.keys();
                List<Object> list = new ArrayList<>();
                while (it.hasNext()) {
                    String key = it.next();
                    list.add(json.get(key));
                }
                actionMethodArr = action.getClass().getDeclaredMethods();
                if (null != actionMethodArr) {
                    for (Method method : actionMethodArr) {
                        String proto = method.getName();
                        // A method matches on name prefix and argument count only, so actionName
                        // "show" also matches "showToast". Argument types are checked only by
                        // invoke, and a failed invoke is logged while the search moves on to the
                        // next method.
                        if (proto.startsWith(actionName) && method.getParameterTypes().length == list
                                .size()) {
                            Log.i("TAG", "Action Exist");
                            try {
                                return method.invoke(action, list.toArray());
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();
                            } catch (InvocationTargetException e) {
                                e.printStackTrace();

                            }

                        }
                    }
                }

            } catch (UnsupportedEncodingException e) {
                Log.i("TAG", "Action Exist  -->Exception");

                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Without param, every method whose name starts with actionName is tried with no
            // arguments. One that needs arguments makes invoke throw IllegalArgumentException,
            // which is logged before the next candidate is tried.
            actionMethodArr = action.getClass().getDeclaredMethods();
            if (null != actionMethodArr) {
                for (Method method : actionMethodArr) {
                    String proto = method.getName();
                    if (proto.startsWith(actionName)) {
                        Log.i("TAG", "Action Exist-->No param");
                        try {
                            return method.invoke(action);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                            Log.i("TAG", "Action Exist-->No param-->Exception");
                        } catch (IllegalArgumentException e) {
                            Log.i("TAG", "Action Exist-->No param-->Exception");
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            Log.i("TAG", "Action Exist-->No param-->Exception");
                            e.printStackTrace();

                        }
                    }
                }
            }


        }
        // Reached when no invoke succeeds, including after a decoding or JSON parse error.
        return "Can't find this Action";
    }

}
