/*
 * Status codes as plain int constants numbered 1 to 23, plus 10000, with no meaning given in the
 * code.
 */
package app.base;

/**
 * 状态码常量
 */
public class StatusCodes {

    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_4 = 4;
    public static final int CODE_5 = 5;
    public static final int CODE_6 = 6;
    public static final int CODE_7 = 7;
    public static final int CODE_8 = 8;
    public static final int CODE_9 = 9;
    public static final int CODE_10 = 10;
    public static final int CODE_11 = 11;
    public static final int CODE_12 = 12;
    public static final int CODE_13 = 13;
    public static final int CODE_14 = 14;
    public static final int CODE_15 = 15;
    public static final int CODE_16 = 16;
    public static final int CODE_17 = 17;
    public static final int CODE_18 = 18;
    public static final int CODE_19 = 19;
    public static final int CODE_20 = 20;
    public static final int CODE_21 = 21;
    /**
     * Same value as CODE_21, so a switch statement cannot use both constants as case labels.
     */
    public static final int CODE_21_ALIAS = 21;
    public static final int CODE_22 = 22;
    public static final int CODE_23 = 23;
    /**
     * Stands apart from the consecutive 1 to 23 range.
     */
    public static final int CODE_10000 = 10000;
}
