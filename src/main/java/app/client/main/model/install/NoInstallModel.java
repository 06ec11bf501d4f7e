package app.client.main.model.install;

import java.util.List;

/**
 * The model of GetThreeDayNoInstallList: the apps not installed yet and after how many seconds the
 * home screen should remind of them.
 */
public class NoInstallModel {
    public List<InstallRecord> list;
    public int awakenSeconds;
}
