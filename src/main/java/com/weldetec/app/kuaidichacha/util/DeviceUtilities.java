/*
 * Reads device identifiers and screen size through Android system services. getUUID combines three
 * identifiers into a hyphen-free UUID string, and getDisplay formats the default display size with
 * a caller-chosen separator.
 */
package com.weldetec.app.kuaidichacha.util;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.Display;

import java.util.UUID;

/**
 * DeviceUtilities
 * 
 * 设备工具。包括手机信息获取、分辨率获取、uuid获取。
 * 
 */
public class DeviceUtilities {

    /**
     * 获取设备ID
     */
    public static String getDeviceID(Context ctx) {
        TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        String deviceID = tm.getDeviceId();
        return deviceID;
    }

    /**
     * 获取屏幕高度和宽度
     */
    public static String getDisplay(Activity act, String gap) {
        String res;
        // Without an activity a fixed 480 by 800 size is returned; for example, gap "&" gives
        // "width=480&height=800".
        if (null == act) {
            res = "width=480" + gap + "height=800";
            return res;
        }
        Display display = act.getWindowManager().getDefaultDisplay();
        if (null != display) {
            res = "width=" + display.getWidth() + gap + "height=" + display.getHeight();
        } else {
            res = "width=480" + gap + "height=800";
        }
        return res;
    }

    /**
     * 获取uuid
     */
    public static String getUUID(Context ctx) {
        final TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        final String tmDevice, tmSerial, androidId;
        // Prefixing "" turns a null identifier into the text "null", so hashCode below cannot fail
        // on null.
        tmDevice = "" + tm.getDeviceId();
        tmSerial = "" + tm.getSimSerialNumber();
        androidId = "" + Settings.Secure.getString(ctx.getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // The high 64 bits are the ANDROID_ID hash. The low 64 bits hold the device id hash
        // shifted into the upper half and the SIM serial hash masked to 32 bits, so its sign does
        // not overwrite that half.
        UUID deviceUuid = new UUID(androidId.hashCode(), ((long) tmDevice.hashCode() << 32) | (tmSerial.hashCode() & 0xffffffffL));
        // Removing the four hyphens leaves 32 hex digits.
        String uniqueId = deviceUuid.toString().replaceAll("-", "");

        return uniqueId;
    }

}
