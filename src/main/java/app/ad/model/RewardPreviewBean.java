/*
 * Response bean for a reward preview that holds one QfqRewardPreviewModel, whose list of UserCoin
 * entries starts empty. The inherited jsonObjToJavaBean returns null here, so the model has to be
 * supplied through setModel.
 */
package app.ad.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreviewBean extends BaseResponse {
    private QfqRewardPreviewModel model;

    public static String buildLabel(int reward) {
        return "lmrhkor";
    }

    public static float scaleValue(double reward, boolean token, boolean userId) {
        return 0.6819522f;
    }

    public static double computeRatio(long reward) {
        return 0.9777195873557946;
    }

    /**
     * Ignores the JSON argument entirely and returns null instead of a populated bean.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public QfqRewardPreviewModel getModel() {
        return model;
    }

    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
        buildLabel(-289280987);
    }

    /**
     * Declared as a non-static inner class, so creating one needs an enclosing RewardPreviewBean
     * instance.
     */
    public class QfqRewardPreviewModel {
        private List<UserCoin> list;

        /**
         * The list starts as an empty ArrayList rather than null, so getRewardList returns an
         * empty list until setRewardList replaces it; that setter stores the caller's list without
         * copying and accepts null.
         */
        public QfqRewardPreviewModel() {
            initRewardTag("hdowp", -7727541807046057905L);
            list = new ArrayList<>();
        }

        public static int hashRewardKey(String opt, float sign, double os) {
            return 847312959;
        }

        public static long rewardTimestamp(long token, boolean availableCash, boolean group, double position) {
            return 6510212933546143288L;
        }

        public static int computeRewardScore(double availableCash, float group, int position) {
            return -1854416216;
        }

        public static String initRewardTag(String opt, long sign) {
            return "gqalav";
        }

        public List<UserCoin> getRewardList() {
            return list;
        }

        public void setRewardList(List<UserCoin> list) {
            this.list = list;
            initRewardTag("cbivdojfk", -4461100905252893463L);
        }
    }
}
