// Stand-in for the Pangle mediation view binder: the layout ids of a self-rendered native ad.
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationViewBinder implements IMediationViewBinder {
    public int layoutId;
    public int titleId;
    public int decriptionTextId;
    public int mainImageId;
    public int iconImageId;
    public int callToActionId;
    public int mediaViewId;
}
