/*
 * Static helpers that ask the system ConnectivityManager, and in one case the TelephonyManager,
 * whether some network is available, whether the active network is connected, and whether the
 * active network is Wi-Fi or mobile. Every call looks the services up again from the given
 * Context, so nothing is kept between calls.
 */
package com.core.library.net.other;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

public class NetUtil {

    /**
     * Returns the first NetworkInfo that reports available, in the order the manager lists
     * networks, or null when the manager is missing or no network is available.
     */
    public static NetworkInfo isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            // Before Lollipop there are no Network handles, so the older NetworkInfo array is
            // scanned directly; from Lollipop on, each Network is mapped to its NetworkInfo before
            // the check.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
                for (NetworkInfo n : networkInfos) {
                    if (n.isAvailable()) {
                        return n;
                    }
                }
            } else {
                Network[] networks = connectivityManager.getAllNetworks();
                if (networks != null) {
                    for (Network n : networks) {
                        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(n);
                        if (networkInfo.isAvailable()) {
                            return networkInfo;
                        }
                    }
                }

            }
        }
        return null;
    }

    /**
     * @descrpiton 判断网络是否可用
     */
    public static boolean activeNetworkIsAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // False when the manager or the active network info is missing; otherwise the availability
        // flag of the active network.
        return manager != null
                && manager.getActiveNetworkInfo() != null
                && manager.getActiveNetworkInfo().isAvailable();
    }


    /**
     * @descrpiton 判断当前网络是否已连接或为UMTS网络
     */
    public static boolean isWifiEnabled(Context context) {
        ConnectivityManager conn = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);

        // True if the active network is in the CONNECTED state, or, whatever that state is, if the
        // telephony network type is UMTS.
        return (conn.getActiveNetworkInfo() != null && conn
                .getActiveNetworkInfo().getState() == NetworkInfo.State.CONNECTED)
                || telephonyManager.getNetworkType() == TelephonyManager.NETWORK_TYPE_UMTS;
    }


    /**
     * @descrpiton 判断网络是否是Wifi
     */
    public static boolean isWifi(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network info, meaning there is no default network, gives false.
        return activeNetInfo != null
                && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * @descrpiton 判断网络是否是手机网络
     */
    public static boolean isMobilNet(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetInfo != null
                && activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE;
    }


}
