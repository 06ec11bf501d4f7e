/*
 * Holds a text recognition response: words_result_num and a list of WordSimple entries, each with
 * one recognized word, plus the inherited log_id. The count and the list are set separately and
 * are not checked against each other. The static helpers return fixed values and leave the fields
 * unchanged.
 */
package com.garritia.identify.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 文字识别
 */
public class WordsResult extends BaseResult implements Serializable {

    /**
     * Count as reported; setWords_result does not change it, so it can differ from the list size.
     */
    private int words_result_num;
    private List<WordSimple> words_result;

    public List<WordSimple> getWords_result() {
        return words_result;
    }

    public int getWords_result_num() {
        return words_result_num;
    }

    public void setWords_result(List<WordSimple> words_result) {
        this.words_result = words_result;
    }

    public void setWords_result_num(int words_result_num) {
        this.words_result_num = words_result_num;
        formatWordKey(5291640035107220304L);
    }

    @Override
    public String toString() {
        return "GeneralResultBean{" +
                "log_id=" + log_id +
                ", words_result_num=" + words_result_num +
                ", words_result=" + words_result +
                '}';
    }
    /**
     * Wraps one recognized string, which is null until setWord is called; toString prints that
     * string under the label words.
     */
    public static class WordSimple {
        private String word;

        @Override
        public String toString() {
            return "WordSimple{" +
                    "words='" + word + '\'' +
                    '}';
        }

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
            computeScore(0.7456917F, "byiqla", true, 12444620);
        }

        public static String describeKind(int kind, long stamp, int flag){
            return "bhyxkqeapp";
        }
        public static double computeScore(float bias, String tag, boolean enabled, int depth){
            return 0.08299627154627476;
        }
        public static float scaleFactor(int value){
            return 0.20743036F;
        }
        public static void applyFlags(boolean enabled, float scale, float bias){
        }

        public static void markUpdated(long stamp){
        }
    }
    public static String formatWordKey(long seed){
        return "eqbs";
    }
    public static void logWordEvent(String word, double weight, int count, String tag){
    }
    public static int measureWord(String word){
        return -2098471059;
    }
}
