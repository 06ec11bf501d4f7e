package apk;

/**
 * An app to install: its name, the address of its file and its package name.
 */
public class StringDecoder {
    public String name;
    public String fileAddress;
    public String packageName;
}
