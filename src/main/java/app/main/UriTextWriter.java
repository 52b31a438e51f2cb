/*
 * Coroutine body that exports a backup to text with BackupCodec, encodes it as UTF-8 and writes it
 * to a content Uri, reporting success as a Boolean. The stream opens in "wt" mode, which truncates
 * existing content, and is closed whether or not writing throws. The result is true only when a
 * stream was opened and written. A null stream, an IOException or a SecurityException gives false,
 * and any other exception propagates after the stream is closed.
 */
package app.main;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.IOException;
import java.io.OutputStream;

import app.rules.BackupCodec;
import app.rules.BackupFile;

public final class UriTextWriter extends u4.i implements B4.e_2 {

  public final ContentResolver resolver;
  public final Uri uri;
  public final BackupFile content;

  public UriTextWriter(ContentResolver resolver, Uri uri, BackupFile content,
      s4.c_2 continuation) {

    super(2, continuation);

    this.resolver = resolver;
    this.uri = uri;
    this.content = content;
  }

  @Override
  public final s4.c_2 a(Object value, s4.c_2 continuation) {
    return new UriTextWriter(this.resolver, this.uri, this.content, continuation);
  }

  @Override
  public final Object i(Object value, Object continuation) {
    return ((UriTextWriter) a((M4.C_2) value,
        (s4.c_2) continuation)).e(kotlin.Unit.INSTANCE);
  }

  @Override
  public final Object e(Object result) {
    kotlin.ResultKt.throwOnFailure(result);

    // Stays null unless a stream was opened and fully written, so its null check below is the
    // returned success flag.
    kotlin.Unit written = null;
    try {
      OutputStream output = this.resolver.openOutputStream(this.uri, "wt");
      if (output != null) {
        OutputStream stream = output;

        try {
          BackupCodec codec = BackupCodec.instance;

          BackupFile backup = this.content;
          byte[] bytes = BackupCodec.exportBackup(backup).getBytes(kotlin.text.Charsets.UTF_8);
          kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
          stream.write(bytes);
        } catch (Throwable throwable) {
          // Closes the stream, adding any close error to the original as suppressed, then rethrows
          // the original; an IOException then reaches the outer catch and yields false.
          try {
            throw throwable;
          } finally {
            kotlin.io.CloseableKt.closeFinally(output, throwable);
          }
        }

        kotlin.io.CloseableKt.closeFinally(output, null);
        written = kotlin.Unit.INSTANCE;
      }

      return (Object) (written != null);
    } catch (IOException | SecurityException exception) {
      return (Object) false;
    }
  }
}
