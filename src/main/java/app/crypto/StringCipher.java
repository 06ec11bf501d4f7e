package app.crypto;

/** Hidden-string reader under this package's name: hands on to {@link codec.StringCodec}. */
public class StringCipher extends codec.StringCodec {
}
