// Plain stand-in for the old AdMob SDK's banner AdView (an ad service, not served): an empty
// View that can sit in the app's ads bar; it fetches and shows no ad.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View implements Ad {

    public AdView(Activity activity, AdSize adSize, String adUnitId) {
        super(activity);
    }

    /**
     * Empty in this stub, so no banner is requested or shown, unlike the SDK's AdView.
     */
    public void loadAd(AdRequest request) {
    }

    public void destroy() {
    }
}
