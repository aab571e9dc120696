/*
 * Shows the main menu: it loads a banner ad and wires six tappable views. Two of them open the
 * store listing or a share chooser, and the other four each start another screen and finish this
 * one.
 */
package ga.spartaner.www.kbcnepal;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Same store-listing and share handlers as on the quiz screen.
        ImageView imageheart =(ImageView)findViewById(R.id.myhearts);
        imageheart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent();
                in.setAction(Intent.ACTION_VIEW);
                in.addCategory(Intent.CATEGORY_BROWSABLE);
                in.setData(Uri.parse("https://play.google.com/store/apps/details?id=ga.spartaner.www.kbcnepal"));
                startActivity(in);
            }
        });
        ImageView imageView1 = (ImageView)findViewById(R.id.shareus);
        imageView1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = "Nepal Crorepati Quiz 2018\nhttps://play.google.com/store/apps/details?id=ga.spartaner.www.kbcnepal";
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share Using"));
            }
        });

        // A default AdRequest with nothing added to the builder is built and loaded into the
        // layout's banner.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        LinearLayout linear1 = (LinearLayout) findViewById(R.id.start);
        linear1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each menu entry starts its screen and then calls finish, so this menu does not
                // stay on the back stack beneath it.
                Intent intent1 = new Intent(getApplicationContext(), SelectLanguage.class);
                startActivity(intent1);
                finish();

            }
        });
        LinearLayout linear2= (LinearLayout) findViewById(R.id.highscore);
        linear2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent2 = new Intent(getApplicationContext(), Score.class);
                // Score is opened with 1 under the same "news" key the quiz uses for its count.
                intent2.putExtra("news",1);
                startActivity(intent2);
                finish();
            }
        });
        LinearLayout linear3= (LinearLayout) findViewById(R.id.instruction);
        linear3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent3= new Intent(getApplicationContext(), Instrcution.class);
                startActivity(intent3);
                finish();

            }
        });
        LinearLayout linear4= (LinearLayout) findViewById(R.id.howtoplay);
        linear4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent4 = new Intent(getApplicationContext(), HowToPlay.class);
                startActivity(intent4);
                finish();

            }
        });

    }

}
