package quick.application.template.model;

/**
 * One riddle of the guessing game with its answer and options.
 */
public class GuessModel {

    public String title;
    public String answer;
    public GuessAddModel mAddGuessModel;

    public GuessModel(String title, String answer, GuessAddModel mAddGuessModel) {
        this.title = title;
        this.answer = answer;
        this.mAddGuessModel = mAddGuessModel;
    }
}
