// Plain stand-in for the old AdMob SDK's AdSize (an ad service, not served).
package com.google.ads;

public class AdSize {

    /**
     * Carries no dimensions in this stub, unlike the SDK's, which sizes to screen width.
     */
    public static final AdSize SMART_BANNER = new AdSize();
}
