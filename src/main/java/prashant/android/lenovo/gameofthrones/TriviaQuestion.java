/*
 * Holds one question record as plain fields with a getter and setter for each. It is filled
 * through the six-argument constructor when seeding, or through the setters when a row is read
 * back.
 */
package prashant.android.lenovo.gameofthrones;

/**
 * One multiple-choice question: its text, four options and the answer, which matches one of the
 * options exactly. The id is the row's _UID once it has been read back from TriviaQuizHelper.
 */
public class TriviaQuestion
{

    /**
     * Stays 0 until setId is called, so a question built for insertion carries no row id.
     */
    private int id;
    private String question;
    private String optA;
    private String optB;
    private String optC;
    private String optD;
    private String answer;

    public TriviaQuestion()
    {
    }

    /**
     * Takes everything but the id, in the same order as the option fields. Pass answer as the
     * exact text of one option, because the quiz compares the tapped button's text to it with
     * equals.
     */
    public TriviaQuestion(String question, String optA, String optB, String optC, String optD, String answer)
    {
        this.question = question;
        this.optA = optA;
        this.optB = optB;
        this.optC = optC;
        this.optD = optD;
        this.answer = answer;
    }

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public String getQuestion()
    {
        return question;
    }

    public void setQuestion(String question)
    {
        this.question = question;
    }

    public String getOptA()
    {
        return optA;
    }

    public void setOptA(String optA)
    {
        this.optA = optA;
    }

    public String getOptB()
    {
        return optB;
    }

    public void setOptB(String optB)
    {
        this.optB = optB;
    }

    public String getOptC()
    {
        return optC;
    }

    public void setOptC(String optC)
    {
        this.optC = optC;
    }

    public String getOptD()
    {
        return optD;
    }

    public void setOptD(String optD)
    {
        this.optD = optD;
    }

    public String getAnswer()
    {
        return answer;
    }

    public void setAnswer(String answer)
    {
        this.answer = answer;
    }
}
