/*
 * Drives the home screen in Robolectric through the Taps helpers, where each tap or Back returns
 * the activity built from the intent the app last started. The tests check that leaving home
 * finishes it. They check that the instruction and how-to-play screens show their string and send
 * Back to MainActivity. They also check that the heart and share buttons on three screens start a
 * store view and a share chooser.
 */
package ga.spartaner.www.kbcnepal;

import static ga.spartaner.www.kbcnepal.Taps.assertScreen;
import static ga.spartaner.www.kbcnepal.Taps.back;
import static ga.spartaner.www.kbcnepal.Taps.home;
import static ga.spartaner.www.kbcnepal.Taps.startedIntent;
import static ga.spartaner.www.kbcnepal.Taps.tap;
import static ga.spartaner.www.kbcnepal.Taps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Store page that the heart button opens and that the shared text ends with.
     */
    private static final String STORE =
            "https://play.google.com/store/apps/details?id=ga.spartaner.www.kbcnepal";

    @Test
    public void startAndHighScoreOpenTheirScreensAndCloseHome() {
        Activity home = home();
        assertTrue(home.findViewById(R.id.adView).isShown());
        assertScreen(SelectLanguage.class, tap(home, R.id.start));
        // Start finishes home, so the next check needs a fresh home from home().
        assertTrue(home.isFinishing());

        home = home();
        Activity score = tap(home, R.id.highscore);
        assertScreen(Score.class, score);
        assertTrue(home.isFinishing());
        // Opened straight from home, the score screen's intent carries no score extra, and it
        // shows 0.
        assertEquals("0", text(score, R.id.textView14));
        assertTrue(score.findViewById(R.id.adView).isShown());
    }

    @Test
    public void instructionsAndHowToPlayShowTheirTextAndBackGoesHome() {
        checkTextScreen(R.id.instruction, Instrcution.class, R.string.instruction);
        checkTextScreen(R.id.howtoplay, HowToPlay.class, R.string.how_to_play);
    }

    private static void checkTextScreen(int entry, Class<? extends Activity> expected, int textId) {
        Activity home = home();
        Activity screen = tap(home, entry);
        assertScreen(expected, screen);
        assertTrue(home.isFinishing());
        // Relies on the layout's shape: the content view's first child is a scroll container whose
        // first child holds the text.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(screen.getString(textId), ((TextView) scroll.getChildAt(0)).getText().toString());

        // Back starts MainActivity and finishes the text screen, as both screens' onBackPressed
        // do.
        assertScreen(MainActivity.class, back(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void heartAndShareOnHomeLanguageAndQuiz() {
        Activity home = home();
        Activity language = tap(home, R.id.start);
        assertTrue(language.findViewById(R.id.adView).isShown());
        Activity quiz = tap(language, R.id.radioButton2);
        // The same two intents are expected from home, language selection and the English quiz.
        for (Activity screen : new Activity[] {home, language, quiz}) {
            screen.findViewById(R.id.myhearts).performClick();
            // startedIntent takes the next intent off Robolectric's queue of started activities,
            // so each click's intent is read in order.
            Intent view = startedIntent();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertTrue(view.hasCategory(Intent.CATEGORY_BROWSABLE));
            assertEquals(Uri.parse(STORE), view.getData());

            screen.findViewById(R.id.shareus).performClick();
            Intent chooser = startedIntent();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals("Share Using", chooser.getStringExtra(Intent.EXTRA_TITLE));
            // The chooser carries the send intent it offers in EXTRA_INTENT.
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("text/plain", share.getType());
            assertEquals("Nepal Crorepati Quiz 2018\n" + STORE, share.getStringExtra(Intent.EXTRA_TEXT));
        }
    }
}
