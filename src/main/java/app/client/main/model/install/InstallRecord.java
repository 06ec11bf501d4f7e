package app.client.main.model.install;

/**
 * An app the server says was downloaded but not installed yet (GetThreeDayNoInstallList): its
 * package, name and the address of its file. Field names are those of the server's JSON.
 */
public class InstallRecord {
    public String Package;
    public String Name;
    public String File_Address;
}
