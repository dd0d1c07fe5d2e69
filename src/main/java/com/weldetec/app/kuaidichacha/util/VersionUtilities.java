/*
 * Reads the app's versionName from PackageManager.
 */
package com.weldetec.app.kuaidichacha.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class VersionUtilities {

    public static String getVersion(Context context) {
        String version = "null";
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo info = packageManager.getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES); 
            // versionName may be null if the manifest sets none; the "null" string is returned
            // only when the package lookup fails.
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return version;
    }
}
