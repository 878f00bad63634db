package app.helper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class BitmapLoader
{
    static {
        new ArrayList<>();
    }

    /*
    * Load Bitmap from given file path, downsampled so that neither side exceeds the maximum size.
    * */
    public static Bitmap loadScaledBitmap(String filePath) throws IOException {
        BufferedInputStream bis = new BufferedInputStream(new FileInputStream(new File(filePath)));

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeStream(bis, null, options);
        bis.close();

        int maxSize = 2000;
        int scale = 0;
        // Find the right scale value. It should be a power of 2.
        while ((options.outWidth >> scale > maxSize )
                || (options.outHeight >> scale > maxSize)) {
            scale++;
        }
        bis = new BufferedInputStream(new FileInputStream(new File(filePath)));
        options.inSampleSize = (int) Math.pow(2, scale);
        options.inJustDecodeBounds = false;

        Bitmap bmp = BitmapFactory.decodeStream(bis, null, options);
        bis.close();

        return bmp;
    }

}
