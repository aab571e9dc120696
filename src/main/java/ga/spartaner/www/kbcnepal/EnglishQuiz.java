/*
 * Runs one quiz session on a single screen. A question and four choice buttons are filled from a
 * Question2 instance, a background thread counts a label down once per second, and four lifeline
 * controls each work once. Each choice tap raises the answered count mque and shows it. If the
 * tapped text matches mAnswer, the next question loads and the prize label is set from that count.
 * If it does not, the button flashes red and a dialog offers only an Exit that opens Score with
 * the count. updateQuestion must run before any choice or lifeline listener fires, because they
 * all compare button text against the mAnswer it sets.
 */
package ga.spartaner.www.kbcnepal;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Session state lives in instance fields that the anonymous listeners created in onCreate read and
 * change.
 */
public class EnglishQuiz extends AppCompatActivity {

    /**
     * Seconds shown by the countdown label; only the runnable that the timer thread posts to the
     * UI thread lowers it, and it stops at 0.
     */
    int secondsLeft = 120;
    int number = 0;

    private Question2 mQuestionLibrary = new Question2(); //Question Object
    private TextView mQuestionView; //question textview
    private TextView nextquestion; //question number view

    private Button mButtonChoice1; //Choice 1
    private Button mButtonChoice2; //choice 2
    private Button mButtonChoice3;//choice 3
    private Button mButtonChoice4;//choice 4

    private String mAnswer;//correct answer
    /**
     * Raised on every choice tap, right or wrong, before the answer is checked, so it drives both
     * the shown count and the prize tier.
     */
    private int mque = 0;//number of questions answered

    /**
     * Always one past the index of the question on screen, because updateQuestion reads it and
     * then increments it.
     */
    private int mQuestionNumber = 0; //question number for array Incremented by 1 while calling updatequestion();

