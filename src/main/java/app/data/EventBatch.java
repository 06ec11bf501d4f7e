package app.data;

/** Told how many events a report stored. */
public interface EventBatch {

    void onReported(int count);
}
