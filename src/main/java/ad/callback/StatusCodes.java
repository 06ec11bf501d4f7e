/*
 * Groups integer constants one through five, each named after its value.
 */
package ad.callback;

/**
 * 应用状态码定义
 */
public interface StatusCodes {
    interface Status2 {
        int ONE = 1;

        int TWO = 2;

        int THREE = 3;
        int FOUR = 4;

        int FIVE = 5;
    }
}
