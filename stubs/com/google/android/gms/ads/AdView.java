// Stand-in for the Google Mobile Ads SDK's banner view, which is not served here. No ad network is
// reached: the banner is a plain grey placeholder that says "Ad" once an ad is asked for.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xFFB0BEC5);
    }

    /**
     * Only sets the text. The SDK's loadAd fetches an ad and reports to a listener, which this
     * stub lacks.
     */
    public void loadAd(AdRequest adRequest) {
        setText("Ad");
    }
}
