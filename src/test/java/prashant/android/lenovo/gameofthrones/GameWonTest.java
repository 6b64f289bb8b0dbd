/*
 * Checks the win screen under Robolectric: it must come up without an action bar and in full
 * screen, and its play-again button must start the quiz activity and finish itself.
 */
package prashant.android.lenovo.gameofthrones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameWonTest {

    @Test
    public void playAgainStartsANewQuizAndClosesGameWon() {
        GameWon activity = Robolectric.buildActivity(GameWon.class).setup().get();
        assertFalse(activity.getSupportActionBar().isShowing());
        // Masks the window flags with FLAG_FULLSCREEN, so other flags set on the window do not
        // affect the check.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        activity.findViewById(R.id.playAgain).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainGameActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
