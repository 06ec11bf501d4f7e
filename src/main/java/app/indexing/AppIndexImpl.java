package app.indexing;

/** The app index that a BatchUpdateCall updates. */
public final class AppIndexImpl {
}
