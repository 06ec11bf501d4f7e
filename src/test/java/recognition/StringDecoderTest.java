/*
 * Tests StringDecoder's reading of a bank card reply into BankCardInfo. Number, valid date, card
 * type, bank and holder name come from the result object, and a reply with no result parses to
 * null.
 */
package recognition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.garritia.identify.model.bean.BankCardInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StringDecoderTest {

    @Test
    public void readsTheCardAndItsType() throws Exception {
        BankCardInfo info = new StringDecoder().parse("{\"result\":{\"bank_card_number\":\"6222 0000 1111 2222\","
                + "\"valid_date\":\"12/30\",\"bank_card_type\":2,\"bank_name\":\"工商银行\",\"holder_name\":\"LI SI\"}}");
        assertEquals("6222 0000 1111 2222", info.getBankCardNumber());
        assertEquals("12/30", info.getValidDate());
        // The numeric bank_card_type 2 is mapped to the Credit enum value.
        assertEquals(BankCardInfo.BankCardType.Credit, info.getBankCardType());
        assertEquals("工商银行", info.getBankName());
        assertEquals("LI SI", info.getHolderHame());
    }

    @Test
    public void noResultGivesNothing() throws Exception {
        // A reply carrying only log_id gives null, not an exception or an empty info.
        assertNull(new StringDecoder().parse("{\"log_id\":1}"));
    }
}
