/*
 * Handles a request URL from page script: it reads the actionName and param query parameters,
 * makes mAction the shared dispatcher's target and returns the dispatch result.
 */
package com.core.library.utils.webjs;

import android.net.Uri;
import android.util.Log;

public class HybridUtil {

    public static <T> Object handleJSRequest(String url,T mAction) {
        Uri mUri = Uri.parse(url);
        String action = mUri.getQueryParameter("actionName");
        String param = mUri.getQueryParameter("param");

        DispatchActionUtil mDispatcher =
                DispatchActionUtil.getDispatcher();
        mDispatcher.setAction(mAction);
        Log.i("TAG", "拦截调用!");
        return mDispatcher.dispatch(action, param);
    }

}
