// Stand-in for the AppBrain ad SDK, which no registry here serves. Its ad is blank and always
// ready; show presents it and it is closed at once, without a click. No network, no ad content.
package com.appbrain;

import android.app.Activity;
import android.content.Context;

public class InterstitialBuilder {

    private InterstitialListener listener;
    private Runnable onDone;
    private Activity finishOnExit;

    public static InterstitialBuilder create() {
        return new InterstitialBuilder();
    }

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

    public InterstitialBuilder preload(Context context) {
        if (listener != null) listener.onAdLoaded();
        return this;
    }

    public boolean show(Context context) {
        if (listener != null) {
            listener.onPresented();
            listener.onDismissed(false);
        }
        if (onDone != null) onDone.run();
        if (finishOnExit != null) finishOnExit.finish();
        return true;
    }
}
