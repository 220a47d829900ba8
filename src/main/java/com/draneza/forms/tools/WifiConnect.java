/*
 * Joins a wireless network by SSID and password through a WifiManager held by the instance.
 * connect turns Wi-Fi on if needed and waits while the adapter is enabling. It then builds a
 * WifiConfiguration for the chosen cipher type, drops any saved network with the same SSID, and
 * adds and enables the new one. createConfiguration builds the same configuration without touching
 * the manager, and findNetworkBySsid matches saved entries against the quoted SSID form that both
 * builders write.
 */
package com.draneza.forms.tools;

import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import java.util.List;

public final class WifiConnect {

    // 加密方式：WEP、WPA、无密码、无效
    public enum WifiCipherType {
        /**
         * WIFICIPHER_INVALID, like any unmatched type, makes both builders produce no
         * configuration, so connect returns false.
         */
        WIFICIPHER_WEP, WIFICIPHER_WPA, WIFICIPHER_NOPASS, WIFICIPHER_INVALID
    }

    WifiManager wifiManager;

    /**
     * The constructor is private, so instances can only be created inside this class.
     */
    private WifiConnect(WifiManager wifiManager) {
        this.wifiManager = wifiManager;
    }

    // 打开wifi功能
    private boolean enableWifi() {
        // Returns true at once when Wi-Fi is already on, otherwise the result of the enable
        // request.
        boolean result = true;
        if (!wifiManager.isWifiEnabled()) {
            result = wifiManager.setWifiEnabled(true);
        }
        return result;
    }

    // 连接指定的无线网
    private boolean connect(String SSID, String Password,   WifiCipherType Type) {

        boolean result = true;
        if (!wifiManager.isWifiEnabled()) {
            result = wifiManager.setWifiEnabled(true);
        }
        // A refused enable request ends the attempt before any configuration is built.
        if (!result) {
            return false;
        }

        // Polls every 100 ms until the state leaves ENABLING, blocking the calling thread
        // meanwhile; an interrupt does not end the wait.
        while (wifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLING) {
            try {
                // 为了避免程序一直while循环，让它睡个100毫秒在检测……
                Thread.sleep(100);
            } catch (InterruptedException ie) {
            }
        }

        // Clearing every allowed set starts from an empty configuration, so only the bits set
        // below for the chosen type take effect.
        WifiConfiguration wifiConfig = new WifiConfiguration();
        wifiConfig.allowedAuthAlgorithms.clear();
        wifiConfig.allowedGroupCiphers.clear();
        wifiConfig.allowedKeyManagement.clear();
        wifiConfig.allowedPairwiseCiphers.clear();
        wifiConfig.allowedProtocols.clear();
        // WifiConfiguration expects a plain-text SSID wrapped in double quotes, so home becomes
        // "home".
        wifiConfig.SSID = "\"" + SSID + "\"";

        //nopass
        if (Type ==  WifiCipherType.WIFICIPHER_NOPASS) {
            // An open network uses key management NONE with an empty key in slot 0.
            wifiConfig.wepKeys[0] = "";
            wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            wifiConfig.wepTxKeyIndex = 0;
        }
        // WEP
        else if (Type == WifiCipherType.WIFICIPHER_WEP) {
            // WEP stores the quoted password as key slot 0, allows shared-key authentication and
            // all four group ciphers, and sets hiddenSSID.
            wifiConfig.wepKeys[0] = "\"" + Password + "\"";
            wifiConfig.hiddenSSID = true;
            wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
            wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
            wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
            wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            wifiConfig.wepTxKeyIndex = 0;
        }
        // WPA
        else if (Type == WifiCipherType.WIFICIPHER_WPA) {
            // WPA uses the quoted password as the pre-shared key with WPA_PSK key management, TKIP
            // ciphers and the WPA protocol.
            wifiConfig.preSharedKey = "\"" + Password + "\"";
            wifiConfig.hiddenSSID = true;
            wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            wifiConfig.allowedKeyManagement
                    .set(WifiConfiguration.KeyMgmt.WPA_PSK);
            wifiConfig.allowedPairwiseCiphers
                    .set(WifiConfiguration.PairwiseCipher.TKIP);
            wifiConfig.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
            wifiConfig.status = WifiConfiguration.Status.ENABLED;
        } else {
            wifiConfig = null;
        }
        if (wifiConfig != null) {

            // 连接网络：先移除同名的已有配置
            WifiConfiguration tempConfig = this.findNetworkBySsid(SSID);
            if (tempConfig != null) {
                wifiManager.removeNetwork(tempConfig.networkId);
            }
            // addNetwork returns the new network id, or -1 on failure. enableNetwork with false
            // leaves the other saved networks enabled.
            int netID = wifiManager.addNetwork(wifiConfig);
            result = wifiManager.enableNetwork(netID, false);
            return result;
        } else {
            return false;
        }
    }

    /**
     * Returns the first saved network whose SSID equals the quoted form of ssid, or null when none
     * matches.
     */
    private WifiConfiguration findNetworkBySsid(String ssid) {
        WifiConfiguration result = null;
        List<WifiConfiguration> existingConfigs = wifiManager.getConfiguredNetworks();
        for (WifiConfiguration existingConfig : existingConfigs) {
            if (existingConfig.SSID.equals("\"" + ssid + "\"")) {
                result = existingConfig;
                break;
            }
        }
        return result;
    }

    /**
     * Builds the same configuration as connect for the given type and returns null for
     * WIFICIPHER_INVALID.
     */
    private static WifiConfiguration createConfiguration(String SSID, String Password, WifiCipherType Type) {
        WifiConfiguration wifiConfig = new WifiConfiguration();
        wifiConfig.allowedAuthAlgorithms.clear();
        wifiConfig.allowedGroupCiphers.clear();
        wifiConfig.allowedKeyManagement.clear();
        wifiConfig.allowedPairwiseCiphers.clear();
        wifiConfig.allowedProtocols.clear();
        wifiConfig.SSID = "\"" + SSID + "\"";

        if (Type == WifiCipherType.WIFICIPHER_NOPASS) {
            wifiConfig.wepKeys[0] = "";
            wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            wifiConfig.wepTxKeyIndex = 0;
        }
        // WEP
        else if (Type == WifiCipherType.WIFICIPHER_WEP) {
            wifiConfig.wepKeys[0] = "\"" + Password + "\"";
            wifiConfig.hiddenSSID = true;
            wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
            wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
            wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
            wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            wifiConfig.wepTxKeyIndex = 0;
        }
        // WPA
        else if (Type == WifiCipherType.WIFICIPHER_WPA) {
            wifiConfig.preSharedKey = "\"" + Password + "\"";
            wifiConfig.hiddenSSID = true;
            wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            wifiConfig.allowedKeyManagement
                    .set(WifiConfiguration.KeyMgmt.WPA_PSK);
            wifiConfig.allowedPairwiseCiphers
                    .set(WifiConfiguration.PairwiseCipher.TKIP);
            wifiConfig.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
            wifiConfig.status = WifiConfiguration.Status.ENABLED;
        } else {
            wifiConfig = null;
        }
        return wifiConfig;
    }
}
