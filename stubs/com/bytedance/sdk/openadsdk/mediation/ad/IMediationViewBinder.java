// Stand-in for the Pangle mediation view binder type (ids of the views of a self-rendered ad).
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface IMediationViewBinder {
}
