// Stand-in for the AppBrain ad SDK, which no registry here serves: what an interstitial tells its listener.
package com.appbrain;

public interface InterstitialListener {

    // The stand-in fails to load only while the device is offline.
    enum InterstitialError { NO_NETWORK }

    void onPresented();

    void onClick();

    void onDismissed(boolean wasClicked);

    void onAdLoaded();

    void onAdFailedToLoad(InterstitialError error);
}
