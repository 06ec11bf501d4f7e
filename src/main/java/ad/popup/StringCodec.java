/*
 * Holds Decoder, an empty nested subclass of codec.StringCodec.
 */
package ad.popup;

public class StringCodec {
    public static class Decoder extends codec.StringCodec {
    }
}
