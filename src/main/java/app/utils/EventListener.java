/*
 * Single-method callback that hands one ResourceItem to its implementer.
 */
package app.utils;

import app.select.model.ResourceItem;

public interface EventListener {
    void onEvent(ResourceItem resourceItem);
}
