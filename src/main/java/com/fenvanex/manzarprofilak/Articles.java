/*
 * Shows one article chosen by the integer extra "btn" in the launching intent. onCreate plays a
 * slide-in transition, starts Mobile Ads and requests a banner, applies the hamah.ttf asset font
 * to the title and body, then calls checkButtons. checkButtons fills the title, text and image
 * from numbered resources. Any number outside 1–10 leaves the views as inflated from the layout.
 */
package com.fenvanex.manzarprofilak;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.appbrain.InterstitialBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Articles extends Activity {

    private InterstitialBuilder interstitialBuilder ;
    private TextView title , content;
    private ImageView image;
    private Intent   intents;
    private int btn_number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.articles);
        // Replaces the default window animation for entering this activity with the left-slide
        // pair.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        // Mobile Ads is initialized before adView so the banner request goes to a started SDK.
        MobileAds.initialize(this, getString(R.string.app_initialize));
        adView();

        ImageView image_on_click = findViewById(R.id.image);
        image_on_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        // createFromAsset is outside any try, so a missing font asset makes onCreate fail.
        Typeface typeFace=Typeface.createFromAsset(getAssets(),"hamah.ttf");

        // These lookups must come before checkButtons, which writes into them. image is the same
        // view the empty click listener was set on.
        title      = findViewById(R.id.title);
        content    = findViewById(R.id.content);
        image      = findViewById(R.id.image);

        title.setTypeface(typeFace);
        content.setTypeface(typeFace);

        checkButtons();
    }

    /**
     * Maps the "btn" number to matching resources by its digit, e.g. btn 3 gives btn_3 as title,
     * content_3 as text and image_3 as picture. If the intent has no extras, getExtras() returns
     * null and the call throws. The outer catch swallows that, so the article shows the layout
     * defaults.
     */
    private void checkButtons() {

        try{
            intents = getIntent();
            // Bundle.getInt returns 0 when the key is absent, which falls to the default branch.
            btn_number = intents.getExtras().getInt("btn");

            switch (btn_number){

                case 1: title  .setText(getString(R.string.btn_1));
                    content.setText(getString(R.string.content_1));
                    image  .setImageResource(R.drawable.image_1);
                    break;

                case 2: title  .setText(getString(R.string.btn_2));
                    content.setText(getString(R.string.content_2));
                    image  .setImageResource(R.drawable.image_2);
                    break;

                case 3: title  .setText(getString(R.string.btn_3));
                    content.setText(getString(R.string.content_3));
                    image  .setImageResource(R.drawable.image_3);
                    break;

                case 4: title  .setText(getString(R.string.btn_4));
                    content.setText(getString(R.string.content_4));
                    image  .setImageResource(R.drawable.image_4);
                    break;

                case 5: title  .setText(getString(R.string.btn_5));
                    content.setText(getString(R.string.content_5));
                    image  .setImageResource(R.drawable.image_5);
                    break;

                case 6: title  .setText(getString(R.string.btn_6));
                    content.setText(getString(R.string.content_6));
                    image  .setImageResource(R.drawable.image_6);
                    break;

                case 7: title  .setText(getString(R.string.btn_7));
                    content.setText(getString(R.string.content_7));
                    image  .setImageResource(R.drawable.image_7);
                    break;

                case 8: title  .setText(getString(R.string.btn_8));
                    content.setText(getString(R.string.content_8));
                    image  .setImageResource(R.drawable.image_8);
                    break;

                case 9: title  .setText(getString(R.string.btn_9));
                    content.setText(getString(R.string.content_9));
                    image  .setImageResource(R.drawable.image_9);
                    break;

                case 10: title  .setText(getString(R.string.btn_10));
                    content.setText(getString(R.string.content_10));
                    image  .setImageResource(R.drawable.image_10);
                    break;

                // 0, negatives and anything above 10 leave title, content and image unchanged.
                default:break;
            }
        }

        catch (Exception ignored){}
    }

    // ad view
    public void adView() {

        // If the layout has no adView, findViewById gives null and loadAd throws. The catch prints
        // it, so the article still opens.
        try{
            AdView adView = findViewById(R.id.adView);

            // The request marks one device id as a test device.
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
    }

}    // end class
