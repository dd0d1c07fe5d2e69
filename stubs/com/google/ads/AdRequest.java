// Plain stand-in for the old AdMob SDK's AdRequest (an ad service, not served).
package com.google.ads;

/**
 * Empty in this stub, unlike the SDK's enum, which names failure reasons.
 */
public class AdRequest {

    public enum ErrorCode {
    }
}
