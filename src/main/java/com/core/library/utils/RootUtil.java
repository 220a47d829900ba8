/*
 * Reports root when an su binary exists in /system/bin or /system/xbin and an "ls -l" listing of
 * it shows x or s in the owner execute slot.
 */
package com.core.library.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Description : 是否Root权限
 */
public class RootUtil {

    public static boolean isRoot() {
        return (new File("/system/bin/su").exists() && isExecutable("/system/bin/su"))
                || (new File("/system/xbin/su").exists() && isExecutable("/system/xbin/su"));
    }

    /**
     * 判断执行权限
     *
     * @param filePath
     */
    private static boolean isExecutable(String filePath) {
        Process p = null;
        try {
            // Runs ls as a child process and reads only the first line of its output.
            p = Runtime.getRuntime().exec("ls -l " + filePath);
            // get the output line
            BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
            String line = in.readLine();
            // Empty output, or a line too short to hold the owner execute slot, counts as not
            // executable.
            if (line == null || line.length() < 4) {
                return false;
            }
            // Index 3 is the owner execute position in a mode string such as "-rwsr-xr-x", where s
            // means setuid together with execute.
            char flag = line.charAt(3);
            if (flag == 's' || flag == 'x')
                // check whether s or x is set
                return true;
            else
                return false;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // destroy ends the ls process on every path, including the early returns above.
            if (p != null) {
                p.destroy();
            }
        }
        // Reached only after an IOException from starting ls or reading its output.
        return false;
    }
}
