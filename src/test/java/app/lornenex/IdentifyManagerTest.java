/*
 * Exercises the IdentifyManager singleton in three ways: the daily free scan quota, the parsing of
 * comma-separated type ids from config text, and the early error from recognizeImage for a type
 * that has no recognition URL. The quota is kept in the default MMKV store as a first-scan
 * timestamp plus a use count. All tests share that store and the one singleton, so each test
 * writes the keys it relies on before it asserts.
 */
package app.lornenex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import callback.UploadCallback;
import torravan.ayjjj0.wqtbepr0.errors.IdentifyError;

@RunWith(RobolectricTestRunner.class)
public class IdentifyManagerTest {

    @Test
    public void idCardScansAreTenADayAndStartAgainTheNextDay() {
        IdentifyManager m = IdentifyManager.getInstance();
        // With the first-scan time set to now, only the count decides: 9 uses still leaves room,
        // and 10 reaches the daily limit.
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 9);
        assertTrue(m.hasFreeQuota(100));
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 10);
        assertFalse(m.hasFreeQuota(100));
        // Yesterday's first scan: the count starts again.
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis() - 2L * 24 * 3600 * 1000);
        assertTrue(m.hasFreeQuota(100));
        // A stale first-scan time makes hasFreeQuota itself write the use count back to 0, so the
        // check also resets the count as well as answering true.
        assertEquals(0, MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE"));
        // Only ID and bank cards have a free quota.
        assertFalse(m.hasFreeQuota(4));
    }

    @Test
    public void typeIdsFromConfigText() {
        IdentifyManager m = IdentifyManager.getInstance();
        // Empty pieces between commas are skipped, so "4,,5" gives two ids. A non-number, or text
        // with no ids at all, gives null rather than a partial or empty array.
        assertArrayEquals(new int[]{4, 5}, m.parseIntArray("4,,5"));
        assertNull(m.parseIntArray("4,x"));
        assertNull(m.parseIntArray(",,"));
    }

    @Test
    public void aTypeWithoutRecognitionUrlFailsWithoutRequest() {
        AtomicReference<IdentifyError> error = new AtomicReference<>();
        IdentifyManager.getInstance().recognizeImage(2, "/no/such/file.jpg", null, new UploadCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onError(IdentifyError e) {
                error.set(e);
            }
        });
        // The error is read straight after the call with no looper idling, so onError ran
        // synchronously inside recognizeImage.
        assertEquals(-1, error.get().getError_code());
        assertEquals("未知请求类型", error.get().getError_msg());
    }
}
