/*
 * Binds each ExistDataCatcher into an inflated exists_row, setting its title in the hamah font and
 * its image. A row fades in the first time a position higher than any earlier one is bound. A tap
 * starts the article screen with "btn" set to position + 1, so the first row opens article 1. The
 * constructor loads a full-screen ad and reloads it after each close. A tap shows that ad at most
 * once per adapter instance.
 */
package com.fenvanex.manzarprofilak.RecyclerView;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.appbrain.InterstitialBuilder;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.fenvanex.manzarprofilak.R;

import java.util.List;

public class Adapter extends RecyclerView.Adapter <ViewHolder> {

    private Context                context;
    private InterstitialAd         interstitialAd;
    private InterstitialBuilder    interstitialBuilder;
    private List<ExistDataCatcher> catcher_arr;
    private Typeface               typeFace;
    /**
     * lastPosition starts at -1 so row 0 animates. adsShown counts interstitials shown. counter
     * holds the last list size seen by getItemCount.
     */
    private int lastPosition = -1 , adsShown = 0 , counter=0 ;

    // custom constructor
    public Adapter(Context context , List<ExistDataCatcher> exists_rows) {

        this.context      = context;
        // The font is loaded once per adapter, not on every bind.
        typeFace          = Typeface.createFromAsset(this.context.getAssets(),"hamah.ttf");
        this.catcher_arr = exists_rows;

        try{

            // Any setup failure is swallowed and can leave interstitialAd null. The click
            // handler's inner try catches the resulting exception, so taps still navigate.
            interstitialAd = new InterstitialAd(context);
            interstitialAd.setAdUnitId(this.context.getString(R.string.admob_fullscreen));

            interstitialAd.loadAd(new AdRequest.Builder()
                    .addTestDevice("7A5347CE100AAB797064D68951D73201")
                    .build());


            // After each close a fresh request is issued, so a later show has a new ad to use.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {

                    interstitialAd.loadAd(new AdRequest.Builder()
                            .addTestDevice("7A5347CE100AAB797064D68951D73201")
                            .build());
                }
            });

        }
        catch (Exception e){}
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.exists_row , parent , false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {

        // Returns the live size and caches it. If the list is null, it returns the cached size,
        // which is 0 if never set.
        if (catcher_arr != null) {counter = catcher_arr.size(); return catcher_arr.size();}
        else return counter;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final ExistDataCatcher row = catcher_arr.get(position);
        holder.btn_name.setText(row.title);
        holder.btn_name.setTypeface(typeFace);
        holder.image    .setImageResource(row.image);


        // Example: after binding 0 to 5, lastPosition is 5. Scrolling back to row 3 skips the
        // fade, while row 6 fades in and becomes the new lastPosition.
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(holder.btn_name.getContext(), android.R.anim.fade_in);
            holder.itemView.startAnimation(animation);
            lastPosition = position;
        }

        holder.container_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {

                    // The target is resolved by this action string, not by class. position + 1
                    // turns the 0-based adapter index into the 1-based number checkButtons maps.
                    Intent   intent = new Intent("com.fenvanex.manzarprofilak.Articles");
                    intent   .putExtra("btn", position + 1);
                    // The article starts first. The ad check has its own try, so an ad failure
                    // never stops the navigation.
                    context.startActivity(intent);

                    try {

                        // adsShown keeps the ad to one display per adapter instance; a tap while no
                        // ad is loaded does not count.
                        if (adsShown < 1) {

                            if(interstitialAd.isLoaded()) {

                                interstitialAd.show();
                                adsShown++;
                            }
                        }
                    }
                    catch (Exception e){e.printStackTrace();}
                }
                catch (Exception e) {
                    Log.d("DevLog", e.getMessage());
                }
            }
        });
    }


    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Clears any running fade so a recycled view does not carry it into its next binding.
        holder.itemView.clearAnimation(); }

} // end class
