/*
 * Keeps push-binding state in the app's default SharedPreferences. setBind writes a flag and, in
 * its longer form, app, user and channel ids; hasBind and the getters read these back, with "" for
 * keys never written. getMetaValue reads a string from the application's manifest meta-data, and
 * getTagsList splits a comma list. setLogText and getLogText keep one log string under "log_text".
 */
package com.weldetec.app.kuaidichacha.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

public class PushUtilities {
    public static final String EXTRA_MESSAGE = "message";
    
    /**
     * BIND_FLAG holds "ok" or "not". The three id keys below are written only by the five-argument
     * setBind.
     */
    public static final String BIND_FLAG = "bind_flag";
    public static final String TAG = "PushUtilities";
    public static final String APP_ID = "push_app_id";
    public static final String USER_ID = "push_user_id";
    public static final String CHANNEL_ID = "push_channel_id";
    public static final String API_KEY = "YOUR_PUSH_API_KEY";
    public static final String RESPONSE_METHOD = "method";
    public static final String RESPONSE_CONTENT = "content";
    public static final String RESPONSE_ERRCODE = "errcode";
    public static final String ACTION_RESPONSE = "bccsclient.action.RESPONSE";
    public static final String ACTION_SHOW_MESSAGE = "bccsclient.action.SHOW_MESSAGE";
    public static String logStringCache = "";
    
    /**
     * A null context gives "", the same as a missing key.
     */
    public static String getAppId(Context context) {
        if (context == null) {
            return "";
        }
        return PreferenceManager.getDefaultSharedPreferences(context).getString(APP_ID, "");
    }
    
    public static String getChannelId(Context context) {
        if (context == null) {
            return "";
        }
        return PreferenceManager.getDefaultSharedPreferences(context).getString(CHANNEL_ID, "");
    }
    
    /** 
     * 获取配置文件中指定的字段 
     */
    public static String getMetaValue(Context context, String metaKey) {
        // Gives null for a null argument, an unknown package, no meta-data bundle or an absent
        // key. Bundle.getString also gives null when the value is not a String, as with a numeric
        // meta-data value.
        if (context == null || metaKey == null) {
            return null;
        }
        String apiKey = null;
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            if (ai != null) {
                Bundle bundle = ai.metaData;
                if (bundle != null) {
                    apiKey = bundle.getString(metaKey);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {

        }
        return apiKey;
    }
    
    public static String getLogText(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("log_text", "");
    }
    
    /** 
     * 以逗号分隔的tags字符串 转 List
     */
    public static List<String> getTagsList(String originalText) {
        // Returns null, not an empty list, for null or empty input. Parts are not trimmed and
        // empty parts are kept: "a,,b" gives ["a", "", "b"], and "a, b" gives ["a", " b"].
        if (originalText == null || originalText.equals("")) {
            return null;
        }
        List<String> tags = new ArrayList<String>();
        int indexOfComma = originalText.indexOf(',');
        String tag;
        while (indexOfComma != -1) {
            tag = originalText.substring(0, indexOfComma);
            tags.add(tag);
            originalText = originalText.substring(indexOfComma + 1);
            indexOfComma = originalText.indexOf(',');
        }
        
        tags.add(originalText);
        return tags;
    }
    
    public static String getUserId(Context context) {
        if (context == null) {
            return "";
        }
        return PreferenceManager.getDefaultSharedPreferences(context).getString(USER_ID, "");
    }
    
    public static boolean hasBind(Context context) {
        String flag = PreferenceManager.getDefaultSharedPreferences(context).getString(BIND_FLAG, "");
        // The comparison ignores case, so "OK" also counts; a missing key or "not" gives false.
        return "ok".equalsIgnoreCase(flag);
    }

    /**
     * Stores "not" instead of removing the key and leaves the ids untouched. commit writes
     * synchronously, and its boolean result is ignored.
     */
    public static void setBind(Context context, boolean flag) {
        String flagStr = "not";
        if (flag) {
            flagStr = "ok";
        }
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(BIND_FLAG, flagStr);
        editor.commit();
    }
    
    /**
     * All four keys are replaced in one commit, so a null id overwrites the stored one.
     */
    public static void setBind(Context context, boolean flag, String appId, String userId, String channelId) {
        String flagStr = "not";
        if (flag) {
            flagStr = "ok";
        }
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(BIND_FLAG, flagStr);
        editor.putString(APP_ID, appId);
        editor.putString(USER_ID, userId);
        editor.putString(CHANNEL_ID, channelId);
        editor.commit();
    }
    
    public static void setLogText(Context context, String text) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("log_text", text);
        editor.commit();
    }
}
