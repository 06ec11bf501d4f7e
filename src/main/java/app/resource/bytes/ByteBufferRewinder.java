package app.resource.bytes;

import androidx.annotation.NonNull;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 *
 * 输入参数：原始 ByteBuffer 对象

 核心功能：
 封装 ByteBuffer 对象，确保每次获取时自动重置读写位置到起始位置（position=0），方便重复读取。

 构造函数：
 ByteBufferRewinder(ByteBuffer buffer)
 接收一个 ByteBuffer 实例并存储到成员变量中。

 实现 Resource 接口方法：
 get()：
 每次调用时重置 ByteBuffer 的 position 到 0，然后返回该缓冲区。
 recycle()：
 空实现。

 静态工厂类 ByteBufferRewinderFactory：
 wrap(ByteBuffer buffer)：
 用来创建新的 ByteBufferRewinder 实例。
 getResourceClass()：
 返回资源类型，即 ByteBuffer.class。
 */
public class ByteBufferRewinder implements app.fetch.Resource<ByteBuffer> {

    private final ByteBuffer buffer;

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }


    /**
     * Only position is reset; limit and mark stay as they are. Every caller gets the same buffer,
     * so reads share one position. The cast binds to Buffer.position, whose return type is the
     * same on all Java versions.
     */
    @NonNull
    @Override
    public ByteBuffer get() {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    /**
     * Nothing is released; the wrapped buffer stays usable.
     */
    @Override
    public void recycle() { }


    public static class ByteBufferRewinderFactory implements app.fetch.Resource.Factory<ByteBuffer> {

        @NonNull
        @Override
        public app.fetch.Resource<ByteBuffer> wrap(ByteBuffer data) {
            return new ByteBufferRewinder(data);
        }

        @NonNull
        @Override
        public Class<ByteBuffer> getResourceClass() {
            return ByteBuffer.class;
        }
    }

}