    Thread thread; // countdown thread, interrupted in onDestroy()

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_quiz);

        ImageView imageheart = (ImageView) findViewById(R.id.myhearts); //link to the store page
        imageheart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the app's store listing through whatever browsable handler the system
                // picks for ACTION_VIEW.
                Intent in = new Intent();
                in.setAction(Intent.ACTION_VIEW);
                in.addCategory(Intent.CATEGORY_BROWSABLE);
                in.setData(Uri.parse("https://play.google.com/store/apps/details?id=ga.spartaner.www.kbcnepal"));
                startActivity(in);
            }
        });

        ImageView imageView1 = (ImageView) findViewById(R.id.shareus);
        imageView1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Plain-text share of a fixed message, offered through a chooser so the user picks
                // the target app.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = "Nepal Crorepati Quiz 2018\nhttps://play.google.com/store/apps/details?id=ga.spartaner.www.kbcnepal";
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share Using"));
            }
        });

        // The four lifeline controls and the four cards behind them; each lifeline marks its own
        // card red when used and disables itself after one tap.
        final TextView fiftyFifty = (TextView) findViewById(R.id.textView3);
        final ImageView skip = (ImageView) findViewById(R.id.imageView6);
        final ImageView hint = (ImageView) findViewById(R.id.imageView4);
        final ImageView poll = (ImageView) findViewById(R.id.imageView5);

        final CardView cardView1 = (CardView) findViewById(R.id.card1);
        final CardView cardView2 = (CardView) findViewById(R.id.card2);
        final CardView cardView3 = (CardView) findViewById(R.id.card3);
        final CardView cardView4 = (CardView) findViewById(R.id.card4);

        // 50:50 lifeline, blanks two wrong choices
        fiftyFifty.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Blanks two of the other choices depending on where the answer sits: with choice
                // 1 it clears 2 and 3, with 2 it clears 1 and 4, with 3 it clears 1 and 2, and
                // with 4 it clears 2 and 3.
                if (mButtonChoice1.getText() == mAnswer) {
                    mButtonChoice2.setText("");
                    mButtonChoice3.setText("");
                    cardView1.setCardBackgroundColor(Color.RED);
                }
                if (mButtonChoice2.getText() == mAnswer) {
                    mButtonChoice1.setText("");
                    mButtonChoice4.setText("");
                    cardView1.setCardBackgroundColor(Color.RED);
                }
                if (mButtonChoice3.getText() == mAnswer) {
                    mButtonChoice1.setText("");
                    mButtonChoice2.setText("");
                    cardView1.setCardBackgroundColor(Color.RED);
                }
                if (mButtonChoice4.getText() == mAnswer) {
                    mButtonChoice2.setText("");
                    mButtonChoice3.setText("");
                    cardView1.setCardBackgroundColor(Color.RED);
                }
                // Disabled even if no branch matched, so the lifeline is spent after a single tap.
                fiftyFifty.setEnabled(false);
            }
        });
        // skip lifeline, moves on to the next question
        skip.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Loads the next question without touching mque, so neither the count label nor
                // the prize label changes for the skipped question.
                updateQuestion();
                skip.setEnabled(false);
                cardView4.setCardBackgroundColor(Color.RED);

            }
        });
        // Hint lifeline: shows a toast whose wording depends on which position holds mAnswer, then
        // disables itself.
        hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mButtonChoice1.getText() == mAnswer) {
                    Toast.makeText(getApplicationContext(), "नॉट Sure. But I Guess it might be " + mAnswer, Toast.LENGTH_LONG).show();
                    cardView2.setCardBackgroundColor(Color.RED);
                }
                if (mButtonChoice2.getText() == mAnswer) {
                    Toast.makeText(getApplicationContext(), "I Guess it might be " + mAnswer, Toast.LENGTH_LONG).show();
                    cardView2.setCardBackgroundColor(Color.RED);
                }
                if (mButtonChoice3.getText() == mAnswer) {
                    Toast.makeText(getApplicationContext(), "The Answer is :" + mAnswer, Toast.LENGTH_LONG).show();
                    cardView2.setCardBackgroundColor(Color.RED);
                }
                if (mButtonChoice4.getText() == mAnswer) {
                    Toast.makeText(getApplicationContext(), "I Guess it might be between Option 2 & 3", Toast.LENGTH_LONG).show();
                    cardView2.setCardBackgroundColor(Color.RED);
                }
                hint.setEnabled(false);
            }


        });

        // audience poll lifeline
        poll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows a fixed poll in a dialog that gives 70% to the position holding mAnswer;
                // for example, with the answer in choice 2 the dialog reads 15, 70, 8 and 7 for
                // options 1 to 4.
                if (mButtonChoice1.getText() == mAnswer) {
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(EnglishQuiz.this);
                    builder1.setMessage(" Option 1 : 70% \n\n Option 2 : 15% \n\n Option 3 : 8% \n\n Option 4 : 7%");
                    AlertDialog alertDialog = builder1.create();
                    alertDialog.show();
                    cardView3.setCardBackgroundColor(Color.RED);
                }
                if (mButtonChoice2.getText() == mAnswer) {
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(EnglishQuiz.this);
                    builder1.setMessage(" Option 1 : 15% \n\n Option 2 : 70% \n\n Option 3 : 8% \n\n Option 4 : 7%");
                    AlertDialog alertDialog = builder1.create();
                    alertDialog.show();
                    cardView3.setCardBackgroundColor(Color.RED);
                }
                if (mButtonChoice3.getText() == mAnswer) {
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(EnglishQuiz.this);
                    builder1.setMessage(" Option 1 : 8% \n\n Option 2 : 15% \n\n Option 3 : 70% \n\n Option 4 : 7%");
                    AlertDialog alertDialog = builder1.create();
                    alertDialog.show();
                    cardView3.setCardBackgroundColor(Color.RED);
                }
                if (mButtonChoice4.getText() == mAnswer) {
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(EnglishQuiz.this);
                    builder1.setMessage(" Option 1 : 7% \n\n Option 2 : 15% \n\n Option 3 : 8% \n\n Option 4 : 70%");
                    AlertDialog alertDialog = builder1.create();
                    alertDialog.show();
                    cardView3.setCardBackgroundColor(Color.RED);
                }
                // Like the other lifelines, disabled after one tap whichever branch ran.
                poll.setEnabled(false);
            }
        });
        final TextView timerText = (TextView) findViewById(R.id.textView15);
        // countdown timer, ticks once per second
        thread = new Thread() {

            // Runs off the UI thread, so the label update is posted with runOnUiThread;
            // secondsLeft is only read and written on the UI thread.
            public void run() {
                // Loops until interrupted; onDestroy sets the flag, and an interrupt that arrives
                // during sleep is caught below.
                while (!isInterrupted()) {
                    try {
                        // The sleep sets the tick rate, so the display reaches 0 after
                        // about 120 seconds and then stays there.
                        Thread.sleep(1000);
                        EnglishQuiz.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The guard keeps the value from going below 0, so starting at 120
                                // the label shows 119 after the first second and then stops at 0;
                                // nothing else happens here when it gets there.
                                if (secondsLeft > 0) {
                                    secondsLeft--;
                                    timerText.setText(Integer.toString(secondsLeft));
                                }
                            }

                        });

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        interrupt(); // sleep cleared the flag; set it again so the loop ends
                    }
                }
            }
        };
        // Started in onCreate and stopped only from onDestroy, so each activity instance owns one
        // timer thread.
        thread.start();

        // The views must be bound before updateQuestion, which writes into them.
        nextquestion = (TextView) findViewById(R.id.textView5);//initialization of Textview
        mQuestionView = (TextView) findViewById(R.id.question);//initialization of Textview
        mButtonChoice1 = (Button) findViewById(R.id.choice1); //initialization of button
        mButtonChoice2 = (Button) findViewById(R.id.choice2); //initialization of button
        mButtonChoice3 = (Button) findViewById(R.id.choice3);//initialization of button
        mButtonChoice4 = (Button) findViewById(R.id.choice4);//initialization of button


        // Loads question index 0 and sets mAnswer, leaving mQuestionNumber at 1; the lifeline
        // listeners registered above depend on mAnswer being set by the time they fire.
        updateQuestion();//question array method calling
        // With mque still 0, this shows the first prize tier, 5000.
        prize();//calling prize method

        mButtonChoice1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Counted before the answer check, so a wrong tap also raises the count that Exit
                // passes to Score; for example, three correct answers followed by a wrong one send
                // 4.
                mque = mque + 1;
                updateScore(mque);//call update score

                // On a match, the next question loads first, and prize() then reads the count
                // already raised above; after the first correct tap mque is 1 and the label shows
                // 10000.
                if (mButtonChoice1.getText() == mAnswer) {
                    updateQuestion();//calling update question method
                    prize();
                    mButtonChoice1.setBackgroundColor(Color.GREEN);
                    // The green flash is undone by a 500 ms CountDownTimer whose ticks do nothing;
                    // only onFinish resets the background to transparent.
                    new CountDownTimer(500, 50) {

                        public void onTick(long millisUntilFinished) {
                        }

                        public void onFinish() {
                            mButtonChoice1.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }.start();
                    Toast.makeText(getApplicationContext(), "Correct", Toast.LENGTH_SHORT).show();
                } else {
                    // Wrong choice: the question stays on screen and the button flashes red for
                    // 500 ms in the same way.
                    mButtonChoice1.setBackgroundColor(Color.RED);
                    new CountDownTimer(500, 50) {

                        public void onTick(long millisUntilFinished) {
                        }

                        public void onFinish() {
                            mButtonChoice1.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }.start();
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(EnglishQuiz.this);
                    // Not cancelable and with only an Exit button, so back or a tap outside cannot
                    // dismiss it and the only way on is to Score.
                    builder1.setMessage("You Got Wrong, But you still got chance to Win the Quiz. Come Let's Win ")
                            .setCancelable(false)
                            .setNegativeButton("Exit", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialogInterface, int which) {
                                    Intent intent = new Intent(getApplicationContext(), Score.class);
                                    // Score receives the count under the "news" key, and finish
                                    // ends this quiz screen.
                                    intent.putExtra("news", mque);
                                    startActivity(intent);
                                    finish();
                                }
                            });
                    AlertDialog alertDialog = builder1.create();
                    alertDialog.setTitle("You Played Well !");
                    alertDialog.show();
                }
            }
        });

        // Same flow as choice 1, applied to the second button and its text.
        mButtonChoice2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mque = mque + 1;
                updateScore(mque);


                if (mButtonChoice2.getText() == mAnswer) {
                    updateQuestion();
                    prize();
                    mButtonChoice2.setBackgroundColor(Color.GREEN);
                    new CountDownTimer(500, 50) {

                        public void onTick(long millisUntilFinished) {
                        }

                        public void onFinish() {
                            mButtonChoice2.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }.start();

                    Toast.makeText(getApplicationContext(), "Correct", Toast.LENGTH_SHORT).show();
                } else {
                    mButtonChoice2.setBackgroundColor(Color.RED);
                    new CountDownTimer(500, 50) {

                        public void onTick(long millisUntilFinished) {
                        }

                        public void onFinish() {
                            mButtonChoice2.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }.start();

                    AlertDialog.Builder builder1 = new AlertDialog.Builder(EnglishQuiz.this);
                    builder1.setMessage("You Got Wrong, But you still got chance to Win the Quiz. Come Let's Win ")
                            .setCancelable(false)
                            .setNegativeButton("Exit", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialogInterface, int which) {
                                    Intent intent = new Intent(getApplicationContext(), Score.class);
                                    intent.putExtra("news", mque);
                                    startActivity(intent);
                                    finish();
                                }
                            });
                    AlertDialog alertDialog = builder1.create();
                    alertDialog.setTitle("You Played Well !");
                    alertDialog.show();
                }
            }
        });


        // Same flow as choice 1, applied to the third button.
        mButtonChoice3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mque = mque + 1;
                updateScore(mque);

                if (mButtonChoice3.getText() == mAnswer) {
                    updateQuestion();
                    prize();
                    mButtonChoice3.setBackgroundColor(Color.GREEN);
                    new CountDownTimer(500, 50) {

                        public void onTick(long millisUntilFinished) {
                        }

                        public void onFinish() {
                            mButtonChoice3.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }.start();
                    Toast.makeText(getApplicationContext(), "Correct", Toast.LENGTH_SHORT).show();
                } else {
                    mButtonChoice3.setBackgroundColor(Color.RED);
                    new CountDownTimer(500, 50) {

                        public void onTick(long millisUntilFinished) {
                        }

                        public void onFinish() {
                            mButtonChoice3.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }.start();
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(EnglishQuiz.this);
                    builder1.setMessage("You Got Wrong, But you still got chance to Win the Quiz. Come Let's Win ")
                            .setCancelable(false)
                            .setNegativeButton("Exit", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialogInterface, int which) {
                                    Intent intent = new Intent(getApplicationContext(), Score.class);
                                    intent.putExtra("news", mque);
                                    startActivity(intent);
                                    finish();
                                }
                            });
                    AlertDialog alertDialog = builder1.create();
                    alertDialog.setTitle("You Played Well !");
                    alertDialog.show();
                }
            }
        });
        // Same flow as choice 1, applied to the fourth button.
        mButtonChoice4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                mque = mque + 1;
                updateScore(mque);


                if (mButtonChoice4.getText() == mAnswer) {
                    updateQuestion();
                    prize();
                    mButtonChoice4.setBackgroundColor(Color.GREEN);
                    new CountDownTimer(500, 50) {

                        public void onTick(long millisUntilFinished) {
                        }

                        public void onFinish() {
                            mButtonChoice4.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }.start();
                    Toast.makeText(getApplicationContext(), "Correct", Toast.LENGTH_SHORT).show();
                } else {
                    mButtonChoice4.setBackgroundColor(Color.RED);
                    new CountDownTimer(500, 50) {

                        public void onTick(long millisUntilFinished) {
                        }

                        public void onFinish() {
                            mButtonChoice4.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }.start();
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(EnglishQuiz.this);
                    builder1.setMessage("You Got Wrong, But you still got chance to Win the Quiz. Come Let's Win ")
                            .setCancelable(false)
                            .setNegativeButton("Exit", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialogInterface, int which) {
                                    Intent intent = new Intent(getApplicationContext(), Score.class);
                                    intent.putExtra("news", mque);
                                    startActivity(intent);
                                    finish();
                                }
                            });
                    AlertDialog alertDialog = builder1.create();
                    alertDialog.setTitle("You Played Well !");
                    alertDialog.show();
                }
            }
        });

    }

    /**
     * Reads the question text, four choices and answer at the current index, then advances the
     * index; it runs at start, on each correct tap and from skip.
     */
    private void updateQuestion() {
        mQuestionView.setText(mQuestionLibrary.getQuestion(mQuestionNumber));
        mButtonChoice1.setText(mQuestionLibrary.getChoice1(mQuestionNumber));
        mButtonChoice2.setText(mQuestionLibrary.getChoice2(mQuestionNumber));
        mButtonChoice3.setText(mQuestionLibrary.getChoice3(mQuestionNumber));
        mButtonChoice4.setText(mQuestionLibrary.getChoice4(mQuestionNumber));

        mAnswer = mQuestionLibrary.getCorrectAnswer(mQuestionNumber);
        // Incrementing after the reads keeps mQuestionNumber one past the question on screen.
        mQuestionNumber++;
    }

    /**
     * Maps mque to a prize label: 5000 at 0, doubling to 640000 at 7, then 1250000, 2500000,
     * 5000000, 10000000, 20000000, 50000000, and 100000000 at 14; above 14 it leaves for Score.
     */
    private void prize() {

        // The view is looked up on every call rather than kept in a field.
        TextView prize = (TextView) findViewById(R.id.textView10);


        if (mque == 0) {
            prize.setText("5000");

        }

        if (mque == 1) {
            prize.setText("10000");

        }

        if (mque == 2) {
            prize.setText("20000");

        }

        if (mque == 3) {
            prize.setText("40000");

        }

        if (mque == 4) {
            prize.setText("80000");

        }

        if (mque == 5) {
            prize.setText("160000");

        }

        if (mque == 6) {
            prize.setText("320000");

        }

        if (mque == 7) {
            prize.setText("640000");

        }

        if (mque == 8) {
            prize.setText("1250000");

        }

        if (mque == 9) {
            prize.setText("2500000");

        }

        if (mque == 10) {
            prize.setText("5000000");

        }

        if (mque == 11) {
            prize.setText("10000000");

        }

        if (mque == 12) {
            prize.setText("20000000");

        }

        if (mque == 13) {
            prize.setText("50000000");

        }
        // At 14 a toast warns that one more correct answer is needed; the next correct tap raises
        // mque to 15 and takes the branch below.
        if (mque == 14) {
            prize.setText("100000000");
            Toast.makeText(getApplicationContext(), "Just one More Correct Answer To Win The Challenge Amount.", Toast.LENGTH_LONG).show();
        }

        // Reached only when prize runs with mque past 14, which happens after a correct tap; it
        // passes the fixed value 16 to Score instead of mque and ends the quiz.
        if (mque > 14) {
            Intent intent = new Intent(EnglishQuiz.this, Score.class);
            intent.putExtra("news", 16);
            startActivity(intent);
            finish();
        }

    }

    /**
     * Shows the current mque in the question-number view; the text comes from the field, not from
     * the argument.
     */
    private void updateScore(int point) {
        nextquestion.setText("" + mque);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown loop; without this the thread would keep sleeping and posting label
        // updates after the activity is gone.
        thread.interrupt();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // Back leads to language selection: SelectLanguage is started, and then the default back
        // handling and finish close this screen.
        Intent intent3 = new Intent(getApplicationContext(), SelectLanguage.class);
        startActivity(intent3);
        super.onBackPressed();
        finish();

    }
}
