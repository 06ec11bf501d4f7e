/*
 * Empty subclass of AppIndexingServiceStub that adds no members and only links that stub to
 * AppIndexingServiceDefault.
 */
package app.indexing;

public class AppIndexingServiceBase extends AppIndexingServiceStub {

}
