// Stand-in for the AppBrain ad SDK, which no registry here serves. Its ad is blank and loads
// whenever the device is online; show presents a loaded ad and it is closed at once, without a
// click, or returns false when none is loaded. No network traffic, no ad content.
package com.appbrain;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class InterstitialBuilder {

    private InterstitialListener listener;
    private Runnable onDone;
    private Activity finishOnExit;
    private boolean loaded;

    public static InterstitialBuilder create() {
        return new InterstitialBuilder();
    }

    /**
     * The ad id is ignored in this stub, whereas AppBrain applies it to the interstitial it
     * builds.
     */
    public InterstitialBuilder setAdId(AdId adId) {
        return this;
    }

    public InterstitialBuilder setListener(InterstitialListener listener) {
        this.listener = listener;
        return this;
    }

    public InterstitialBuilder setOnDoneCallback(Runnable onDone) {
        this.onDone = onDone;
        return this;
    }

    public InterstitialBuilder setFinishOnExit(Activity activity) {
        this.finishOnExit = activity;
        return this;
    }

    /**
     * Calls onAdLoaded or onAdFailedToLoad before preload returns, unlike AppBrain, which reports
     * loading later, once the network answers.
     */
    public InterstitialBuilder preload(Context context) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        loaded = network != null && network.isConnected();
        if (listener != null) {
            if (loaded) listener.onAdLoaded();
            else listener.onAdFailedToLoad(InterstitialListener.InterstitialError.NO_NETWORK);
        }
        return this;
    }

    public boolean show(Context context) {
        if (!loaded) return false;
        loaded = false;
        if (listener != null) {
            listener.onPresented();
            listener.onDismissed(false);
        }
        if (onDone != null) onDone.run();
        if (finishOnExit != null) finishOnExit.finish();
        return true;
    }
}
