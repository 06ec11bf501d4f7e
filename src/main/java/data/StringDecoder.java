package data;

/**
 * Stand-in for the debug feed of decoded values that the maker's SDK kept: this build has no such SDK, so
 * the feed holds nothing and {@link #observe} hands no value on.
 */
public class StringDecoder {

    public interface Observer {
        void onChanged(String value);
    }

    private static final StringDecoder INSTANCE = new StringDecoder();

    public static StringDecoder getInstance() {
        return INSTANCE;
    }

    public void observe(Observer observer) {
    }
}
