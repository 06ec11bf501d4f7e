package analytics;

import app.update.bean.UpdateModel;

public interface ModelCallback {

    void onModel(UpdateModel model);

}
