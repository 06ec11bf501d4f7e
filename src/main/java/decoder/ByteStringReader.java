package decoder;

/** Hidden-string reader under this package's name: hands on to {@link codec.StringCodec}. */
public class ByteStringReader extends codec.StringCodec {
}
