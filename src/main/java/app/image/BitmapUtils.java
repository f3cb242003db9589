/*
 * Downscales an image file and writes it back out. decodeSampledBitmap first reads only the
 * bounds, then uses calculateInSampleSize to pick a power-of-two sample size, decodes at that size
 * and rotates by the EXIF orientation. saveBitmap compresses the result to a destination path.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

  /**
   * Expects outWidth and outHeight to be filled already, and doubles the sample size while both
   * halved dimensions still reach the request. For a 4000x3000 image with a 612x816 request, the
   * halves are 2000 and 1500: 2000≥612 and 1500≥816 give 2, then 1500/2=750<816 stops, so the
   * decode is about 2000x1500. An image no larger than the request in both dimensions gets 1.
   */
  public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth,
      int reqHeight) {
    final int height = options.outHeight;
    final int width = options.outWidth;
    int inSampleSize = 1;

    if (height > reqHeight || width > reqWidth) {
      final int halfHeight = height / 2;
      final int halfWidth = width / 2;

      while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
        inSampleSize *= 2;
      }
    }
    return inSampleSize;
  }

  /**
   * Overwrites any file at destFilePath, because FileOutputStream truncates it. Returns a new File
   * object for that same path.
   */
  public static File saveBitmap(File file, int maxWidth, int maxHeight,
      Bitmap.CompressFormat destImageFormat, int compressionPercentage,
      String destFilePath) throws IOException {
    File destFile = new File(destFilePath);
    File destDir = destFile.getParentFile();
    if (!destDir.exists()) {
      destDir.mkdirs();
    }

    FileOutputStream outputStream = null;
    try {
      outputStream = new FileOutputStream(destFilePath);
      Bitmap bmpImage = decodeSampledBitmap(file, maxWidth, maxHeight);
      bmpImage.compress(destImageFormat, compressionPercentage, outputStream);
    } finally {
      // Flushes and closes the stream even when decoding or compressing throws, but only if
      // opening it succeeded.
      if (outputStream != null) {
        outputStream.flush();
        outputStream.close();
      }
    }

    return new File(destFilePath);
  }

  public static Bitmap decodeSampledBitmap(File file, int reqWidth, int reqHeight)
      throws IOException {
    // First decode with inJustDecodeBounds=true to check dimensions
    final BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(file.getAbsolutePath(), options);

    // Calculate inSampleSize
    options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

    // Decode bitmap with inSampleSize set
    options.inJustDecodeBounds = false;

    Bitmap bmp = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    // A null bitmap means the file could not be decoded, so it becomes an IOException instead of
    // being returned.
    if (bmp == null) {
      throw new IOException("Unable to decode image file: " + file.getAbsolutePath());
    }

    ExifInterface exif = new ExifInterface(file.getAbsolutePath());
    // A missing tag reads as 0. Like every value other than 6, 3 and 8, it keeps the identity
    // matrix and the image is not rotated.
    int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);

    Matrix matrix = new Matrix();
    if (orientation
        == 6) { // Photo is stored rotated by 90 degrees, so rotate it to appear upright.
      matrix.postRotate(90);
    } else if (orientation == 3) {
      matrix.postRotate(180);
    } else if (orientation
        == 8) { // Photo is stored rotated by 270 degrees, so rotate it to appear upright.
      matrix.postRotate(270);
    }
    // A 90 or 270 degree rotation swaps the result's width and height; true requests filtering
    // during the transform.
    return Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
  }
}
