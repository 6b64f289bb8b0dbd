/*
 * Keeps a fixed set of twenty multiple-choice trivia questions in a local SQLite table and reads
 * them back as TriviaQuestion objects. SQLiteOpenHelper creates the table when the database is
 * first opened, and drops and recreates it empty when DB_VERSION rises. allQuestion builds the
 * list in memory and hands it to addAllQuestions, which writes every row in one transaction.
 * getAllOfTheQuestions later queries all rows and maps each cursor row onto a TriviaQuestion. Both
 * database methods close the database when they finish, so each call opens it again through
 * getWritableDatabase.
 */
package prashant.android.lenovo.gameofthrones;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class TriviaQuizHelper extends SQLiteOpenHelper
{

    /**
     * These column names are used by CREATE_TABLE and by every insert and query, so renaming one
     * changes the schema and all access together; an existing database keeps the old names until
     * DB_VERSION rises.
     */
    private static final String UID = "_UID";
    // raising the version makes onUpgrade recreate the table
    private static final int DB_VERSION = 3;
    private static final String DB_NAME = "TQuiz.db";
    private static final String QUESTION = "QUESTION";
    private static final String OPTA = "OPTA";
    private static final String OPTB = "OPTB";
    private static final String OPTC = "OPTC";
    private static final String OPTD = "OPTD";
    private static final String ANSWER = "ANSWER";
    private static final String TABLE_NAME = "TQ";
    /**
     * SQLite assigns UID on insert, so rows written here never set it, and AUTOINCREMENT keeps ids
     * from being reused after deletes; SQLite does not enforce the VARCHAR(255) length, so longer
     * strings are still stored whole.
     */
    private static final String CREATE_TABLE = "CREATE TABLE " +TABLE_NAME + " ( " +UID + " INTEGER PRIMARY KEY AUTOINCREMENT , " +
            QUESTION + " VARCHAR(255), " +
            OPTA + " VARCHAR(255), " +
            OPTB + " VARCHAR(255), " +
            OPTC + " VARCHAR(255), " +
            OPTD + " VARCHAR(255), " +
            ANSWER + " VARCHAR(255));";
    // --dropping the table in case of any update of the table
    private static final String DROP_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME;
    private Context context;

    /**
     * Only the name and version are recorded here; the database file is opened lazily on the first
     * getWritableDatabase call.
     */
    TriviaQuizHelper(Context context)
    {

        super(context, DB_NAME, null, DB_VERSION);
        this.context = context;
    }

    /**
     * Runs only when the database file does not exist yet; it creates an empty table and inserts
     * nothing, so questions appear only after allQuestion runs.
     */
    @Override
    public void onCreate(SQLiteDatabase db)
    {
        db.execSQL(CREATE_TABLE);
    }

    /**
     * Runs when the stored version is below DB_VERSION, for example stored 2 against 3; the table
     * and all its rows are discarded and onCreate rebuilds it empty, so the questions must be
     * inserted again.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        db.execSQL(DROP_TABLE);
        onCreate(db);
    }

    /**
     * Builds the twenty questions in memory and then stores them in one batch. Each call appends
     * another twenty rows with new UIDs, and nothing here checks what the table already holds.
     * Each answer is the exact text of one of its options; the third one, for example, keeps the
     * trailing period of its option.
     */
    void allQuestion()
    {
        //new ArrayList
        ArrayList<TriviaQuestion> allQuestions = new ArrayList<>();
        //this is the first question
        TriviaQuestion triviaQuestion = new TriviaQuestion(
               " What is the name of Jon Snow's Direwolf?",
                "Grey Wind",
                "Graham",
                "Ghost",
                "Gargamel",
                "Ghost");
        allQuestions.add(triviaQuestion);
        //this is the second question

         triviaQuestion = new TriviaQuestion(
                 "Name the \"other\" Stark child: Robb, Brandon, Sansa, Arya. Jon Snow and…?",
                 "Rickon",
                 "Dickon",
                 "Ramsay",
                 "Eddard",
                 "Rickon");
        allQuestions.add(triviaQuestion);
        //this is the third question
         triviaQuestion = new TriviaQuestion(
                 "What's the name of Lysa Arryn's way-too-old-to-be-nursing son?",
                 "Edmore",
                 "Hoster",
                 "Robin.",
                 "Nedwell",
                 "Robin.");
        allQuestions.add(triviaQuestion);
        //this is the fourth question
         triviaQuestion = new TriviaQuestion(
                 "Which indie band made a cameo appearance at the Purple Wedding?",
                 "Sigur Rós",
                 "Arcade Fire",
                 "McBusted",
                 "The National",
                 "Sigur Rós");
        allQuestions.add(triviaQuestion);
        //this is the fifth question
         triviaQuestion = new TriviaQuestion(
                 "What's the name of the explosive that gave the Lannisters the edge in the Battle of Blackwater?",
                 "Wildfire",
                 "Dragonfire",
                 "Godsfire",
                 "Pantsonfire",
                 "Wildfire");
        allQuestions.add(triviaQuestion);
        //this is the sixth question
         triviaQuestion = new TriviaQuestion(
                 "How is \"The Queen Of Thorns\" more commonly known?",
                 "Cersei Lannister.",
                 "Margaery Tyrell",
                 "Olenna Tyrell",
                 "E Jarvis Thribb",
                 "Olenna Tyrell");
        allQuestions.add(triviaQuestion);
        //this is the sevent question
        triviaQuestion = new TriviaQuestion(
                "Which Lannister song signalled doom at the Red Wedding?",
                "The Rains Of Castermere",
                "A Golden Crown",
                "The Assassin's Dagger",
                "Tales Of Topographic Oceans",
                "The Rains Of Castermere");
        allQuestions.add(triviaQuestion);
        //this is the eight question
        triviaQuestion = new TriviaQuestion(
                "Who said, \"Go drink until it feels like you did the right thing\"?",
                "Tyrion Lannister",
                "Bronn",
                "Lady Arryn",
                "Kelis",
                "Bronn");
        allQuestions.add(triviaQuestion);
        //this is the ninth question
        triviaQuestion = new TriviaQuestion(
                "Who said, \"It's not easy being drunk all the time. Everyone would do it if it were easy\"?",
                "Bronn",
                "King Robert",
                "Tyrion Lannister",
                "Dumbledore",
                "Tyrion Lannister");
        allQuestions.add(triviaQuestion);
        //this is the tenth question
        triviaQuestion = new TriviaQuestion(
                "Who said, \"Hurry, this pie is dry!\"?",
                "Lord Commander Mormont",
                " Barrington Levy",
                " Tywin Lannister",
                "King Joffrey",
                "King Joffrey");
        allQuestions.add(triviaQuestion);
        //this is the eleventh question
        triviaQuestion = new TriviaQuestion(
                "Who said, \"Chaos isn't a pit. Chaos is a ladder\"?",
                "Lord Varys",
                "Petyr Baelish ('Littlefinger')",
                "Cersei Lannister",
                "Faris Rotter",
                "Petyr Baelish ('Littlefinger')");
        allQuestions.add(triviaQuestion);
        //this is the twelveth question
        triviaQuestion = new TriviaQuestion(
                "Who said, \"Some day I'm gonna put a sword through your eye and out the back of your skull\"?",
                "Theon Greyjoy",
                "Shae",
                "Arya Stark",
                "Anton Yelchin",
                "Arya Stark");
        allQuestions.add(triviaQuestion);
        //this is the thirteenth question
        triviaQuestion = new TriviaQuestion(
                "Who said, \"If any more words come pouring out of your cunt mouth, I'm going to have to eat every fucking chicken in this room\"?",
                "Sandor Clegane (‘The Hound’)",
                "King Robert",
                "Travis Bickle",
                "Harland Sanders",
                "Sandor Clegane (‘The Hound’)");
        allQuestions.add(triviaQuestion);
        //this is the furteenth question
        triviaQuestion = new TriviaQuestion(
                "Who said, \"Of all the ways to kill you, poison would be the last\"?",
                "Mance Rayder",
                "Littlefinger",
                "Bowfinger",
                "Crast",
                "Mance Rayder");
        allQuestions.add(triviaQuestion);
        //this is the fifteenth question
        triviaQuestion = new TriviaQuestion(
                "Who said, \"Has anyone ever told you you're as boring as you are ugly?\"?",
                "The Hound",
                "Jaime Lannister",
                "Peter Snow",
                "Jon Snow",
                "Jaime Lannister");
        allQuestions.add(triviaQuestion);
        //this is the sixteenth question
        triviaQuestion = new TriviaQuestion(
                "Whose skull was crushed like an egg by The Mountain's giant hands?",
                "Lady the direwolf",
                "Oberyn Martell",
                "Beric Dondarrion ",
                "Auric Goldfinger",
                "Oberyn Martell");
        allQuestions.add(triviaQuestion);
        //this is the seventeenth question
        triviaQuestion = new TriviaQuestion(
                "Who was used as target practice in a randy Joffrey's boudoir?",
                "Talisa Stark",
                "Maester Luwin",
                "Ros",
                "Maelcum Soul",
                "Ros");
        allQuestions.add(triviaQuestion);
        //this is the eighteenth question
        triviaQuestion = new TriviaQuestion(
                "Who was burned alive on Drogo's funeral pyre?",
                "Mirri Maz Duur",
                "Khal Drogo",
                "Maris Piper",
                "Septa Mordane",
                "Mirri Maz Duur");
        allQuestions.add(triviaQuestion);
        //this is the nineteenth question
        triviaQuestion = new TriviaQuestion(
                "Who had molten gold poured over their head like a deadly Noel's House Party gunge tank?",
                "Robb Stark",
                "Viserys Targaryen",
                "Khal Drogo",
                "Aloo Gobi",
                "Viserys Targaryen");
        allQuestions.add(triviaQuestion);
        //this is the twentieth question
        triviaQuestion = new TriviaQuestion(
                "Who was stabbed in the back by a magic smoke-baby-ghost thing?",
                "Qhorin Halfhand",
                "Renly Baratheon",
                "Jory Cassel",
                "Tony Blackburn",
                "Renly Baratheon");
        allQuestions.add(triviaQuestion);
        // Both the inserts and the database close happen inside addAllQuestions, so the helper's
        // database is closed once this returns.
        addAllQuestions(allQuestions);
    }


    /**
     * Inserts one row per list entry; an empty list just begins and commits an empty transaction.
     */
    private void addAllQuestions(ArrayList<TriviaQuestion> allQuestions)
    {
        // Opening here may run onCreate or onUpgrade first, so the table exists by the time the
        // inserts run.
        SQLiteDatabase database = this.getWritableDatabase();
        // All inserts share one transaction and are written together; if anything throws before
        // setTransactionSuccessful, endTransaction rolls every insert back.
        database.beginTransaction();
        try
        {
            // One ContentValues is reused for every row, but all six keys are overwritten on each
            // pass, so no value carries over from the previous question.
            ContentValues cv = new ContentValues();
            for(TriviaQuestion current : allQuestions)
            {
                cv.put(QUESTION, current.getQuestion());
                cv.put(OPTA, current.getOptA());
                cv.put(OPTB, current.getOptB());
                cv.put(OPTC, current.getOptC());
                cv.put(OPTD, current.getOptD());
                cv.put(ANSWER, current.getAnswer());
                //put into database
                database.insert(TABLE_NAME, null, cv);
            }
            // Marking the transaction successful is what makes endTransaction commit, and this
            // line is reached only when the loop finishes without an exception.
            database.setTransactionSuccessful();
        }
        finally
        {
            // Running in finally ends the transaction whether it commits or rolls back; close then
            // releases the connection, which the next getWritableDatabase call reopens.
            database.endTransaction();
            database.close();
        }
    }


    /**
     * Returns every stored question; with an empty table, such as before allQuestion has run, the
     * list is simply empty.
     */
    List<TriviaQuestion> getAllOfTheQuestions()
    {
        List<TriviaQuestion> questionList = new ArrayList<TriviaQuestion>();
        TriviaQuestion question;
        SQLiteDatabase database = this.getWritableDatabase();
        database.beginTransaction();
        // This order fixes the cursor indexes used below: 0 is UID, 1 is QUESTION, and so on
        // through 6, which is ANSWER.
        String[] columns =  {UID, QUESTION, OPTA, OPTB, OPTC, OPTD, ANSWER};
        // No selection, grouping or ordering is passed, so every row comes back in whatever order
        // SQLite yields.
        Cursor cursor = database.query(TABLE_NAME,columns, null , null, null, null, null);
        // The cursor starts before the first row, so the loop visits each row once and stops after
        // the last row, or at once if the result is empty.
        while(cursor.moveToNext())
        {
            // A new object is created for each row, so every list entry is its own question rather
            // than one object overwritten repeatedly.
            question = new TriviaQuestion();
            question.setId(cursor.getInt(0));
            question.setQuestion(cursor.getString(1));
            question.setOptA(cursor.getString(2));
            question.setOptB(cursor.getString(3));
            question.setOptC(cursor.getString(4));
            question.setOptD(cursor.getString(5));
            question.setAnswer(cursor.getString(6));
            questionList.add(question);
        }
        // The read runs inside a transaction that is marked successful and ended once all rows are
        // copied; nothing was written, so the commit changes no data.
        database.setTransactionSuccessful();
        database.endTransaction();
        // The list already holds its own TriviaQuestion objects filled from the cursor, so it
        // stays usable after the cursor and database are closed.
        cursor.close();
        database.close();
        return questionList;
    }
}
