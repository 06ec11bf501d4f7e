/*
 * Buffers bytes in an array borrowed from a Glide ArrayPool and forwards them to the wrapped
 * stream in full-buffer chunks. write fills the buffer and flushes it whenever it becomes full,
 * and flush also flushes the wrapped stream. close flushes, closes the wrapped stream and then
 * returns the array to the pool.
 */
package app.fetch;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.io.IOException;
import java.io.OutputStream;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class PoolOutputStream extends OutputStream {
    @NonNull
    private final OutputStream out;
    private ArrayPool pool;
    private byte[] buffer;
    /**
     * Number of pending bytes at the start of buffer; kept below buffer.length between calls
     * because a full buffer is flushed at once.
     */
    private int count;

    public PoolOutputStream(
            @NonNull OutputStream out, @NonNull ArrayPool byteArrayPool) {
        this(out, byteArrayPool,  64 * 1024);
    }

    @VisibleForTesting
    public PoolOutputStream(
            @NonNull OutputStream out, ArrayPool byteArrayPool, int bufferSize) {
        this.out = out;
        this.pool = byteArrayPool;
        buffer = byteArrayPool.get(bufferSize, byte[].class);
    }

    @Override
    public void write(@NonNull byte[] data) throws IOException {
        write(data, 0, data.length);
    }

    @Override
    public void write(@NonNull byte[] data, int offset, int length) throws IOException {
        int sourceCopied = 0;
        do {
            int toCopy = length - sourceCopied;
            int nextSourceCopied = offset + sourceCopied;
            // With an empty buffer, a chunk at least as large as the buffer skips the copy.
            // Example with a 65536-byte buffer: writing 100000 bytes into an empty buffer goes
            // straight out; with 10 bytes pending, 65526 are copied and flushed, then the other
            // 34474 are buffered.
            if (count == 0 && toCopy >= buffer.length) {
                out.write(data, nextSourceCopied, toCopy);

                // Write direct.
                return;
            }

            toCopy = Math.min(toCopy, buffer.length - count);
            System.arraycopy(data, nextSourceCopied, buffer, count, toCopy);
            count += toCopy;
            sourceCopied += toCopy;
            flushIfFull();
        } while (sourceCopied < length);
    }

    @Override
    public void write(int b) throws IOException {
        buffer[count++] = (byte) b;
        flushIfFull();
    }

    private void flushIfFull() throws IOException {
        if (count == buffer.length) {
            flushBuffer();
        }
    }

    private void flushBuffer() throws IOException {
        if (count > 0) {
            out.write(buffer, 0, count);
            count = 0;
        }
    }

    /** Do not close, only flush. */
    @Override
    public void flush() throws IOException {
        flushBuffer();
        out.flush();
    }

    /** Close out stream, release pool-buffer. */
    @Override
    public void close() throws IOException {
        try {
            flush();
        } finally {
            out.close();
        }

        release();
    }

    private void release() {
        if (buffer != null) {
            pool.put(buffer);
            // Clearing the field makes a second close skip the put, so the array is not returned
            // to the pool twice.
            buffer = null;
        }
    }
}
