/*
 * Reports whether the GPS location provider is enabled, giving false when the location service
 * cannot be queried.
 */
package com.weldetec.app.kuaidichacha.util;

import android.content.Context;
import android.location.LocationManager;

/**
 * GpsUtilities
 * 
 * GPS工具。包括GPS状态。
 * 
 */
public class GpsUtilities {

    public static boolean isOpen(Context ctx){
        LocationManager loactionManager; 
        boolean isOpen = false;
        try {
        loactionManager = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE); 
        // GPS定位是否开启
        isOpen = loactionManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER); 
        } catch (Exception ex) { 
            // Any exception, including one from a null context, ends here. It is logged only while
            // Debug.debug is true, and false is returned.
            Debug.out("GPS", "can't get status!"); 
        }
        return isOpen;
    }
    
}
