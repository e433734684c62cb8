/*
 * Quiz question record plus fixed sets of sample questions: getData and getData1 to getData5 each
 * build a new list from inline entries, with IDs grouped by set (1 to 3, 11 and 12, 21 and 22, and
 * so on). An empty An4 marks a question with only three options.
 */
package quick.application.template.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A quiz question: HTML text, an optional image, options A to D (D may be empty) and the right
 * option's letter.
 */
public class Question {

    public int ID;
    public String Question;
    public String An1;
    public String An2;
    public String An3;
    public String An4;
    /**
     * Letter of the right option among An1 to An4; question 1 has "C", pointing at An3, which is
     * "12".
     */
    public String AnswerTrue;
    /**
     * Null in every entry built here.
     */
    public String img;

    public Question(int id, String question, String an1, String an2, String an3, String an4,
                    String answerTrue, String img) {
        ID = id;
        Question = question;
        An1 = an1;
        An2 = an2;
        An3 = an3;
        An4 = an4;
        AnswerTrue = answerTrue;
        this.img = img;
    }

    public String getAnswerTrue() {
        return AnswerTrue;
    }

    private static List<Question> list(Question... questions) {
        // Copies into an ArrayList so callers can add or remove entries; the list from
        // Arrays.asList alone has a fixed size.
        return new ArrayList<>(Arrays.asList(questions));
    }

    /**
     * Three questions; the third leaves An4 empty, so only A to C are real options.
     */
    public static List<Question> getData() {
        return list(
                new Question(1, "一年有几个月？", "10", "11", "12", "13", "C", null),
                new Question(2, "<b>太阳</b>从哪边升起？", "东", "西", "南", "北", "A", null),
                new Question(3, "一周有几天？", "5", "7", "9", "", "B", null));
    }

    public static List<Question> getData1() {
        return list(
                new Question(11, "水的化学式是？", "CO2", "H2O", "O2", "NaCl", "B", null),
                new Question(12, "冰融化后变成？", "水", "气", "沙", "", "A", null));
    }

    /**
     * Each set from getData1 on holds two questions, and every one of them leaves An4 empty or
     * fills it.
     */
    public static List<Question> getData2() {
        return list(
                new Question(21, "中国的首都是？", "上海", "广州", "北京", "深圳", "C", null),
                new Question(22, "长城在哪个国家？", "中国", "日本", "法国", "", "A", null));
    }

    public static List<Question> getData3() {
        return list(
                new Question(31, "3 × 4 = ？", "7", "12", "14", "", "B", null),
                new Question(32, "10 - 6 = ？", "3", "5", "2", "4", "D", null));
    }

    public static List<Question> getData4() {
        return list(
                new Question(41, "熊猫爱吃什么？", "竹子", "鱼", "肉", "", "A", null),
                new Question(42, "会飞的动物是？", "猫", "狗", "鸟", "鱼", "C", null));
    }

    public static List<Question> getData5() {
        return list(
                new Question(51, "彩虹有几种颜色？", "五", "六", "七", "八", "C", null),
                new Question(52, "天空通常是什么颜色？", "蓝色", "绿色", "红色", "", "A", null));
    }
}
