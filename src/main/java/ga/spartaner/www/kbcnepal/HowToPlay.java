package ga.spartaner.www.kbcnepal;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Shows the steps of a round. MainActivity finishes itself when it opens this screen, so Back
 * starts it again.
 */
public class HowToPlay extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_play);
    }

    @Override
    public void onBackPressed() {
        // MainActivity finished itself on the way here, so Back must start it again rather than
        // just drop back to nothing.
        Intent home = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(home);
        super.onBackPressed();
        finish();
    }
}
