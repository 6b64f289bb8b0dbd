/*
 * Tests TriviaQuizHelper against a real SQLite file under Robolectric. Seeding must store each
 * column in its own TriviaQuestion field, with ids counted from 1. An existing file set to version
 * 2 with a leftover row must come back empty.
 */
package prashant.android.lenovo.gameofthrones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TriviaQuizHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void allQuestionStoresTwentyRowsEachColumnInItsField() {
        TriviaQuizHelper helper = new TriviaQuizHelper(context);
        helper.allQuestion();

        List<TriviaQuestion> questions = helper.getAllOfTheQuestions();
        assertEquals(20, questions.size());
        TriviaQuestion first = questions.get(0);
        // The first seeded row gets _UID 1 and the twentieth gets 20, so ids follow insertion
        // order from a fresh table.
        assertEquals(1, first.getId());
        assertEquals(" What is the name of Jon Snow's Direwolf?", first.getQuestion());
        assertEquals("Grey Wind", first.getOptA());
        assertEquals("Graham", first.getOptB());
        assertEquals("Ghost", first.getOptC());
        assertEquals("Gargamel", first.getOptD());
        assertEquals("Ghost", first.getAnswer());
        assertEquals(20, questions.get(19).getId());
        assertEquals("Renly Baratheon", questions.get(19).getAnswer());
    }

    @Test
    public void fileOfLowerVersionIsRecreatedEmpty() {
        // Builds the file by hand under the helper's database name, with a narrower TQ table, one
        // row and version 2, before any helper opens it.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("TQuiz.db"), null);
        old.execSQL("CREATE TABLE TQ (_UID INTEGER PRIMARY KEY AUTOINCREMENT, QUESTION VARCHAR(255))");
        old.execSQL("INSERT INTO TQ (QUESTION) VALUES ('left over')");
        old.setVersion(2);
        old.close();

        assertTrue(new TriviaQuizHelper(context).getAllOfTheQuestions().isEmpty());
    }
}
