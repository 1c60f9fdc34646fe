/*
 * Decodes a photo at a reduced power-of-two scale, then writes it as a JPEG temp file for upload;
 * getSmallBitmap feeds saveComBitmapBackFile, which hands off to saveBitmap. The caller owns each
 * returned file, which is never deleted here.
 */
package zj.fjzlpt.doctor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩: 把选中的照片缩小并压成 JPEG 临时文件用于上传, 以及解出缩小的预览图。
 */
public class FileUtils {

    private static final int MAX_WIDTH = 480;
    private static final int MAX_HEIGHT = 800;

    /** 按 480x800 缩小解码 */
    public static Bitmap getSmallBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateInSampleSize(options, MAX_WIDTH, MAX_HEIGHT);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /** 压缩后的照片存为临时 JPEG 文件并返回; 图片无法解码时返回 null */
    public static File saveComBitmapBackFile(String path) {
        Bitmap bitmap = getSmallBitmap(path);
        if (bitmap == null) {
            return null;
        }
        return saveBitmap(bitmap, 80);
    }

    /** 图片存为临时 JPEG 文件并返回; 写不成时返回 null */
    public static File saveBitmap(Bitmap bitmap, int quality) {
        File file;
        FileOutputStream out = null;
        try {
            // Each call creates a new, uniquely named upload_*.jpg in the default temp directory.
            file = File.createTempFile("upload_", ".jpg");
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }

    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        // Doubles while halving again still meets both limits: a 3000x4000 image gives 2
        // (1500x2000), then 4 (750x1000); 8 would make the height 500, below 800, so 4 is kept.
        // Images under 480x800 stay at 1.
        while (height / (inSampleSize * 2) >= reqHeight && width / (inSampleSize * 2) >= reqWidth) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }
}
