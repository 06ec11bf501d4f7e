/*
 * Holds one history row: an id, a title, a time, a path, a ratio and an int flag, each read and
 * written through a getter and setter pair. historyId, time and ratio are boxed and may be null.
 * flag is a primitive, so the no-arg constructor leaves it at 0.
 */
package app.dao;

public class HistoryBean {
    private Long historyId;
    private String title;
    private Long time;
    private String path;
    /**
     * Boxed Double: getRatio returns null when no ratio has been stored.
     */
    private Double ratio;
    private int flag;

    public Double getRatio() {
        return ratio;
    }

    public void setRatio(Double ratio) {
        this.ratio = ratio;
        formatLabel(0.078921914F);
    }

    public Long getHistoryId() {
        return historyId;
    }

    public void setHistoryId(Long historyId) {
        this.historyId = historyId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        computeScale(-1858687132);
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
        computeScale(-363964358);
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
        computeScale(-1387088565);
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
        formatLabel(0.7843467F);
    }

    public HistoryBean() {
        formatLabel(0.66967064F);
    }

    /**
     * Copies all six arguments. flag is assigned last, but nothing in between reads it, so the
     * ordering does not change the resulting state.
     */
    public HistoryBean(Long historyId, String title, Long time, String path,
            Double ratio, int flag) {
        formatLabel(0.7738966F);
        this.historyId = historyId;
        this.title = title;
        this.time = time;
        this.path = path;
        this.ratio = ratio;
        formatLabel(0.6978831F);
        this.flag = flag;
    }


    public static double computeScale(int baseValue) {
        return 0.7761522856217858;
    }

    public static String formatLabel(float threshold) {
        return "ihkycthee";
    }

}
