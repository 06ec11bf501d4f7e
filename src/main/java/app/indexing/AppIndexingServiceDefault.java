/*
 * Final, empty leaf of the AppIndexingServiceStub hierarchy, with no members of its own.
 */
package app.indexing;

public final class AppIndexingServiceDefault extends AppIndexingServiceBase {

}
