/*
 * Deprecated interface that adds no members to VideoShowCallback, so implementing it is the same
 * as implementing VideoShowCallback.
 */
package ad.callback;

@Deprecated
public interface LegacyAdCallback extends VideoShowCallback {
}
