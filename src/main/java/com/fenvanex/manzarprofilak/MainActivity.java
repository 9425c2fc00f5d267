/*
 * Builds the home screen list. Titles from the all_titles string array are paired by index with
 * the drawables in images and handed to Adapter. Adapter shows them in a vertical RecyclerView and
 * opens an article on tap. At startup it also preloads an exit interstitial, which back presses
 * try to show, and loads a banner.
 */
package com.fenvanex.manzarprofilak;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appbrain.AdId;
import com.appbrain.InterstitialBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.fenvanex.manzarprofilak.RecyclerView.Adapter;
import com.fenvanex.manzarprofilak.RecyclerView.ExistDataCatcher;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity {

    private Context               context       = this;
    private RecyclerView          recycler_view;
    private Adapter               custom_adapter;
    private List<ExistDataCatcher> catcher_arr;
    private String[]              titles;
    private InterstitialBuilder   interstitialBuilder;
    /**
     * Index i here pairs with titles[i]. If all_titles holds more than these 10 entries, images[i]
     * throws ArrayIndexOutOfBoundsException and onCreate fails.
     */
    private int[] images = {R.drawable.image_1, R.drawable.image_2, R.drawable.image_3, R.drawable.image_4,
                            R.drawable.image_5,R.drawable.image_6, R.drawable.image_7 , R.drawable.image_8,
                            R.drawable.image_9,R.drawable.image_10};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The exit interstitial is preloaded at startup so it is ready by the time back is
        // pressed.
        interstitialBuilder = InterstitialBuilder.create()
                .setAdId(AdId.EXIT)
                .setFinishOnExit(this)
                .preload(this);
        MobileAds.initialize(this, getString(R.string.app_initialize));
        adView();


        catcher_arr        = new ArrayList<>();
        recycler_view      = findViewById(R.id.recycler_view);
        titles             = getResources().getStringArray(R.array.all_titles);

        for (int i = 0; i <titles.length; i++) {

            catcher_arr.add(new ExistDataCatcher(titles[i], images[i]));
        }

        custom_adapter      = new Adapter(context, catcher_arr);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // relayout of the list view itself.
        recycler_view       .setHasFixedSize(true);
        recycler_view       .setLayoutManager(new LinearLayoutManager(context));
        recycler_view       .setAdapter(custom_adapter);
    } // end onCreate

    @Override
    public void onBackPressed() {
        // show returns false when it shows nothing. Only then does the normal back handling finish
        // the activity.
        if (!interstitialBuilder.show(this))
            super.onBackPressed();
    }

    // ad view
    public void adView() {

        try{
            AdView adView = findViewById(R.id.adView);

            AdRequest request = new AdRequest.Builder()
                    .addTestDevice("7A5347CE100AAB797064D68951D73201")
                    .build();
            adView.loadAd(request);

        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        try {
            // Adapter keeps this same list object rather than a copy, so clearing it here empties
            // the adapter's data too.
            catcher_arr.clear();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
} // end class
