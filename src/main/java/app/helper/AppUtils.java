/*
 * Turns device and image data into strings and files: it formats the current locale as language
 * plus country, writes Base64 content to a file under external storage, and re-encodes a bitmap as
 * a Base64 JPEG. The methods are static and share no state. compressBitmap picks between two paths
 * by the bitmap's memory size: a plain re-encode, or a downscale followed by shrinking the JPEG.
 */
package app.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Environment;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

public class AppUtils {


    /**
     * 获取系统设置语言
     */
    public static String getLocaleString(Context context) {
        String language = "";
        Locale locale;
        // Android N added a locale list, whose first entry is the primary language; older releases
        // only expose the single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = context.getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = context.getResources().getConfiguration().locale;
        }
        language = locale.getLanguage() + bridge.StringDecoder.decode("", "") + locale.getCountry();
        return language;
    }


    public static void saveBase64File(String base64, String path, String name) throws IOException {
        // DEFAULT flags accept input that contains line breaks; the file at the external storage
        // root joined with path and name is created or overwritten.
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + bridge.StringDecoder.decode("", "") + path + bridge.StringDecoder.decode("", "") + name;
        FileOutputStream fileOutputStream = new FileOutputStream(filePath);
        fileOutputStream.write(bytes);
        fileOutputStream.close();

    }


    /**
     * Bitmap转base64图片
     */
    public static String compressBitmap(Bitmap bitmap, int imageCount) {


        int byteCount = bitmap.getAllocationByteCount();
        int outputQuality = 100;

        // Bitmaps under 20000 KB of allocated memory skip shrinking and are only re-encoded below,
        // at quality 100.
        if ((byteCount / 1024) < 20000) {

        } else {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Integer math keeps three quarters of each side, so 4000x3000 becomes 3000x2250,
            // about 56 percent of the pixels.
            int newWidth = width * 3 / 4;
            int newHeight = height * 3 / 4;
            Matrix matrix = new Matrix();
            float scaleWidth = ((float) newWidth) / width;
            float scaleHeight = ((float) newHeight) / height;
            matrix.postScale(scaleWidth, scaleHeight);
            Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);


            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
            outputQuality = 80;
            int requestSize = 800;
            // The target is 800 KB, or for more than five images a 2400 KB total split evenly,
            // e.g. 8 images give 300 KB each.
            if (imageCount > 5) {
                requestSize = 2400 / imageCount;
            }
            int quality = 100;
            // Each pass re-encodes from quality 100 down in steps of 10 until the output fits or a
            // pass at quality 0 has run; outputQuality keeps the last quality used.
            while (baos.toByteArray().length / 1024 > requestSize && quality >= 0) {
                baos.reset();
                newBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);//按当前质量重新压缩，把压缩后的数据存放到baos中
                outputQuality = quality;
                quality -= 10;
            }
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(baos.toByteArray());


            // The shrunken JPEG is decoded back so that the final encode works on the scaled
            // pixels.
            bitmap = BitmapFactory.decodeStream(byteArrayInputStream, null, null);//把ByteArrayInputStream数据生成图片
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, outputQuality, baos);
        byte[] bytes = baos.toByteArray();
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
