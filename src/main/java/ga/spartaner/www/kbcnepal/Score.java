/*
 * Shows the prize reached at the end of a quiz, along with ads. The level arrives as the int extra
 * "news" of the starting Intent, and highscore turns it into a label in textView14. A banner ad
 * always loads, and for a level of 4 or more an interstitial is also loaded and shown once it
 * arrives. Back leads to MainActivity.
 */
package ga.spartaner.www.kbcnepal;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Score extends AppCompatActivity {
    /**
     * Read once in onCreate; both the prize label and the interstitial check depend on it.
     */
    int level;
    TextView text1;
    /**
     * Created only when level is 4 or more, so it stays null below that.
     */
    private InterstitialAd interstitial;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score);

        level = getIntent().getExtras().getInt("news");
        text1 = (TextView) findViewById(R.id.textView14);
        // Runs after text1 and level are set, since it writes into text1 based on level.
        highscore();
        //Banner Ad
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // This same request is reused for the interstitial below.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //Create the InterstitialAd and set the adUnitId.

        if(level >= 4){
            // At the threshold, level 4 ("रु 20,000") gets an interstitial and level 3 does not.
            interstitial = new InterstitialAd(this);
            interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));

            // Begin loading your interstitial.
            interstitial.loadAd(adRequest);
            // The ad is shown from the load callback, so it appears only after loading succeeds.
            interstitial.setAdListener(new AdListener(){
                @Override
                public void onAdLoaded() {
                    displayInterstitial();
                }
            });
        }
    }

    /**
     * Each level from 1 to 16 sets one fixed label, for example level 5 gives "रु 40,000" and
     * level 1 gives "0"; any other level leaves the layout's own text unchanged.
     */
    private void highscore(){
        if( level == 1){
            text1.setText("0");
        }
        if( level == 2){
            text1.setText("रु 5,000");
        }
        if( level == 3){
            text1.setText("रु 10,000");
        }
        if( level == 4){
            text1.setText("रु 20,000");
        }
        if( level == 5){
            text1.setText("रु 40,000");
        }
        if( level == 6){
            text1.setText("रु 80,000");
        }
        if( level == 7){
            text1.setText("रु 1,60,000");
        }
        if( level == 8){
            text1.setText("रु 3,20,000");
        }
        if( level == 9){
            text1.setText("रु 6,40,000");
        }
        if( level == 10){
            text1.setText("रु 12,50,000");
        }
        if( level == 11){
            text1.setText("रु 25,00,000");
        }
        if( level == 12){
            text1.setText("रु 50,00,000");
        }
        if( level == 13){
            text1.setText("रु 1,00,00,000");
        }
        if( level == 14){
            text1.setText("रु 2,00,00,000");
        }
        if( level == 15){
            text1.setText("रु 5,00,00,000");
        }
        if( level == 16){
            text1.setText("रु 10,00,00,000");
        }

    }


    @Override
    public void onBackPressed() {
        // MainActivity is started before this screen finishes, so going back opens the main
        // screen.
        Intent home = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(home);
        super.onBackPressed();
        finish();
    }
    public void displayInterstitial() {
        // Reached only from onAdLoaded, whose listener exists only when interstitial was created;
        // the isLoaded check guards show.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

}
