/*
 * Coroutine body that reads a picture from a content Uri and returns the text QrDecoder finds in
 * it, or null. It loads a bitmap through the resolver and copies every pixel into an int array. It
 * then wraps the array in a ZXing RGBLuminanceSource for QrDecoder.decodeText. If an IOException
 * or SecurityException stops the read, the class name is logged and the result is null.
 */
package app.main;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;

import app.rules.QrDecoder;

public final class QrPictureDecoder extends u4.i implements B4.e_2 {

  public final ContentResolver resolver;
  public final Uri uri;

  public QrPictureDecoder(ContentResolver resolver, Uri uri, s4.c_2 continuation) {

    super(2, continuation);

    this.resolver = resolver;
    this.uri = uri;
  }

  @Override
  public final s4.c_2 a(Object value, s4.c_2 continuation) {
    return new QrPictureDecoder(this.resolver, this.uri, continuation);
  }

  @Override
  public final Object i(Object value, Object continuation) {
    return ((QrPictureDecoder) a((M4.C_2) value,
        (s4.c_2) continuation)).e(kotlin.Unit.INSTANCE);
  }

  @Override
  public final Object e(Object result) {
    kotlin.ResultKt.throwOnFailure(result);

    Object hints = QrDecoder.DECODE_HINTS;
    ContentResolver contentResolver = this.resolver;
    Uri pictureUri = this.uri;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pictureUri, "uri");

    String text;
    Bitmap bitmap = null;
    try {
      bitmap = QrDecoder.loadBitmap(contentResolver, pictureUri);
    } catch (IOException exception) {
      // Only the exception's class name is logged, not its message.
      Log.w("QrDecoder", "picture not read: " + exception.getClass().getSimpleName());
    } catch (SecurityException exception) {
      Log.w("QrDecoder", "picture not readable: " + exception.getClass().getSimpleName());
    }

    if (bitmap != null) {
      int width = bitmap.getWidth();
      // One int per pixel, so the length is width times height; a 640 by 480 picture needs 307200
      // ints. The stride passed below equals the width, so the rows are packed with no gap.
      int[] pixels = new int[bitmap.getHeight() * width];
      bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(),
          bitmap.getHeight());
      text = QrDecoder.decodeText(new com.google.zxing.RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(),
          pixels));
    } else {
      text = null;
    }

    return text;
  }
}
