/*
 * Bridges one image-analysis request into the future adapter: when a completer is supplied, all
 * captured inputs plus that completer are packed into an AnalyzeImageTask of kind 1 and run on the
 * given executor. Completing the future is left to that task, since it is the only place the
 * completer goes.
 */
package app.camera.lifecycle;

import app.futures.adapter.Completer;
import app.futures.adapter.FutureResolver;

import app.ui.AnalyzeImageTask;

import android.graphics.Matrix;
import android.graphics.Rect;

import java.util.concurrent.Executor;

public final class AnalyzeImageCallback implements FutureResolver {
   public final ImageAnalyzer analyzer;
   public final Executor executor;
   public final CameraInput image;
   public final Matrix sensorMatrix;
   public final CameraInput processedImage;
   public final Rect cropRect;
   public final DispatchAdapter listener;

   public AnalyzeImageCallback(ImageAnalyzer analyzer, Executor executor, CameraInput image, Matrix sensorMatrix, CameraInput processedImage, Rect cropRect, DispatchAdapter listener) {
      this.analyzer = analyzer;
      this.executor = executor;
      this.image = image;
      this.sensorMatrix = sensorMatrix;
      this.processedImage = processedImage;
      this.cropRect = cropRect;
      this.listener = listener;
   }

   @Override
   public Object attachCompleter(Completer completer) {
      ImageAnalyzer analyzer = this.analyzer;
      CameraInput image = this.image;
      Matrix sensorMatrix = this.sensorMatrix;
      Rect cropRect = this.cropRect;
      DispatchAdapter listener = this.listener;
      CameraInput processedImage = this.processedImage;
      AnalyzeImageTask task = new AnalyzeImageTask(analyzer, image, sensorMatrix, processedImage, cropRect, listener, completer, 1);
      // The work is handed off, so attachCompleter returns before analysis runs.
      this.executor.execute(task);
      // A fixed label is returned; the analysis result reaches callers only through the completer.
      return "analyzeImage";
   }
}
