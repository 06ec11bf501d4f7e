/*
 * A response object holding one NormalModel with five int fields: interval, slide, turn, times and
 * due. All setters store values as given and call static helpers whose results are discarded.
 * jsonObjToJavaBean returns null, so nothing here builds the object from JSON, and the model has
 * to be supplied through setModel.
 */
package app.ad.model;

import org.json.JSONObject;

public class StudyCard extends BaseResponse {

    /**
     * Null until setModel is called.
     */
    private NormalModel model;

    public NormalModel getModel() {
        return model;
    }

    public void setModel(NormalModel model) {
        this.model = model;
        logEvent("rwy", -1420472214, 0.7902672480740772, 0.3788179817519419);
    }

    /**
     * A non-static inner class, so each instance needs an enclosing StudyCard.
     */
    public class NormalModel {

        private int interval;

        private int slide;

        private int turn;

        private int times;

        private int due;

        public int getDue() {
            return due;
        }

        public int getInterval() {
            return interval;
        }

        public int getSlide() {
            return slide;
        }

        public int getTimes() {
            return times;
        }

        public int getTurn() {
            return turn;
        }

        /**
         * Stores due as given, with no check for negative or past values.
         */
        public void setDue(int due) {
            this.due = due;
            recordChange(-918234122, 2761915590324790831L, 7942214445371654484L, "bdkjf");
        }

        public void setInterval(int interval) {
            this.interval = interval;
            recordChange(-676296776, -1680490218822496563L, 6901880409559964395L, "hpkuwhydvj");
        }

        public void setSlide(int slide) {
            this.slide = slide;
            computeNextInterval(-1571565586, false, 0.2875088F, -9067720110442482212L);
        }

        public void setTimes(int times) {
            this.times = times;
            shouldRefresh(0.33942604F, "plweiufpoh");
        }

        public void setTurn(int turn) {
            this.turn = turn;
            isDirty(7627985894284040887L);
        }

        /**
         * This and the following helpers ignore their arguments and return fixed values. Setters
         * discard every result.
         */
        public static boolean shouldRefresh(float threshold, String tag) {
            return true;
        }

        public static boolean isDirty(long version) {
            return false;
        }
        public static void logMessage(String tag, String message, float scale, double weight) {}

        public static long computeNextInterval(int index, boolean flag, float factor, long seed) {
            return -3642253939398413691L;
        }

        public static boolean recordChange(int code, long timestamp, long id, String tag) {
            return true;
        }
    }

    /**
     * Ignores its arguments and returns a fixed float.
     */
    public static float logEvent(String name, int code, double ratio, double weight) {
        return 0.022738576F;
    }

    public static double scoreFactor(String key, long id, String tag, String label) {
        return 0.43568319647494624;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static void reset() {}

    public static long nextDueTime(double delay, String unit, float scale, String label) {
        return 5517369038107772950L;
    }

    /**
     * Returns null for any input, including null, without reading the object. Callers must handle
     * a null result.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }
}
