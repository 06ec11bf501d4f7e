/*
 * Wraps a non-null byte array as a Glide resource, handing back the same array instance on each
 * get.
 */
package app.resource.bytes;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.Preconditions;

/**
 * 用于封装字节数组资源（byte[]）的类。
 */
public class ByteArrayResource implements Resource<byte[]> {

    private final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        this.bytes = Preconditions.checkNotNull(bytes);
    }


    @NonNull
    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }


    @NonNull
    @Override
    public byte[] get() {
        return this.bytes;
    }


    @Override
    public int getSize() {
        // Size is the array length, e.g. 1024 for a 1 KB array.
        return this.bytes.length;
    }


    // 空回收实现.因为是字节,JVM会自动垃圾回收释放内存,无需手动释放
    @Override
    public void recycle() {

    }

}
