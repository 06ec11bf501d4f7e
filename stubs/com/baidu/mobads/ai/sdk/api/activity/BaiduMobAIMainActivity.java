// Stand-in for the Baidu AI-tools main screen: an empty page (the SDK's tools can't run here).
package com.baidu.mobads.ai.sdk.api.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class BaiduMobAIMainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }
}
