// Stand-in for Facebook Audience Network's banner AdView: a view that loads an empty ad, so it
// shows nothing.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private final String placementId;
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    /**
     * The ad is empty and no listener is given, so there is nothing to show or tell.
     */
    public void loadAd() {
    }
}
