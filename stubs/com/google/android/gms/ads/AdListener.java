// Stand-in for Google Mobile Ads, which no registry here serves: what an interstitial tells its listener.
package com.google.android.gms.ads;

/**
 * Only onAdClosed exists here; Google's AdListener also has loading callbacks.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }
}
