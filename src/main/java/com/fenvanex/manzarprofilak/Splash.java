/*
 * Splash screen that shows a preloaded interstitial after 500 ms and then opens MainActivity. The
 * builder reports to this activity as listener and re-preloads through its on-done callback. If
 * show returns false, onDismissed(false) is called directly, so both paths share one navigation
 * step. onDismissed starts MainActivity by action string and finishes the splash. The other
 * listener methods only log.
 */
package com.fenvanex.manzarprofilak;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.appbrain.AdId;
import com.appbrain.InterstitialBuilder;
import com.appbrain.InterstitialListener;

public class Splash extends Activity implements InterstitialListener {

    private InterstitialBuilder appbrain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        try {
            // If this chain throws, appbrain stays null. The later show call then throws inside
            // the delayed runnable, where it is caught.
            appbrain = InterstitialBuilder.create()
                    .setAdId(AdId.LEVEL_COMPLETE)
                    .setListener(this)
                    .setOnDoneCallback(new Runnable() {
                        @Override
                        public void run() {
                            appbrain.preload(Splash.this);
                        } }).preload(Splash.this);
        }
        catch (Exception e) {}

        try {
            // Waits 500 ms so the preload has time before show is called; when no ad is shown the
            // app moves on as if it were dismissed, and any other failure inside is ignored.
            new Handler().postDelayed(new Runnable() {
                @Override public void run() {
                    // Skips showing if the splash is already closing before the 500 ms pass.
                    if (isFinishing()) return;
                    try {
                        if ( ! appbrain.show(Splash.this) ) onDismissed(false);
                    }
                    catch (Exception e) {}
                }
            }, 500);
        }
        catch (Exception noshow){

            // Runs only if posting the delayed task itself throws, trying the same show right
            // away. If that fails too, it goes straight to MainActivity.
            try { if ( ! appbrain.show(Splash.this) ) onDismissed(false); }
            catch (Exception e){

                startActivity(new Intent("com.fenvanex.manzarprofilak.MainActivity"));
                finish();

                try { overridePendingTransition(R.anim.fade_in, R.anim.fade_out); }
                catch (Exception ignored) {}
            }
        }
    }

    // appbrain
    @Override public void onPresented() {
        Log.d("DevLog", "Presented"); }

    @Override public void onClick() {
        Log.d("DevLog", "Clicked"); }

    @Override public void onDismissed(boolean wasClicked) {
        Log.d("DevLog", "Dismissed, " + wasClicked);

        // Navigation runs only when the ad closes without a click.
        if ( ! wasClicked ) {
            try {
                startActivity(new Intent("com.fenvanex.manzarprofilak.MainActivity"));
                finish();
            }
            catch (Exception e) {e.printStackTrace(); return;}

            // Called after startActivity and finish so the fade pair replaces the default
            // transition into MainActivity.
            try { overridePendingTransition(R.anim.fade_in, R.anim.fade_out); }
            catch (Exception ignored) {}
        }
    }

    @Override public void onAdLoaded() {
        Log.d("DevLog", "Loaded"); }

    @Override public void onAdFailedToLoad(InterstitialError interstitialError) {
        Log.d("DevLog", "Failed to load"); }

}    // end class
