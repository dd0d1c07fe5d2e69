// Plain stand-in for the old AdMob SDK's full-screen InterstitialAd (an ad service, not served):
// loadAd makes it ready and reports onReceiveAd; show() reports onPresentScreen and uses it up.
package com.google.ads;

import android.app.Activity;

public class InterstitialAd implements Ad {

    private AdListener listener;
    private boolean ready;

    public InterstitialAd(Activity activity, String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Ready at once with onReceiveAd called synchronously, unlike the SDK's network fetch.
     */
    public void loadAd(AdRequest request) {
        ready = true;
        listener.onReceiveAd(this);
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        listener.onPresentScreen(this);
        ready = false;
    }
}
