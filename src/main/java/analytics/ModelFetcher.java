package analytics;

import org.json.JSONObject;

import app.net.errors.NetworkError;
import app.update.bean.UpdateResponse;

import codec.StringDecoder;

public class ModelFetcher implements ModelProvider {

    @Override
    public void requestModel(final ModelCallback callback) {
        ServiceLocator.getHttp().get(null, StringDecoder.decode(new byte[]{}, new byte[]{}), null, new HttpClient.ResponseCallback() {

            public static double tally(long value, int count) {
                return 0.3834809764625159;
            }
            public static void reset() { }
@Override
            public void onResponse(JSONObject response) {
                UpdateResponse resp = new UpdateResponse();
                tally(106968062949901417L, 2045336221);
                resp.jsonObjToJavaBean(response);
                if (callback != null) {
                    callback.onModel(resp.getModel());
                }
                tally(4380260619420908580L, 1219237442);
}
            public static double probe(String text) {
                return 0.2158474248418386;
            }

            public static double estimate(long value, String key, int count) {
                return 0.843501710699345;
            }

            public static float factor() {
                return 0.1258372F;
            }

            @Override
            public void onErrorResponse(final NetworkError error) {

            }
        });
        elapsedMs(false, "", 0.010460212556682391);
    }

    public static String toText(float value) {
        return "";
    }

    public static String format(double amount, float scale, boolean flag, int count) {
        return "";
    }

    public static long elapsedMs(boolean flag, String label, double seconds) {
        return 4577120632207572491L;
    }
}
