// Stand-in for the device-identifier (OAID) SDK's listener.
package oaid;

public interface OaidListener {
    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception e);
}
