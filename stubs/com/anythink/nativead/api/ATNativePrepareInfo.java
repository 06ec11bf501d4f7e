// Stand-in for the AnyThink native prepare details (which child views are clickable).
package com.anythink.nativead.api;

public class ATNativePrepareInfo {
}
