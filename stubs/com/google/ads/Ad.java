// Plain stand-in for the old AdMob SDK's Ad (an ad service, not served): lets the app's code run.
package com.google.ads;

public interface Ad {
}
