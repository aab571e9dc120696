package ga.spartaner.www.kbcnepal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Taps through the app as a user does: each screen is the one that the last tap started. */
final class Taps {

    private Taps() {
    }

    static Activity home() {
        // setup runs create, start and resume, so the views are visible and take clicks.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static Activity quiz() {
        return tap(tap(home(), R.id.start), R.id.radioButton2);
    }

    static Activity tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // A click only records the started intent. The next screen exists once next builds it.
        return next();
    }

    static Activity back(Activity screen) {
        screen.onBackPressed();
        return next();
    }

    /** Opens the screen that was started last, with the intent that started it. */
    static Activity next() {
        // Idling first runs posted work, so intents started from it are seen too.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes what it returns, so each started screen opens once. With
        // none started it gives null and open fails.
        return open(startedIntent());
    }

    /** Opens the screen that the intent names, as the system does. */
    static Activity open(Intent intent) {
        try {
            // Only intents that name a component work here.
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static Intent startedIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps the choice that holds the answer to question k. */
    static void answer(Activity quiz, int k) {
        // A fresh Question2 must give the same answers as the quiz's own.
        String answer = new Question2().getCorrectAnswer(k);
        for (int id : new int[] {R.id.choice1, R.id.choice2, R.id.choice3, R.id.choice4}) {
            // Matches on exact text, so a choice blanked by 50-50 never matches.
            if (text(quiz, id).equals(answer)) {
                quiz.findViewById(id).performClick();
                return;
            }
        }
        throw new AssertionError("no choice holds " + answer);
    }

    static void assertScreen(Class<? extends Activity> expected, Activity actual) {
        assertEquals(expected, actual.getClass());
    }
}
