package app.ad.load;

/**
 * Plain int constants, so nothing restricts callers to these three values.
 */
public interface LoadState {
    int STATE_IDLE = 0; // 空闲
    int STATE_SUCCESS = 1; // 成功
    int STATE_FAILED = 2; // 失败
}
