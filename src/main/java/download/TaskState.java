package download;

/**
 * TaskState — interface để đọc trạng thái ready/cancelled của task.
 */
public interface TaskState {

    /** Đã sẵn sàng cho download chưa? */
    boolean isReady();

    /** Đã bị cancel chưa? */
    boolean isCancelled();
}
