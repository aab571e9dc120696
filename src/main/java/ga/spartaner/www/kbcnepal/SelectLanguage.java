/*
 * Runs a language choice screen with extra actions: one image opens a web link for this app,
 * another offers a plain-text share of that link, and a radio button starts EnglishQuiz. A banner
 * ad loads when the screen is created, and back returns to MainActivity.
 */
package ga.spartaner.www.kbcnepal;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class SelectLanguage extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_language);
        //heart click
        ImageView imageheart = (ImageView) findViewById(R.id.myhearts);
        // ACTION_VIEW with the BROWSABLE category and a web URI lets a browser or another app that
        // handles the link open it.
        imageheart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            Intent browseIntent = new Intent();
            browseIntent.setAction(Intent.ACTION_VIEW);
            browseIntent.addCategory(Intent.CATEGORY_BROWSABLE);
            browseIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=ga.spartaner.www.kbcnepal"));
            startActivity(browseIntent);

            }
        });
        //shareus
        ImageView imageView1 = (ImageView) findViewById(R.id.shareus);
        imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_SEND with type text/plain carries the name and link as EXTRA_TEXT;
                // wrapping it in createChooser makes the system list matching apps under the title
                // "Share Using" instead of using a default.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                final String shareBody = "Nepal Crorepati Quiz 2018\n"+"https://play.google.com/store/apps/details?id=ga.spartaner.www.kbcnepal";
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sendIntent, "Share Using"));


            }
        });

        //Banner Ad
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //radio button
        RadioButton radioButton2 = (RadioButton) findViewById(R.id.radioButton2);
        // Only radioButton2 gets a handler here; it opens EnglishQuiz and finishes this screen, so
        // this screen is removed from the back stack.
        radioButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(),
                        EnglishQuiz.class);
                startActivity(i);
                finish();

            }
        });
    }

    @Override
    public void onBackPressed() {
        // MainActivity is started before this screen finishes, so leaving it by back leads to the
        // main screen.
        Intent home = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(home);
        super.onBackPressed();
        finish();
    }
}
