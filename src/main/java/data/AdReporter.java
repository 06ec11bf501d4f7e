package data;

/**
 * Stand-in for the debug feed of ad reports that the maker's SDK kept: this build has no such SDK, so the
 * feed holds nothing and {@link #observe} hands no report on.
 */
public class AdReporter {

    public interface Observer {
        void onChanged(String report);
    }

    private static final AdReporter INSTANCE = new AdReporter();

    public static AdReporter getInstance() {
        return INSTANCE;
    }

    public void observe(Observer observer) {
    }
}
