/*
 * Holds adjustable output settings (612 by 816 bound, JPEG, quality 80) and passes them to
 * BitmapUtils.saveBitmap. Output goes to an images folder in the app cache directory.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;

public class ImageCompressor {

  public int maxWidth = 612;
  public int maxHeight = 816;
  public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
  public int quality = 80;
  public String cacheDir;

  public ImageCompressor(Context context) {
    this.cacheDir = context.getCacheDir().getPath() + File.separator + "images";
  }

  public File compress(File imageFile) throws IOException {
    // Reuses the source file's name, so two sources with the same name land on one cache path.
    return compressTo(imageFile, imageFile.getName());
  }

  public File compressTo(File file, String dstFilename) throws IOException {
    return BitmapUtils.saveBitmap(file, maxWidth, maxHeight, compressFormat, quality,
        cacheDir + File.separator + dstFilename);
  }

}
