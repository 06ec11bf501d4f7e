package zzscratch;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GfxProbeTest {
    @Test
    public void probe() throws Exception {
        BufferedImage img = new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB);
        img.setRGB(1, 1, 0xFF0000);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        byte[] b = out.toByteArray();
        Bitmap bm = BitmapFactory.decodeByteArray(b, 0, b.length);
        System.out.println("PROBE mode=" + org.robolectric.annotation.GraphicsMode.class + " bm=" + bm + " w=" + (bm==null?-1:bm.getWidth()) + " px=" + (bm==null?0:Integer.toHexString(bm.getPixel(1,1))));
        Bitmap c = Bitmap.createBitmap(2,2,Bitmap.Config.ARGB_8888); c.setPixel(0,0,0xFF00FF00);
        ByteArrayOutputStream o2 = new ByteArrayOutputStream(); c.compress(Bitmap.CompressFormat.PNG, 100, o2);
        byte[] b2=o2.toByteArray(); Bitmap d = BitmapFactory.decodeByteArray(b2,0,b2.length);
        System.out.println("PROBE2 len=" + b2.length + " d=" + (d==null?"null":Integer.toHexString(d.getPixel(0,0))));
    }
}
