/*
 * Adds nothing to codec.StringCodec; both this class and its nested class expose it under new
 * names.
 */
package app.ads2;

public class StringDecoder extends codec.StringCodec {
    public static class ByteStringReader extends codec.StringCodec {
    }
}
