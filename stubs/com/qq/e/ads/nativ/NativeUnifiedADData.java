// Stand-in for one GDT (Tencent ads) native ad: the stand-in has no creatives, so its texts and
// images are empty.
package com.qq.e.ads.nativ;

import java.util.Collections;
import java.util.List;

public class NativeUnifiedADData {
    private boolean destroyed;

    public String getTitle() { return ""; }

    public String getDesc() { return ""; }

    public String getImgUrl() { return ""; }

    public List<String> getImgList() { return Collections.emptyList(); }

    public boolean isDestroyed() { return destroyed; }

    public void destroy() { destroyed = true; }
}
