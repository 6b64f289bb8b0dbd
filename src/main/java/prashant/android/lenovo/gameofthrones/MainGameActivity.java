package prashant.android.lenovo.gameofthrones;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

/**
 * The quiz screen and the app's start. It shows one stored question at a time with its four
 * options; the right option moves on, and a right answer to the last question opens GameWon.
 */
public class MainGameActivity extends AppCompatActivity {

    private TextView questionText;
    private Button optA;
    private Button optB;
    private Button optC;
    private Button optD;
    private List<TriviaQuestion> questions;
    private int current = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_game);
        questionText = findViewById(R.id.question);
        optA = findViewById(R.id.optA);
        optB = findViewById(R.id.optB);
        optC = findViewById(R.id.optC);
        optD = findViewById(R.id.optD);

        TriviaQuizHelper triviaQuizHelper = new TriviaQuizHelper(this);
        questions = triviaQuizHelper.getAllOfTheQuestions();
        // The table is empty on the first launch and after an upgrade has recreated it. Filling it
        // only then keeps later launches from appending another copy of the questions.
        if (questions.isEmpty()) {
            triviaQuizHelper.allQuestion();
            questions = triviaQuizHelper.getAllOfTheQuestions();
        }
        showQuestion();
    }

    private void showQuestion() {
        TriviaQuestion question = questions.get(current);
        questionText.setText(question.getQuestion());
        optA.setText(question.getOptA());
        optB.setText(question.getOptB());
        optC.setText(question.getOptC());
        optD.setText(question.getOptD());
    }

    public void checkAnswer(View view) {
        String chosen = ((Button) view).getText().toString();
        if (!chosen.equals(questions.get(current).getAnswer())) {
            Toast.makeText(this, R.string.wrong_answer, Toast.LENGTH_SHORT).show();
            return;
        }
        current++;
        if (current < questions.size()) {
            showQuestion();
        } else {
            startActivity(new Intent(this, GameWon.class));
            finish();
        }
    }
}
