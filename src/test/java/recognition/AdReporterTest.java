/*
 * Checks that an AdReporter built with "front" reads the front side of an identity card reply into
 * IdCardInfo. It reads the count and six fields: name, gender, ethnic group, birth date, address
 * and ID number, each from the words under its Chinese key.
 */
package recognition;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.garritia.identify.model.bean.IdCardInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdReporterTest {

    @Test
    public void readsTheFrontSideFields() throws Exception {
        // Here words_result is an object keyed by field name (姓名 name, 性别 gender, 民族 ethnic group,
        // 出生 birth, 住址 address, 公民身份号码 ID number), not an array of lines.
        IdCardInfo info = new AdReporter("front").parse("{\"words_result_num\":6,\"words_result\":{"
                + "\"姓名\":{\"words\":\"张三\"},\"性别\":{\"words\":\"男\"},\"民族\":{\"words\":\"汉\"},"
                + "\"出生\":{\"words\":\"19900101\"},\"住址\":{\"words\":\"北京市\"},\"公民身份号码\":{\"words\":\"110101199001010011\"}}}");
        // The count is taken from words_result_num as given, not counted from the fields.
        assertEquals(6, info.getWordsResultNumber());
        assertEquals("张三", info.getName());
        assertEquals("男", info.getGender());
        assertEquals("汉", info.getEthnic());
        assertEquals("19900101", info.getBirthday());
        assertEquals("北京市", info.getAddress());
        assertEquals("110101199001010011", info.getIdNumber());
    }
}
