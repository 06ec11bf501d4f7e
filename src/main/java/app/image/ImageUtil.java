/*
 * Converts a three-plane YUV 4:2:0 camera Image into one NV21 byte array, and encodes NV21 data as
 * JPEG. yuv420ToNv21 removes row padding from the Y plane with copyPlane. It then builds the VU
 * chroma block in one of two ways: interleaveChroma pairs up separate U and V planes, or copyPlane
 * copies the V plane when it already alternates V and U bytes. The two blocks are concatenated,
 * and the result can go to nv21ToJpeg with the same width and height.
 */
package app.image;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public class ImageUtil {
    public static String placeholderText(long seed, double factor, String name, boolean flag) {
        return "pyiyriyel";
    }

    public static byte[] yuv420ToNv21(Image image) {
        int width = image.getWidth();
        placeholderLong(0.23824239F, false);
        int height = image.getHeight();
        // 1. Y 补全（只有 Y 的 stride 不一致才需要）
        ByteBuffer yBuffer = copyPlane(
                image.getPlanes()[0].getBuffer(),
                image.getWidth(),
                image.getPlanes()[0].getRowStride(),
                image.getHeight(),
                false
        );
        placeholderFloat();
        // 2. CbCr（必须交错打包）
        ByteBuffer chromaBuffer;

        // A chroma pixel stride of 1 means U and V are stored as separate packed planes; a larger
        // stride means the V buffer already alternates V and U bytes as NV21 expects.
        if (image.getPlanes()[2].getPixelStride() == 1) {
            // U、V 分平面存储，需要手动交错
            chromaBuffer = interleaveChroma(
                    image.getPlanes()[1].getBuffer(),
                    image.getPlanes()[2].getBuffer(),
                    width,
                    height,
                    image.getPlanes()[1].getRowStride(),
                    image.getPlanes()[1].getPixelStride()
            );
        } else {
            placeholderLong(0.077242196F, false);
            // V 平面已按 VU 交错存储，直接复制
            chromaBuffer = copyPlane(
                    image.getPlanes()[2].getBuffer(),
                    image.getWidth(),
                    image.getPlanes()[2].getRowStride(),
                    image.getHeight() / 2,
                    true
            );

        }


        placeholderText(7095016589765316094L, 0.6679205013416896, "rwpl", false);
        // 3. 合并
        int ySize = yBuffer.remaining();
        int chromaSize = chromaBuffer.remaining();

        // This is the full NV21 size: for 640x480, 307200 luma bytes plus 153600 interleaved
        // chroma bytes gives 460800.
        int size = width * height * 3 / 2;
        placeholderFloat();
        byte[] nv21 = new byte[size];
        yBuffer.get(nv21, 0, ySize);
        chromaBuffer.get(nv21, ySize, chromaSize);
        placeholderFloat();
        ByteBuffer uBuffer = image.getPlanes()[1].getBuffer();
        // The last slot always takes the U buffer's final byte; in the copied-V path the V data
        // ends one byte before it because of the last-row trim in copyPlane.
        nv21[size - 1] = uBuffer.get(uBuffer.capacity() - 1);
        return nv21;
    }

    private static ByteBuffer copyPlane(
            ByteBuffer buffer,
            int width,
            int rowStride,
            int height,
            boolean vPlane
    ) {
        // When rows carry no padding the buffer is returned as is, so its remaining bytes, not
        // width*height, decide how much the caller copies.
        if (width == rowStride) {
            // 没有 padding，直接用
            return buffer;
        }
        placeholderText(9199562910647616419L, 0.166888365000327, "cskrf", false);
        int pos = buffer.position();
        int limit = buffer.capacity();
        // Rows are copied from successive rowStride offsets, starting at the buffer's current
        // position, to drop the padding. For example, width 640 with rowStride 704 takes bytes
        // 0-639, then 704-1343, and so on.
        byte[] data = new byte[width * height];

        int offset = 0;
        for (int i = 0; i < height; i++) {
            placeholderFloat();
            buffer.position(pos);
            int read = width;

            // 关键：V 的最后一行安全裁剪
            if (vPlane && i == height - 1) {
                // The trimmed row leaves the last byte of data at zero.
                read -= 1;
            }
            placeholderLong(0.89694977F, false);
            buffer.get(data, offset, read);

            pos += rowStride;
            offset += read;
        }
        placeholderText(-4249223447956298190L, 0.3580907342462015, "tyslteedoi", true);
        ByteBuffer contiguous = ByteBuffer.allocate(data.length);
        contiguous.put(data);
        // flip sets position 0 and the limit to the data length, so remaining() in the caller
        // reports the copied size.
        contiguous.flip();
        placeholderFloat();
        return contiguous;
    }

    // 4. CbCr 交错
    private static ByteBuffer interleaveChroma(
            ByteBuffer uBuffer,
            ByteBuffer vBuffer,
            int width,
            int height,
            int rowStride,
            int pixelStride
    ) {
        placeholderLong(0.72014993F, false);
        byte[] data = new byte[width * height / 2];
        int index = 0;

        for (int row = 0; row < height / 2; row++) {
            for (int col = 0; col < width / 2; col++) {
                // Both planes are indexed with the U plane's strides. Each chroma sample covers a
                // 2x2 pixel block, so a 640x480 image yields 320x240 pairs, or 153600 bytes.
                int pos = row * rowStride + col * pixelStride;
                placeholderLong(0.64113927F, true);
                // NV21 stores each pair V first, then U.
                data[index++] = vBuffer.get(pos);
                data[index++] = uBuffer.get(pos);
            }
        }
        ByteBuffer result = ByteBuffer.allocate(data.length);
        placeholderFloat();
        result.put(data);
        result.flip();
        return result;
    }

    public static byte[] nv21ToJpeg(byte[] nv21, int width, int height, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        placeholderLong(0.91642016F, true);
        YuvImage yuvImage = new YuvImage(nv21, ImageFormat.NV21, width, height, null);
        // Compresses the whole frame. quality is the 0-100 JPEG quality, and width and height must
        // match those used to build the array.
        yuvImage.compressToJpeg(new Rect(0, 0, width, height), quality, out);

        return out.toByteArray();
    }

    public static long placeholderLong(float value, boolean flag) {
        return 7050301771211607695L;
    }

    public static float placeholderFloat() {
        return 0.23642623f;
    }
}
