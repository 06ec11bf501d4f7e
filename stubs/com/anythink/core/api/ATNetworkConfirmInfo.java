// Stand-in for the AnyThink download-confirm details.
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
