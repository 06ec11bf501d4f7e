/*
 * Decodes an animated GIF from an InputStream by reading the whole stream into memory and passing
 * it as a ByteBuffer to the wrapped GIF decoder. handles checks the animation option and then the
 * image type detected from the header. A read failure gives a null resource instead of an
 * exception.
 */
package app.gif;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifOptions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public class StreamGifDecoder implements ResourceDecoder<InputStream, GifDrawable> {
    private static final String TAG = "StreamGifDecoder";
    private final List<ImageHeaderParser> parsers;
    private final ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder;
    private final ArrayPool arrayPool;

    public StreamGifDecoder(List<ImageHeaderParser> parsers,
                            ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder,
                            ArrayPool arrayPool) {
        this.parsers = parsers;
        this.gifDecoder = gifDecoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options) throws IOException {
        // The option check comes first, so the && short-circuit keeps a request with animation
        // disabled from reading the stream header at all.
        return !options.get(GifOptions.DISABLE_ANIMATION)
                && ImageHeaderParserUtils.getType(parsers, source, arrayPool) == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public Resource<GifDrawable> decode(@NonNull InputStream source, int width, int height, @NonNull Options options) throws IOException {
        // The whole stream is buffered, so memory use grows with the GIF's file size.
        byte[] data = readToBytes(source);
        if (data == null) {
            // Null means the read failed, and the decoder then produces nothing.
            return null;
        }

        ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        return gifDecoder.decode(byteBuffer, width, height, options);
    }

    private static byte[] readToBytes(InputStream inputStream) {
        // The initial output capacity and the read chunk are both 16 KiB; the output grows as
        // needed.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(16384);
        try {
            byte[] buffer = new byte[16384];
            int nRead;
            // read returns -1 only at end of stream. Only nRead bytes are copied each time,
            // because the last chunk is usually shorter than the buffer.
            while ((nRead = inputStream.read(buffer)) != -1) {
                baos.write(buffer, 0, nRead);
            }
            baos.flush();
        } catch (IOException e) {
            // isLoggable writes nothing; the failure reaches the caller only as a null return.
            Log.isLoggable(TAG, Log.WARN);
            return null;
        }

        return baos.toByteArray();
    }
}
