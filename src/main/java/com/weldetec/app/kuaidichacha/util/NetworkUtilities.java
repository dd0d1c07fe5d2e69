/*
 * Reports the device's network state and local addresses. getConnectedType maps the active network
 * to one of the int constants, and isNetworkAvailable gives a yes or no from the same
 * ConnectivityManager. The two address methods walk every interface and skip loopback and
 * link-local addresses. intToIp turns an int-packed IPv4 address into dotted text.
 */
package com.weldetec.app.kuaidichacha.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public class NetworkUtilities {
    /**
     * Result codes of getConnectedType; INVALID means no service or no connected or connecting
     * network.
     */
    public static final int INVALID = 4;
    public static final int MOBIEL = 1;
    public static final int OTHER = 3;
    public static final int WIFI = 2;
    
    public static int getConnectedType(Context context) {  
        int result = INVALID;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return result;
        }
        NetworkInfo net = cm.getActiveNetworkInfo();
        // CONNECTING counts as connected, so a network that is still coming up already reports its
        // type.
        if (net == null || !(net.getState() == NetworkInfo.State.CONNECTED || net.getState() == NetworkInfo.State.CONNECTING)) {
            return result; // 未连接网络 
        }
        if (net.getType() == ConnectivityManager.TYPE_WIFI) {  
            result = WIFI;
        } else if (net.getType() == ConnectivityManager.TYPE_MOBILE) {  
            result = MOBIEL;
        } else {
            result = OTHER;
        }
        return result;  
    }
    
    /**
     * Collects every remaining address, IPv4 or IPv6, in enumeration order; after a
     * SocketException it returns whatever was gathered, possibly an empty list.
     */
    public static List<String> getIpAddress() {
        List<String> list = new ArrayList<String>();
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements();) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()
                            && !inetAddress.isLinkLocalAddress()) {
                        String ipAddress = inetAddress.getHostAddress();
                        list.add(ipAddress);
                    }
                }
            }
        } catch (SocketException ex) {
            Log.e("exception", "socket exception");
        }
        return list;
    }
    
    /** 
     * 获得设备本地IP 
     *  
     * @return 本地IP地址 
     */
    public static String getLocalIpAddress() {  
        // Returns the first address that passes the same filter as getIpAddress, which may be
        // IPv6, or null when none passes or enumeration fails.
        try {
            for (Enumeration<NetworkInterface> networkInterfaceFactory = NetworkInterface.getNetworkInterfaces(); networkInterfaceFactory  
                    .hasMoreElements();) { 
                NetworkInterface networkInterface = networkInterfaceFactory.nextElement();  
                for (Enumeration<InetAddress> inetAddress = networkInterface.getInetAddresses(); inetAddress.hasMoreElements();) {  
                    InetAddress ip = inetAddress.nextElement();  
                    if (!ip.isLoopbackAddress() && !ip.isLinkLocalAddress()) {  
                        return ip.getHostAddress().toString();  
                    }  
                }  
            }  
        } catch (SocketException e) {  
            Log.e("WifiPreference IpAddress", e.toString());  
        }  
        return null;  
    }
    
    /*对ip地址的处理*/  
    public static String intToIp(int i) {  
   
        return (i & 0xFF) + "." + ((i >> 8) & 0xFF) + "." + ((i >> 16) & 0xFF) + "."  
      + (i >> 24 & 0xFF);  
    }  
    
    /**
     * Tests isAvailable rather than the connection state, so its answer can differ from
     * getConnectedType.
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean result = true;
        ConnectivityManager manager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            Log.i("NetWorkState", "Unavailabel");
            result = false;
        } else {
            NetworkInfo networkinfo = manager.getActiveNetworkInfo();
            if (networkinfo == null || !networkinfo.isAvailable()) {
                result = false;
            } else {
                result = true;
            }
        }
        return result;
    }
}
