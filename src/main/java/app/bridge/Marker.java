/*
 * An empty interface: implementing it adds no methods to a class.
 */
package app.bridge;

public interface Marker {
}
