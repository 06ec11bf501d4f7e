package codec;

import java.nio.charset.StandardCharsets;

/**
 * Reader of the hidden strings ({@code decode(new byte[]{...}, new byte[]{...})}). It decodes nothing: the
 * first array's bytes come back as they are, as UTF-8 text; an empty (or missing) array gives "".
 * Every StringDecoder / ByteStringReader that the code imports hands on to this one class.
 */
public class StringCodec {

    public static String decode(byte[] data, byte[] key) {
        return data == null ? "" : new String(data, StandardCharsets.UTF_8);
    }

    public static String read(byte[] data, byte[] key) {
        return decode(data, key);
    }

    public static String readString(byte[] data, byte[] key) {
        return decode(data, key);
    }
}
