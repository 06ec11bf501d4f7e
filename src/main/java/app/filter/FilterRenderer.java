/*
 * Draws an external OES texture onto a full-viewport quad with OpenGL ES 2.0, either unchanged or
 * through a grayscale-to-color lookup shader chosen once at construction. The constructor copies
 * the static vertex, texture-coordinate and index arrays into direct native-order buffers, links
 * one program from the pass-through vertex shader and the chosen fragment shader, and caches the
 * attribute locations. Each draw call binds that program and the given texture to unit 0, points
 * the attributes at the buffers, picks the normal or mirrored texture coordinates, and issues one
 * four-index triangle fan. Both the constructor and draw issue GL calls, so both must run on a
 * thread with a current GL context, the constructor first.
 */
package app.filter;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class FilterRenderer {
    /**
     * Applies no matrix: vPosition goes straight to gl_Position, so the vertices are clip-space
     * values and the ±1 quad fills the viewport, while the texture coordinate is passed on to the
     * fragment stage as a varying.
     */
    private final String vertexShader = "" +
            "attribute vec4 vPosition;" +
            "attribute vec2 inputTextureCoordinate;" +
            "varying vec2 textureCoordinate;" +
            "void main()" +
            "{" +
            "gl_Position = vPosition;" +
            "textureCoordinate = inputTextureCoordinate;" +
            "}";

    /**
     * samplerExternalOES needs the #extension line, and a preprocessor directive ends at a line
     * break, so that "\n" is required; the other statements may run together on one line. This
     * shader copies each texel unchanged.
     */
    private final String fragmentShader = "" +
            "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "varying vec2 textureCoordinate;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "void main() {" +
            "  gl_FragColor = texture2D( s_texture, textureCoordinate );\n" +
            "}";

    /**
     * The three weights sum to 1.0, so white (1,1,1) gives 1.0 and pure green (0,1,0) gives
     * 0.7152; the source alpha is replaced with 1.0.
     */
    private final String grayscaleShader = "" +
            "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "varying vec2 textureCoordinate;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "void main() {" +
            "  gl_FragColor = texture2D(s_texture, textureCoordinate);\n" +
            "  float average = 0.2126 * gl_FragColor.r + 0.7152 * gl_FragColor.g + 0.0722 * gl_FragColor.b;\n" +
            "  gl_FragColor = vec4(average, average, average, 1.0);\n" +
            "}";

    /**
     * Adds 0.3 to red and green and keeps blue and alpha; writes to a normalized color buffer
     * clamp, so (0.8, 0.2, 0.5) becomes (1.0, 0.5, 0.5).
     */
    private final String maskShader = "" +
            "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "varying vec2 textureCoordinate;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "void main() {" +
            "   vec4 mask = texture2D(s_texture, textureCoordinate);\n" +
            "   gl_FragColor = mask + vec4(0.3,0.3,0.0,0.0);" +
            "}";

    /**
     * Samples at 1 - t instead of t, so the fragment at t = 0.25 reads the texel at t = 0.75,
     * mirroring the image along the texture's t axis.
     */
    private final String flipVerticalShader = "" +
            "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "varying vec2 textureCoordinate;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "void main() {" +
            "   vec4 color = texture2D(s_texture, vec2(textureCoordinate.x, 1.0 - textureCoordinate.y));" +
            "   gl_FragColor = color;" +
            "}";
    /**
     * Adds 0.3 to blue only; a texel of (0.1, 0.1, 0.9) gives blue 1.2, which clamps to 1.0 in a
     * normalized buffer.
     */
    private final String blueTintShader = "" +
            "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "varying vec2 textureCoordinate;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "void main() {" +
            "vec4 mask = texture2D(s_texture, textureCoordinate);\n" +
            "    gl_FragColor = mask + vec4(0.0,0.0,0.3,0.0);" +
            "}";
    /**
     * 1.0 minus a vec4 yields a vec4, and the vec3 constructor keeps its first three components;
     * (0.2, 0.6, 1.0) becomes (0.8, 0.4, 0.0) with alpha forced to 1.0.
     */
    private final String invertShader = "" +
            "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "varying vec2 textureCoordinate;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "void main() {" +
            "   gl_FragColor = vec4(vec3(1.0 - texture2D(s_texture, textureCoordinate)), 1.0);" +
            "}";

    /**
     * Splits the weighted gray value into bands of width 0.125, and multiplying by 8 stretches
     * each band so the mix factor runs from 0 to 1. For gray 0.3 the third branch gives mix(c2,
     * c3, 0.4) = (0.7, 1.0, 1.0, 1.0); from 0.875 up the output is the flat c7. Each GLSL //
     * comment ends in "\n", because otherwise it would comment out the rest of the concatenated
     * source.
     */
    private final String coolColormapShader = "" +
            "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "varying vec2 textureCoordinate;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "void main()\n" +
            "{\n" +
            "    // 使用COLORMAP_COOL预设的颜色映射表\n" +
            "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n" +
            "    vec4 c1 = vec4(0.0, 0.5, 1.0, 1.0);\n" +
            "    vec4 c2 = vec4(0.5, 1.0, 1.0, 1.0);\n" +
            "    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
            "    vec4 c4 = vec4(1.0, 1.0, 0.5, 1.0);\n" +
            "    vec4 c5 = vec4(1.0, 0.5, 0.0, 1.0);\n" +
            "    vec4 c6 = vec4(0.5, 0.0, 0.0, 1.0);\n" +
            "    vec4 c7 = vec4(0.0, 0.0, 0.0, 1.0);\n" +
            "    // 读取纹理颜色值\n" +
            "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
            "    // 计算灰度值\n" +
            "    float gray = dot(texColor.rgb, vec3(0.2126, 0.7152, 0.0722));\n" +
            "    // 根据灰度值进行颜色映射\n" +
            "    vec4 color;\n" +
            "    if (gray < 0.125) {\n" +
            "        color = mix(c0, c1, gray * 8.0);\n" +
            "    } else if (gray < 0.25) {\n" +
            "        color = mix(c1, c2, (gray - 0.125) * 8.0);\n" +
            "    } else if (gray < 0.375) {\n" +
            "        color = mix(c2, c3, (gray - 0.25) * 8.0);\n" +
            "    } else if (gray < 0.5) {\n" +
            "        color = mix(c3, c4, (gray - 0.375) * 8.0);\n" +
            "    } else if (gray < 0.625) {\n" +
            "        color = mix(c4, c5, (gray - 0.5) * 8.0);\n" +
            "    } else if (gray < 0.75) {\n" +
            "        color = mix(c5, c6, (gray - 0.625) * 8.0);\n" +
            "    } else if (gray < 0.875) {\n" +
            "        color = mix(c6, c7, (gray - 0.75) * 8.0);\n" +
            "    } else {\n" +
            "        color = c7;\n" +
            "    }\n" +
            "    // 输出颜色值\n" +
            "    gl_FragColor = color;\n" +
            "}";
    /**
     * Uses four bands of width 0.25 scaled by 4; gray 0.375 falls in the second band, giving
     * mix(c1, c2, 0.5) = (1.0, 0.5, 0.0, 1.0), and from 0.75 up the output is white c3.
     */
    private final String hotColormapShader = "" +
            "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "varying vec2 textureCoordinate;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "void main()\n" +
            "{\n" +
            "    // 使用COLORMAP_HOT预设的颜色映射表\n" +
            "    vec4 c0 = vec4(0.0416, 0.0, 0.0, 1.0);\n" +
            "    vec4 c1 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
            "    vec4 c2 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
            "    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
            "    // 读取纹理颜色值\n" +
            "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
            "    // 计算灰度值\n" +
            "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
            "    // 根据灰度值进行颜色映射\n" +
            "    vec4 color;\n" +
            "    if (gray < 0.25) {\n" +
            "        color = mix(c0, c1, gray * 4.0);\n" +
            "    } else if (gray < 0.5) {\n" +
            "        color = mix(c1, c2, (gray - 0.25) * 4.0);\n" +
            "    } else if (gray < 0.75) {\n" +
            "        color = mix(c2, c3, (gray - 0.5) * 4.0);\n" +
            "    } else {\n" +
            "        color = c3;\n" +
            "    }\n" +
            "    // 输出颜色值\n" +
            "    gl_FragColor = color;\n" +
            "}";
    /**
     * Uses bands of width 0.1 scaled by 10, so the whole gradient covers gray 0 to 0.6 and
     * anything from 0.6 up is white c6; gray 0.35 gives mix(c3, c4, 0.5) = (0.5, 0.5, 1.0, 1.0).
     */
    private final String hotRgbColormapShader = "" +
            "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "uniform samplerExternalOES s_texture;\n" +
            "varying vec2 textureCoordinate;\n" +
            "void main()\n" +
            "{\n" +
            "    // 使用COLORMAP_HOT预设的颜色映射表rgb\n" +
            "    vec4 c0 = vec4(0.0, 0.0, 0.0, 1.0);\n" +
            "    vec4 c1 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
            "    vec4 c2 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
            "    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
            "    vec4 c4 = vec4(0.0, 0.0, 1.0, 1.0);\n" +
            "    vec4 c5 = vec4(0.0, 1.0, 1.0, 1.0);\n" +
            "    vec4 c6 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
            "    // 读取纹理颜色值\n" +
            "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
            "    // 计算灰度值\n" +
            "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
            "    // 根据灰度值进行颜色映射\n" +
            "    vec4 color;\n" +
            "    if (gray < 0.1) {\n" +
            "        color = mix(c0, c1, gray * 10.0);\n" +
            "    } else if (gray < 0.2) {\n" +
            "        color = mix(c1, c2, (gray - 0.1) * 10.0);\n" +
            "    } else if (gray < 0.3) {\n" +
            "        color = mix(c2, c3, (gray - 0.2) * 10.0);\n" +
            "    } else if (gray < 0.4) {\n" +
            "        color = mix(c3, c4, (gray - 0.3) * 10.0);\n" +
            "    } else if (gray < 0.5) {\n" +
            "        color = mix(c4, c5, (gray - 0.4) * 10.0);\n" +
            "    } else if (gray < 0.6) {\n" +
            "        color = mix(c5, c6, (gray - 0.5) * 10.0);\n" +
            "    } else {\n" +
            "        color = c6;\n" +
            "    }\n" +
            "    // 输出颜色值\n" +
            "    gl_FragColor = color;\n" +
            "}";
    /**
     * Has nine stops over eight bands, and unlike the cool map the last band also interpolates, so
     * gray 1.0 reaches c8; gray 0.9 gives factor (0.9 - 0.875) * 8 = 0.2 and color (0.9, 0.0, 0.0,
     * 1.0).
     */
    private final String jetColormapShader = "" +
            "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "uniform samplerExternalOES s_texture;\n" +
            "varying vec2 textureCoordinate;\n" +
            "void main()\n" +
            "{\n" +
            "    // 使用COLORMAP_JET预设的颜色映射表RGBA\n" +
            "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n" +
            "    vec4 c1 = vec4(0.0, 0.0, 1.0, 1.0);\n" +
            "    vec4 c2 = vec4(0.0, 0.5, 1.0, 1.0);\n" +
            "    vec4 c3 = vec4(0.0, 1.0, 1.0, 1.0);\n" +
            "    vec4 c4 = vec4(0.5, 1.0, 0.5, 1.0);\n" +
            "    vec4 c5 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
            "    vec4 c6 = vec4(1.0, 0.5, 0.0, 1.0);\n" +
            "    vec4 c7 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
            "    vec4 c8 = vec4(0.5, 0.0, 0.0, 1.0);\n" +
            "    // 读取纹理颜色值\n" +
            "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
            "    // 计算灰度值\n" +
            "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
            "    // 根据灰度值进行颜色映射\n" +
            "    vec4 color;\n" +
            "    if (gray < 0.125) {\n" +
            "        color = mix(c0, c1, gray * 8.0);\n" +
            "    } else if (gray < 0.25) {\n" +
            "        color = mix(c1, c2, (gray - 0.125) * 8.0);\n" +
            "    } else if (gray < 0.375) {\n" +
            "        color = mix(c2, c3, (gray - 0.25) * 8.0);\n" +
            "    } else if (gray < 0.5) {\n" +
            "        color = mix(c3, c4, (gray - 0.375) * 8.0);\n" +
            "    } else if (gray < 0.625) {\n" +
            "        color = mix(c4, c5, (gray - 0.5) * 8.0);\n" +
            "    } else if (gray < 0.75) {\n" +
            "        color = mix(c5, c6, (gray - 0.625) * 8.0);\n" +
            "    } else if (gray < 0.875) {\n" +
            "        color = mix(c6, c7, (gray - 0.75) * 8.0);\n" +
            "    } else {\n" +
            "        color = mix(c7, c8, (gray - 0.875) * 8.0);\n" +
            "    }\n" +
            "    // 输出颜色值\n" +
            "    gl_FragColor = color;\n" +
            "}";
    /**
     * Reads only the red channel and ignores green and blue: red 0.25 gives (1.0, 0.75, 0.0, 1.0),
     * so brighter red moves the output from yellow toward pure red.
     */
    private final String heatShader = "" +
            "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "varying vec2 textureCoordinate;\n" +
            "void main() {\n" +
            "    vec4 color = texture2D(s_texture, textureCoordinate);\n" +
            "    float value = color.r;\n" +
            "    vec3 heatColor = vec3(1.0,1.0-value,0.0);\n" +
            "    gl_FragColor = vec4(heatColor,1.0);" +
            "}";

    /**
     * Selected by the constructor when its flag is true. The 0.625 to 0.75 band holds c5 flat
     * instead of blending, so gray 0.7 gives (1.0, 0.5, 0.0, 1.0), while gray 0.8 gives mix(c5,
     * c6, 0.4) = (1.0, 0.3, 0.0, 1.0).
     */
    private final String rgbColormapShader = "" +
            "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "uniform samplerExternalOES s_texture;\n" +
            "varying vec2 textureCoordinate;\n" +
            "void main()\n" +
            "{\n" +
            "    //对应RGBA的值\n" +
            "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n" +
            "    vec4 c1 = vec4(0.0, 0.0, 1.0, 1.0);\n" +
            "    vec4 c2 = vec4(0.0, 0.5, 1.0, 1.0);\n" +
            "    vec4 c3 = vec4(0.5, 1.0, 0.5, 1.0);\n" +
            "    vec4 c4 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
            "    vec4 c5 = vec4(1.0, 0.5, 0.0, 1.0);\n" +
            "    vec4 c6 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
            "    vec4 c7 = vec4(0.5, 0.0, 0.0, 1.0);\n" +
            "    // 读取纹理颜色值\n" +
            "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
            "    // 计算灰度值\n" +
            "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
            "    // 根据灰度值进行颜色映射\n" +
            "    vec4 color;\n" +
            "    if (gray < 0.125) {\n" +
            "        color = mix(c0, c1, gray * 8.0);\n" +
            "    } else if (gray < 0.25) {\n" +
            "        color = mix(c1, c2, (gray - 0.125) * 8.0);\n" +
            "    } else if (gray < 0.375) {\n" +
            "        color = mix(c2, c3, (gray - 0.25) * 8.0);\n" +
            "    } else if (gray < 0.5) {\n" +
            "        color = mix(c3, c4, (gray - 0.375) * 8.0);\n" +
            "    } else if (gray < 0.625) {\n" +
            "        color = mix(c4, c5, (gray - 0.5) * 8.0);\n" +
            "    } else if (gray < 0.75) {\n" +
            "        color = c5;\n" +
            "    } else if (gray < 0.875) {\n" +
            "        color = mix(c5, c6, (gray - 0.75) * 8.0);\n" +
            "    } else {\n" +
            "        color = mix(c6, c7, (gray - 0.875) * 8.0);\n" +
            "    }\n" +
            "    // 输出颜色值\n" +
            "    gl_FragColor = color;\n" +
            "}";


    // number of coordinates per vertex in this array
    private final int COORDS_PER_VERTEX = 2;
    /**
     * Two floats of 4 bytes each gives 8 bytes, so the arrays are tightly packed; the
     * texture-coordinate pointers in draw pass 2 and 8 as literals, so changing COORDS_PER_VERTEX
     * does not change them.
     */
    private final int VERTEX_STRIDE = COORDS_PER_VERTEX * 4;
    /**
     * The corners run top-left, bottom-left, bottom-right, top-right. The fan's triangles (0,1,2)
     * and (0,2,3) both wind counterclockwise, so they stay front faces under the default
     * front-face and cull-face settings when draw enables culling; reversing the order would cull
     * the whole quad.
     */
    private static final float[] VERTICES = {
            -1.0f, 1.0f,
            -1.0f, -1.0f,
            1.0f, -1.0f,
            1.0f, 1.0f,
    };

    static {
        mark(false, "vydwj");
    }

    /**
     * One (s, t) pair per vertex, in the same order as VERTICES: top-left gets (0,1) and top-right
     * gets (0,0). So s grows downward on screen and t shrinks rightward, which turns the texture's
     * axes a quarter turn relative to the screen.
     */
    private static final float TEXTURE_COORDS[] = {
            0.0f, 1.0f,
            1.0f, 1.0f,
            1.0f, 0.0f,
            0.0f, 0.0f
    };

    static {
        mark(false, "iulgflu");
    }

    /**
     * Equals TEXTURE_COORDS with each s replaced by 1 - s; because s runs down the screen, this
     * mirrors the drawn image top to bottom.
     */
    private static final float FLIPPED_TEXTURE_COORDS[] = {
            1.0f, 1.0f,
            0.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 0.0f
    };


    /**
     * Filled once in the constructor and only read afterward, each with its position left at 0 so
     * GL reads from the first float.
     */
    private FloatBuffer vertexBuffer;
    private FloatBuffer textureBuffer;
    private FloatBuffer flippedTextureBuffer;

    static {
        mark(true, "ktevtdhb");
    }

    /**
     * Indices into VERTICES, so each must stay below 4; the byte element type matches
     * GL_UNSIGNED_BYTE in draw.
     */
    private static final byte DRAW_ORDER[] = {0, 1, 2, 3};
    private ByteBuffer drawListBuffer;

    /**
     * When the flag is true the fragment stage is the rgb colormap, and otherwise it is the
     * pass-through copy; GL objects are created here, so a GL context must be current.
     */
    public FilterRenderer(boolean isRgbColormapShader) {
        mark(true, "ntmb");
        mark(true, "myxgridsl");
        mark(true, "eqqnn");
        mark(true, "jivw");
        mark(true, "qmxgrk");
        mark(true, "twjwbh");
        mark(true, "wggdbxaog");
        mark(true, "ccmuvojx");
        mark(false, "oljbyrdxkk");
        mark(false, "wrmeupmx");
        mark(true, "iyhgbosmwa");
        mark(true, "davkfr");

        // initialize vertex byte buffer for shape coordinates
        ByteBuffer bb = ByteBuffer.allocateDirect(
                // (# of coordinate values * 4 bytes per float)
                VERTICES.length * 4);
        // use the device hardware's native byte order
        bb.order(ByteOrder.nativeOrder());
        // create a floating point buffer from the ByteBuffer
        vertexBuffer = bb.asFloatBuffer();
        // add the coordinates to the FloatBuffer
        vertexBuffer.put(VERTICES);
        // set the buffer to read the first coordinate
        vertexBuffer.position(0);
        mark(false, "vss");

        // Allocated direct because the GLES20 client-pointer calls read vertex data from direct
        // buffers; 8 floats times 4 bytes gives 32 bytes.
        ByteBuffer texturebb = ByteBuffer.allocateDirect(
                // (# of coordinate values * 4 bytes per float)
                TEXTURE_COORDS.length * 4);
        // use the device hardware's native byte order
        texturebb.order(ByteOrder.nativeOrder());
        // create a floating point buffer from the ByteBuffer
        textureBuffer = texturebb.asFloatBuffer();
        textureBuffer.put(TEXTURE_COORDS);
        // put leaves the position at the end of the data and GL reads from the current position,
        // so without this reset draw would read past the coordinates.
        textureBuffer.position(0);

        ByteBuffer flippedTexturebb = ByteBuffer.allocateDirect(
                // (# of coordinate values * 4 bytes per float)
                FLIPPED_TEXTURE_COORDS.length * 4);
        // use the device hardware's native byte order
        flippedTexturebb.order(ByteOrder.nativeOrder());
        // create a floating point buffer from the ByteBuffer
        flippedTextureBuffer = flippedTexturebb.asFloatBuffer();
        flippedTextureBuffer.put(FLIPPED_TEXTURE_COORDS);
        flippedTextureBuffer.position(0);
        mark(true, "ypdemwxj");

        // initialize byte buffer for the draw list
        ByteBuffer dlb = ByteBuffer.allocateDirect(
                // (# of indices * 1 byte per index)
                DRAW_ORDER.length);
        // Byte order has no effect on single-byte indices.
        dlb.order(ByteOrder.nativeOrder());
        drawListBuffer = dlb;
        // add the indices to the ByteBuffer
        drawListBuffer.put(DRAW_ORDER);
        // Rewound for the same reason as the float buffers, since glDrawElements reads from the
        // current position.
        drawListBuffer.position(0);
        mark(false, "fudme");

        // The shader choice is fixed for the life of the instance; a different filter needs a new
        // FilterRenderer.
        if (isRgbColormapShader) {
            program = ShaderProgramBuilder.createProgram(this.vertexShader, this.rgbColormapShader);
        } else {
            program = ShaderProgramBuilder.createProgram(this.vertexShader, this.fragmentShader);
        }
        mark(true, "btkfcfb");

        // glGetAttribLocation returns -1 for a name that is not an active attribute; both names
        // feed the vertex shader's outputs, so they are active whenever the program linked.
        positionHandle = GLES20.glGetAttribLocation(program, "vPosition");
        textureCoordHandle = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
    }

    private int positionHandle;
    private int textureCoordHandle;

    /**
     * A program object name, valid only in the GL context that created it.
     */
    private int program;

    /**
     * texture must name a GL_TEXTURE_EXTERNAL_OES texture, since both fragment shaders sample
     * through samplerExternalOES; flip chooses the mirrored coordinate buffer.
     */
    public void draw(int texture, boolean flip) {
        GLES20.glUseProgram(program);
        mark(false, "tsp");

        GLES20.glEnable(GLES20.GL_CULL_FACE);

        // The s_texture uniform is never set, so it keeps its default of 0 after linking and
        // samples unit 0; binding the texture to another unit would make the shader read whatever
        // is bound on unit 0.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texture);
        mark(true, "fjiexrm");

        GLES20.glEnableVertexAttribArray(positionHandle);
        // The last argument is a client-side buffer, so GL reads the positions from vertexBuffer
        // when glDrawElements runs.
        GLES20.glVertexAttribPointer(positionHandle, COORDS_PER_VERTEX,
                GLES20.GL_FLOAT, false, VERTEX_STRIDE, vertexBuffer);

        GLES20.glEnableVertexAttribArray(textureCoordHandle);
        mark(false, "yxry");
        // With flip true the top-left vertex samples s = 1 instead of 0, so the output is mirrored
        // top to bottom on screen.
        if (flip) {
            GLES20.glVertexAttribPointer(textureCoordHandle, 2,
                    GLES20.GL_FLOAT, false,
                    8, flippedTextureBuffer);
        } else {
            GLES20.glVertexAttribPointer(textureCoordHandle, 2,
                    GLES20.GL_FLOAT, false,
                    8, textureBuffer);
        }
        mark(true, "dkndapbok");

        // Four indices as a triangle fan give two triangles covering the viewport, and every
        // fragment runs the fragment shader linked into the program.
        GLES20.glDrawElements(
                GLES20.GL_TRIANGLE_FAN, DRAW_ORDER.length,
                GLES20.GL_UNSIGNED_BYTE, drawListBuffer);

        // Turned off after the draw so that later draws on this context do not keep reading these
        // client arrays through attribute slots left enabled.
        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glDisableVertexAttribArray(textureCoordHandle);
    }

    // Does nothing.
    public static void mark(boolean enabled, String tag) {}
}
