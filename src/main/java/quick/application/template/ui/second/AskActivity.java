/*
 * Runs a multiple-choice quiz. The launch extra picks one of six question sets, which is shuffled
 * and then shown one question at a time with up to four options. Tapping an option records it in
 * answers by question ID, scores it once, locks the options and colours the correct and wrong
 * choices. Revisiting that question replays the stored answer without scoring it again. The
 * previous and next buttons, a closed ad and the tip dialog all move or redraw through
 * showQuestion, which reads questions at questionIndex; question HTML is rendered with images
 * fetched by Glide.
 */
package quick.application.template.ui.second;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import weltavik.happy.star.R;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import quick.application.template.ad.AdActivity;
import quick.application.template.model.Question;
import quick.application.template.view.DialogAdd;

@SuppressLint("NonConstantResourceId")
public class AskActivity extends AdActivity {
    @BindView(R.id.tvQuestion)
    TextView tvQuestion;
    @BindView(R.id.optionA)
    QMUIAlphaTextView optionA;
    @BindView(R.id.optionB)
    QMUIAlphaTextView optionB;
    @BindView(R.id.optionC)
    QMUIAlphaTextView optionC;
    @BindView(R.id.optionD)
    QMUIAlphaTextView optionD;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.update_right)
    TextView update_right;
    @BindView(R.id.update_rong)
    TextView update_wrong;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.bannerView2)
    FrameLayout bannerView2;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.qib_back)
    QMUIAlphaImageButton qibBack;

    /**
     * Replaced by loadQuestions and then shuffled, so questionIndex counts positions in the
     * shuffled order, not in the source order.
     */
    private List<Question> questions = new ArrayList<>();
    private Question currentQuestion;
    /**
     * Moved by the next and previous buttons, which keep it within 0 to size-1, and by onAdClosed.
     */
    private int questionIndex = 0;
    /**
     * Selects the question set; it is -1 when the launching intent carries no "type" extra.
     */
    private int type = -1;
    /**
     * Holds the chosen letter per question ID. When a question's ID is present, showQuestion
     * treats it as answered and locks its options.
     */
    private final Map<Integer, String> answers = new HashMap<>();
    /**
     * Both counters are raised only by first-time answers, because replayed answers pass
     * recordAnswer as false.
     */
    private int wrongCount = 0;
    private int rightCount = 0;

    private void bindOptionClicks() {
        optionA.setOnClickListener(this::onOptionAClick);
        optionB.setOnClickListener(this::onOptionBClick);
        optionC.setOnClickListener(this::onOptionCClick);
        optionD.setOnClickListener(this::onOptionDClick);
    }

    /**
     * Stores the answer, optionally scores it, disables the options, then paints the correct
     * option and, on a wrong choice, the chosen one. For example, with correct "B" and answer "D",
     * optionB gets the sel background and optionD the nor background. The correctness test ignores
     * case, but both switches match only the uppercase letters A to D.
     */
    private void submitAnswer(String answer, boolean recordAnswer) {
        answers.put(currentQuestion.ID, answer);
        boolean isCorrect = currentQuestion.AnswerTrue.equalsIgnoreCase(answer);
        // recordAnswer is false when showQuestion replays a stored answer, so a revisited question
        // is not counted twice.
        if (recordAnswer) {
            updateScore(isCorrect);
        }

        setOptionsEnabled(false);
        String correctAnswer = currentQuestion.AnswerTrue;
        switch (correctAnswer) {
            case "A":
                optionA.setBackgroundResource(R.mipmap.ask_item_double_sel);
                break;
            case "B":
                optionB.setBackgroundResource(R.mipmap.ask_item_double_sel);
                break;
            case "C":
                optionC.setBackgroundResource(R.mipmap.ask_item_double_sel);
                break;
            case "D":
                optionD.setBackgroundResource(R.mipmap.ask_item_double_sel);
                break;
        }

        // A correct answer is the same option as the one already highlighted, so it needs no
        // second background.
        if (!isCorrect) {
            switch (answer) {
                case "A":
                    optionA.setBackgroundResource(R.mipmap.ask_item_double_nor);
                    break;
                case "B":
                    optionB.setBackgroundResource(R.mipmap.ask_item_double_nor);
                    break;
                case "C":
                    optionC.setBackgroundResource(R.mipmap.ask_item_double_nor);
                    break;
                case "D":
                    optionD.setBackgroundResource(R.mipmap.ask_item_double_nor);
                    break;
            }
        }
    }

    /**
     * Each option handler passes its own fixed letter, with scoring turned on.
     */
    private void onOptionAClick(View view) {
        submitAnswer("A", true);
        setOptionsEnabled(false);
    }

    private void onOptionBClick(View view) {
        submitAnswer("B", true);
        setOptionsEnabled(false);
    }

    private void onOptionCClick(View view) {
        submitAnswer("C", true);
        setOptionsEnabled(false);
    }

    private void onOptionDClick(View view) {
        submitAnswer("D", true);
        setOptionsEnabled(false);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Types 0 to 5 map to the six Question data sets; any other value leaves questions unchanged.
     * The set is shuffled before the first showQuestion, so the first question shown is random.
     */
    private void loadQuestions(int type) {
        switch (type) {
            case 0:
                questions = Question.getData();
                break;
            case 1:
                questions = Question.getData1();
                break;
            case 2:
                questions = Question.getData2();
                break;
            case 3:
                questions = Question.getData3();
                break;
            case 4:
                questions = Question.getData4();
                break;
            case 5:
                questions = Question.getData5();
                break;
        }
        Collections.shuffle(questions);
        showQuestion();
    }

    private void setOptionsEnabled(boolean enabled) {
        optionA.setEnabled(enabled);
        optionB.setEnabled(enabled);
        optionC.setEnabled(enabled);
        optionD.setEnabled(enabled);
    }

    /**
     * The type travels under the "type" key, which initView reads back.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, AskActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Raises one counter and writes it to its own view. The empty-string concatenation makes
     * setText take text; an int alone would be treated as a resource id.
     */
    @SuppressLint("SetTextI18n")
    private void updateScore(boolean isRight) {
        if (isRight) {
            rightCount++;
            update_right.setText(rightCount + "");
        } else {
            wrongCount++;
            update_wrong.setText(wrongCount + "");
        }
    }

    /**
     * The plain setText is replaced at once by the parsed HTML. The image getter returns empty
     * placeholders that fill in later by setting this text again.
     */
    private void showQuestionText() {
        tvQuestion.setText(currentQuestion.Question);
        final Spanned spanned = Html.fromHtml(currentQuestion.Question, new HtmlImageGetter(), null);
        tvQuestion.setText(spanned);
    }

    /**
     * Redraws the question at questionIndex. It resets all four option backgrounds and selection
     * states, then either replays a stored answer with the options locked or enables them. Option
     * C is always shown; option D is hidden when An4 is empty, which gives three-option questions.
     */
    @SuppressLint("SetTextI18n")
    private void showQuestion() {
        currentQuestion = questions.get(questionIndex);
        if (TextUtils.isEmpty(currentQuestion.img)) {
            img.setVisibility(View.GONE);
        } else {
            img.setVisibility(View.VISIBLE);
            // Glide shows the launcher icon until the image has loaded.
            Glide.with(context).load(currentQuestion.img).placeholder(R.mipmap.ic_launcher).into(img);
        }
        optionA.setBackgroundResource(R.mipmap.ask_option);
        optionB.setBackgroundResource(R.mipmap.ask_option);
        optionC.setBackgroundResource(R.mipmap.ask_option);
        optionD.setBackgroundResource(R.mipmap.ask_option);
        optionA.setSelected(false);
        optionB.setSelected(false);
        optionC.setSelected(false);
        optionD.setSelected(false);
        // This must run after the background reset above, or the replayed highlights would be
        // overwritten.
        if (answers.containsKey(currentQuestion.ID)) {
            String answer = answers.get(currentQuestion.ID);
            submitAnswer(answer, false);
            setOptionsEnabled(false);
        } else {
            setOptionsEnabled(true);
        }
        showQuestionText();
        optionA.setText("A : " + currentQuestion.An1);
        optionB.setText("B : " + currentQuestion.An2);
        optionC.setText("C : " + currentQuestion.An3);
        optionC.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(currentQuestion.An4)) {
            optionD.setText("D : " + currentQuestion.An4);
            optionD.setVisibility(View.VISIBLE);
        } else {
            optionD.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ask;
    }

    @Override
    protected void initView() {
        // The type has to be read before loadQuestions, which uses it to choose the set.
        type = getIntent().getIntExtra("type", -1);
        qibBack.setOnClickListener(this::onBackClick);
        bindOptionClicks();
        loadQuestions(type);

        showBannerAds(bannerView, bannerView2);

    }

    /**
     * When an ad closes, the quiz advances one question and shows it.
     */
    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        questionIndex++;
        showQuestion();
    }


    /**
     * The tip button opens DialogAdd with the current correct answer. Its choice 0 closes the
     * activity and choice 1 redraws the current question. Next and previous stop at the ends by
     * showing a tip instead of moving; with 10 questions, for example, tvNext at index 9 only
     * shows the tip.
     */
    @OnClick({R.id.tvPre, R.id.tvNext, R.id.qib_tip})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.qib_tip:
                DialogAdd dialog = new DialogAdd(context, questions.get(questionIndex).getAnswerTrue());
                dialog.setOnChoiceListener(new DialogAdd.OnChoiceListener() {
                    @Override
                    public void onChoice(int i) {
                        switch (i) {
                            case 0:
                                finish();
                                break;
                            case 1:
                                showQuestion();
                                break;
                        }
                    }
                });
                dialog.show();
                break;
            case R.id.tvNext:
                if (questionIndex == questions.size() - 1) {
                    showTip(img, "已经是最后一题了");
                } else {
                    questionIndex++;
                    showQuestion();
                }
                break;
            case R.id.tvPre:
                if (questionIndex == 0) {
                    showTip(img, "已经是第一题了");
                } else {
                    questionIndex--;
                    showQuestion();
                }
        }
    }


    // Loads images embedded in the question HTML and refreshes the text once one is ready
    private class HtmlImageGetter implements Html.ImageGetter {
        /**
         * Returns an empty LevelListDrawable at once so that Html.fromHtml can finish. When Glide
         * delivers the bitmap, it is added as level 1 and sized to a 100 dp square.
         */
        @Override
        public Drawable getDrawable(String source) {
            LevelListDrawable levelListDrawable = new LevelListDrawable();
            Glide.with(context).asBitmap().load(source).into(new CustomTarget<Bitmap>() {

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    if (resource != null) {
                        Drawable drawable = new BitmapDrawable(getResources(), resource);
                        levelListDrawable.addLevel(1, 1, drawable);
                        levelListDrawable.setBounds(0, 0, QMUIDisplayHelper.dp2px(context, 100), QMUIDisplayHelper.dp2px(context, 100));
                        levelListDrawable.setLevel(1);
                        tvQuestion.invalidate();
                        // The drawable had no bounds when the span was built. Setting the same
                        // text again makes the TextView measure the spans anew; invalidate alone
                        // only redraws.
                        tvQuestion.setText(tvQuestion.getText());
                    }
                }
            });
            return levelListDrawable;
        }
    }

}
