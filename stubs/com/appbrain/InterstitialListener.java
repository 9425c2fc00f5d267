// Stand-in for the AppBrain ad SDK, which no registry here serves: what an interstitial tells its listener.
package com.appbrain;

public interface InterstitialListener {

    // The stand-in never fails to load, so it names no error.
    enum InterstitialError {}

    void onPresented();

    void onClick();

    void onDismissed(boolean wasClicked);

    void onAdLoaded();

    void onAdFailedToLoad(InterstitialError error);
}
