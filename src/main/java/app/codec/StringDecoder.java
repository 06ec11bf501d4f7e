package app.codec;

/** Hidden-string reader under this package's name: hands on to {@link codec.StringCodec}. */
public class StringDecoder extends codec.StringCodec {
}
