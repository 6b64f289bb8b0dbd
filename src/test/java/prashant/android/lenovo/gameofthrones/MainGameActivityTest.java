/*
 * Drives the quiz activity under Robolectric as a player would: it launches from the manifest's
 * launcher intent, reads the on-screen texts and taps option buttons by their text. The tests rely
 * on the seeded question set and check three things: seeding happens once, a wrong tap leaves the
 * question in place, and answering every question opens the win screen.
 */
package prashant.android.lenovo.gameofthrones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainGameActivityTest {

    /**
     * The four option buttons in the order tap searches them, so a wrong tap hits the first option
     * that does not match.
     */
    private static final int[] OPTIONS = {R.id.optA, R.id.optB, R.id.optC, R.id.optD};

    private final Context context = RuntimeEnvironment.getApplication();

    /** Starts the activity that the manifest names as the launcher, as the phone does. */
    private MainGameActivity launch() {
        // Fails early if the manifest's launcher is not MainGameActivity, before the activity is
        // built with that intent.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainGameActivity.class.getName(), intent.getComponent().getClassName());
        return (MainGameActivity) Robolectric.buildActivity(MainGameActivity.class, intent).setup().get();
    }

    private static String text(MainGameActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the option whose text equals (or, when right is false, differs from) the answer. */
    private static void tap(MainGameActivity activity, String answer, boolean right) {
        for (int id : OPTIONS) {
            // Comparing the equality result to right lets one loop find either a matching or a
            // non-matching option. For the first question, with answer Ghost and right false, Grey
            // Wind in optA is tapped.
            if (text(activity, id).equals(answer) == right) {
                ((Button) activity.findViewById(id)).performClick();
                return;
            }
        }
        throw new AssertionError("no option to tap for " + answer);
    }

    @Test
    public void startSeedsTheStoreOnceAndShowsTheFirstQuestion() {
        MainGameActivity activity = launch();

        assertEquals(" What is the name of Jon Snow's Direwolf?", text(activity, R.id.question));
        assertEquals("Grey Wind", text(activity, R.id.optA));
        assertEquals("Graham", text(activity, R.id.optB));
        assertEquals("Ghost", text(activity, R.id.optC));
        assertEquals("Gargamel", text(activity, R.id.optD));

        // A second launch reads a non-empty table, so the count staying at 20 shows the seed was
        // not added again.
        launch();
        assertEquals(20, new TriviaQuizHelper(context).getAllOfTheQuestions().size());
    }

    @Test
    public void wrongOptionTellsThePlayerAndRightOptionShowsTheNextQuestion() {
        MainGameActivity activity = launch();
        String question = text(activity, R.id.question);

        tap(activity, "Ghost", false);
        assertEquals(context.getString(R.string.wrong_answer), ShadowToast.getTextOfLatestToast());
        assertEquals(question, text(activity, R.id.question));

        tap(activity, "Ghost", true);
        assertEquals("Name the \"other\" Stark child: Robb, Brandon, Sansa, Arya. Jon Snow and…?",
                text(activity, R.id.question));
        assertEquals("Rickon", text(activity, R.id.optA));
    }

    @Test
    public void rightAnswerToTheLastQuestionOpensGameWon() {
        MainGameActivity activity = launch();

        // The activity shows questions in the order getAllOfTheQuestions returns them, so tapping
        // each answer in turn walks through all 20 questions, and the last right tap opens
        // GameWon.
        for (TriviaQuestion question : new TriviaQuizHelper(context).getAllOfTheQuestions()) {
            tap(activity, question.getAnswer(), true);
        }

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameWon.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
