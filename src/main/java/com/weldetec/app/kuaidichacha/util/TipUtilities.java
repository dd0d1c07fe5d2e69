/*
 * Shows short toasts from a text or a string resource, with an optional duration that defaults to
 * LENGTH_SHORT.
 */
package com.weldetec.app.kuaidichacha.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 
 * <p>Title: TipUtilities
 * <p>Description: 系统提示操作类
 *
 */
public class TipUtilities {

    public static void toast(Context context, String hint, Integer... duration) {
        // A null hint shows as "null", and durations after the first are ignored.
        if (duration.length >= 1) {
            Toast.makeText(context, String.valueOf(hint), duration[0]).show();
        } else {
            Toast.makeText(context, String.valueOf(hint), Toast.LENGTH_SHORT).show();
        }
    }
    
    /**
     * 系统提示框(必须在主线程执行调用)
     * @param context 当前的context句柄
     * @param params R.string中定义的字符串索引，可选第二个参数为显示时长
     */
    public static void toast(Context context, Integer... params) {
        if (params.length >= 2) {
            // params[0] is the string resource id, and params[1], if present, is the duration.
            Toast.makeText(context, params[0], params[1]).show();
        } else {
            Toast.makeText(context, params[0], Toast.LENGTH_SHORT).show();
        }
    }
}
