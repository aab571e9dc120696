/*
 * Plays the English quiz in Robolectric through the Taps helpers and reads expected questions and
 * answers from Question2, so the checks follow the question data rather than fixed text. The tests
 * cover the countdown and the background thread behind it, and a right answer raising the count
 * and the prize. They also cover a wrong answer's dialog, which leads only to Score, and a full
 * run of fifteen right answers. The last test checks that each of the four lifelines works once
 * and is then spent.
 */
package ga.spartaner.www.kbcnepal;

import static ga.spartaner.www.kbcnepal.Taps.answer;
import static ga.spartaner.www.kbcnepal.Taps.assertScreen;
import static ga.spartaner.www.kbcnepal.Taps.back;
import static ga.spartaner.www.kbcnepal.Taps.home;
import static ga.spartaner.www.kbcnepal.Taps.next;
import static ga.spartaner.www.kbcnepal.Taps.quiz;
import static ga.spartaner.www.kbcnepal.Taps.tap;
import static ga.spartaner.www.kbcnepal.Taps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * Answer key for the checks; Taps.answer builds its own Question2, so both read the same
     * questions.
     */
    private final Question2 questions = new Question2();

    @Test
    public void englishOpensTheQuizWithItsCountdownAndBackLeadsBack() throws InterruptedException {
        Activity language = tap(home(), R.id.start);
        assertScreen(MainActivity.class, back(language));
        assertTrue(language.isFinishing());

        language = tap(home(), R.id.start);
        Activity quiz = tap(language, R.id.radioButton2);
        assertScreen(EnglishQuiz.class, quiz);
        assertTrue(language.isFinishing());
        assertEquals(questions.getQuestion(0), text(quiz, R.id.question));
        assertEquals(questions.getChoice1(0), text(quiz, R.id.choice1));
        assertEquals(questions.getChoice4(0), text(quiz, R.id.choice4));
        // Prize shown for the first question.
        assertEquals("5000", text(quiz, R.id.textView10));

        assertEquals("120", text(quiz, R.id.textView15));
        // The countdown runs on real time, so the test sleeps past a tick and then runs the main
        // looper's pending work to show the lower value.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Integer.parseInt(text(quiz, R.id.textView15)) < 120);

        assertScreen(SelectLanguage.class, back(quiz));
        assertTrue(quiz.isFinishing());
        // finish() only marks the activity as finishing, so onDestroy is called directly before
        // checking that the countdown thread ends within two seconds.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(quiz);
        Thread countdown = ((EnglishQuiz) quiz).thread;
        countdown.join(2000);
        assertFalse(countdown.isAlive());
    }

    @Test
    public void rightAnswerSaysCorrectAndMovesCountAndPrizeUp() {
        Activity quiz = quiz();
        // A right answer to question 0 moves to question 1, sets the count to 1 and the prize to
        // 10000.
        answer(quiz, 0);
        assertEquals("Correct", ShadowToast.getTextOfLatestToast());
        assertEquals(questions.getQuestion(1), text(quiz, R.id.question));
        assertEquals("1", text(quiz, R.id.textView5));
        assertEquals("10000", text(quiz, R.id.textView10));

        // The answer to question 1 is the second choice: the hint names it, apart from its words.
        quiz.findViewById(R.id.imageView4).performClick();
        assertEquals("I Guess it might be " + questions.getCorrectAnswer(1), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongAnswerIsMarkedAndItsDialogOnlyExitsToScore() {
        Activity quiz = quiz();
        answer(quiz, 0);
        // After three right answers, tapping choice1 on question 3 has to be a wrong answer for
        // this test to hold.
        answer(quiz, 1);
        answer(quiz, 2);
        quiz.findViewById(R.id.choice1).performClick();
        assertEquals(Color.RED, ((ColorDrawable) quiz.findViewById(R.id.choice1).getBackground()).getColor());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("You Played Well !", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        // Back on the dialog leaves it showing, so the player cannot dismiss it that way.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        // The negative button finishes the quiz and starts Score.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Activity score = next();
        assertScreen(Score.class, score);
        assertTrue(quiz.isFinishing());
        // The news extra is one more than the number of right answers: three right gives 4 here,
        // and fifteen right gives 16 below.
        assertEquals(4, score.getIntent().getIntExtra("news", 0));
        // Prize for three right answers, shown with the rupee sign and digit grouping.
        assertEquals("रु 20,000", text(score, R.id.textView14));

        assertScreen(MainActivity.class, back(score));
        assertTrue(score.isFinishing());
    }

    @Test
    public void fifteenRightAnswersOpenScoreWithTheTopPrize() {
        Activity quiz = quiz();
        // Answers questions 0 to 14 in turn, each with its right choice.
        for (int k = 0; k < 15; k++) {
            answer(quiz, k);
        }
        Activity score = next();
        assertScreen(Score.class, score);
        assertEquals(16, score.getIntent().getIntExtra("news", 0));
        assertEquals("रु 10,00,00,000", text(score, R.id.textView14));
    }

    @Test
    public void eachLifelineDoesItsPartOnceAndTurnsItsCardRed() {
        // The answer to question 0 is the fourth choice.
        Activity quiz = quiz();
        // Fifty-fifty blanks choice2 and choice3 and keeps the right fourth choice.
        quiz.findViewById(R.id.textView3).performClick();
        assertEquals("", text(quiz, R.id.choice2));
        assertEquals("", text(quiz, R.id.choice3));
        assertEquals(questions.getCorrectAnswer(0), text(quiz, R.id.choice4));
        assertSpent(quiz, R.id.textView3, R.id.card1);

        // The hint on question 0 gives this fixed text.
        quiz.findViewById(R.id.imageView4).performClick();
        assertEquals("I Guess it might be between Option 2 & 3", ShadowToast.getTextOfLatestToast());
        assertSpent(quiz, R.id.imageView4, R.id.card2);

        // The poll opens a dialog whose message gives option 4 seventy percent.
        quiz.findViewById(R.id.imageView5).performClick();
        TextView poll = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(poll.getText().toString().contains("Option 4 : 70%"));
        assertSpent(quiz, R.id.imageView5, R.id.card3);

        // Skip moves to question 1 without counting it as answered.
        quiz.findViewById(R.id.imageView6).performClick();
        assertEquals(questions.getQuestion(1), text(quiz, R.id.question));
        assertEquals("0", text(quiz, R.id.textView5));
        assertSpent(quiz, R.id.imageView6, R.id.card4);
    }

    /**
     * A spent lifeline is disabled and its card turns red, which is how each one is limited to a
     * single use.
     */
    private static void assertSpent(Activity quiz, int lifeline, int card) {
        assertFalse(quiz.findViewById(lifeline).isEnabled());
        assertEquals(Color.RED, ((CardView) quiz.findViewById(card)).getCardBackgroundColor().getDefaultColor());
    }
}
