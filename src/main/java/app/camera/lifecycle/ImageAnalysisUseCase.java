/*
 * An image-analysis use case that builds the capture pipeline for analysis frames: a primary image
 * reader at the chosen resolution, an optional second reader for format conversion or frame
 * processing, and a GeoLocation wrapping the primary reader's surface, which is added to a
 * SessionBuilder. The ImageAnalyzer chosen in the constructor receives frames and is kept in step
 * with rotation, sensor matrix, crop rect and one-pixel-shift settings, with its shared fields
 * written under its own lock. createPipeline runs on each resolution update and again from
 * AnalysisTask kind 0 when the error handle fires; each run replaces the previous processor and
 * handle, and onDetached releases them.
 */
package app.camera.lifecycle;

import D.h0_2;

import app.camera.CameraConfigBuilder;

import app.camera.core.CameraDetails;
import app.camera.core.CameraHandle;
import app.camera.core.CaptureConfigOptions;
import app.camera.core.CompletionHandle;
import app.camera.core.ConfigFactory;
import app.camera.core.ConfigOption;
import app.camera.core.ImageAnalysisConfig;
import app.camera.core.MutableOptions;
import app.camera.core.OptionSet;
import app.camera.core.ResolutionInfo;
import app.camera.core.SessionBuilder;
import app.camera.core.UseCaseSettings;

import app.camera.options.ThreadConfig;

import app.camera.spec.ResolutionInfoBuilder;

import app.camera2.options.CaptureOptions;

import app.concurrent.CameraExecutor;

import app.config.ComposerSetter;

import app.futures.FutureChain;

import app.support.AppHelpers;

import app.threads.ThreadChecks;

import app.ui.BackgroundTask;

import app.ui.ScanContext;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Range;
import android.util.Size;

import androidx.camera.core.internal.compat.quirk.OnePixelShiftQuirk;

import java.util.Objects;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class ImageAnalysisUseCase extends UseCase {
   public static final AnalysisDefaults defaults = new AnalysisDefaults();
   public final Object lock = new Object();
   /**
    * Chosen once in the constructor and kept for the use case's lifetime; every pipeline rebuild
    * reuses it.
    */
   public final ImageAnalyzer analyzerImpl;
   public ScanContext analyzer;
   /**
    * Current surface wrapper; released and replaced by each createPipeline call and released and
    * nulled by onDetached.
    */
   public GeoLocation analysisProcessor;
   /**
    * Error handle of the current session builder; closed whenever a new one is created or the use
    * case detaches.
    */
   public CompletionHandle completer;
   /**
    * Set by createPipeline callers; onOptionsUpdated adds options to it, so it must have been set
    * by a resolution update first or that call throws NullPointerException.
    */
   public SessionBuilder sessionBuilder;

   public ImageAnalysisUseCase(ImageAnalysisConfig defaultConfig) {
      super(defaultConfig);
      ImageAnalyzer imageAnalyzer;
      // Analyzer mode 1 selects the direct analyzer; any other value, including the default 0 when
      // unset, selects the executor-backed one using the configured background executor or the
      // default executor.
      if (((Integer)((h0_2)((ImageAnalysisConfig)this.currentConfig).getOptions()).b0(ImageAnalysisConfig.ANALYZER_MODE, 0)).intValue() == 1) {
         imageAnalyzer = new DirectImageAnalyzer();
      } else {
         CameraExecutor executorSupplier = AppHelpers.getDefaultExecutor();
         Executor taskExecutor = (Executor)ComposerSetter.retrieveOption(defaultConfig, ThreadConfig.BACKGROUND_EXECUTOR, executorSupplier);
         imageAnalyzer = new ExecutorImageAnalyzer(taskExecutor);
      }

      this.analyzerImpl = imageAnalyzer;
      // Defaults to output format 1 when the option is unset.
      imageAnalyzer.outputFormat = this.getOutputFormat();
      defaultConfig = (ImageAnalysisConfig)this.currentConfig;
      defaultConfig.getClass();
      // Rotation defaults to false when the option is unset.
      Boolean rotationEnabled = (Boolean) ComposerSetter.retrieveOption(defaultConfig, ImageAnalysisConfig.ROTATION_ENABLED, Boolean.FALSE);
      imageAnalyzer.rotationEnabled = rotationEnabled;
   }

   /**
    * Starts with ThreadChecks.checkThread, so callers must be on the thread it accepts. Returns
    * the builder; the caller stores it and publishes its built config.
    */
   public SessionBuilder createPipeline(ImageAnalysisConfig defaultConfig, ResolutionInfo currentResolution) {
      ThreadChecks.checkThread();
      Size resolution = currentResolution.resolution;
      CameraExecutor executorSupplier = AppHelpers.getDefaultExecutor();

      defaultConfig.getClass();
      Executor taskExecutor = (Executor) ComposerSetter.retrieveOption(defaultConfig, ThreadConfig.BACKGROUND_EXECUTOR, executorSupplier);
      taskExecutor.getClass();
      // Despite its name this holds the analyzer mode: mode 1 reads QUEUE_DEPTH with a default of
      // 6, any other mode uses a fixed depth of 4 for the reader.
      int imageQueueDepth = (Integer) ((h0_2)((ImageAnalysisConfig)this.currentConfig).getOptions()).b0(ImageAnalysisConfig.ANALYZER_MODE, 0);
      int configuredDepth;
      if (imageQueueDepth == 1) {
         ImageAnalysisConfig config = (ImageAnalysisConfig)this.currentConfig;
         config.getClass();
         configuredDepth = (Integer) ((h0_2)config.getOptions()).b0(ImageAnalysisConfig.QUEUE_DEPTH, 6);
      } else {
         configuredDepth = 4;
      }

      // a custom image reader factory is not supported
      if (((h0_2)defaultConfig.getOptions()).b0(ImageAnalysisConfig.READER_FACTORY, null) != null) {
         throw new ClassCastException();
      } else {
         // The primary reader always uses the unrotated resolution and the configured input
         // format.
         ImageReaderProxy imageReader = new ImageReaderProxy(AppHelpers.createImageReader(resolution.getWidth(), resolution.getHeight(), this.currentConfig.getInputFormat(), configuredDepth));
         boolean swapDimensions;
         if (this.getCamera() != null) {
            CameraHandle camera = this.getCamera();
            ImageAnalysisConfig config = (ImageAnalysisConfig)this.currentConfig;
            config.getClass();
            boolean rotationEnabled = (Boolean) ComposerSetter.retrieveOption(config, ImageAnalysisConfig.ROTATION_ENABLED, Boolean.FALSE);
            // Dimensions swap only when rotation is enabled and the relative rotation is not a
            // multiple of 180; for example 640x480 at 90 degrees gives a 480x640 processed reader.
            if (rotationEnabled && this.getRelativeRotation(camera, false) % 180 != 0) {
               swapDimensions = true;
            } else {
               swapDimensions = false;
            }
         } else {
            swapDimensions = false;
         }

         int width = swapDimensions ? resolution.getHeight() : resolution.getWidth();
         int height = swapDimensions ? resolution.getWidth() : resolution.getHeight();
         // Output format 2 maps to reader format 1; every other output format maps to 35.
         int outputFormat = this.getOutputFormat() == 2 ? 1 : 35;
         boolean convertFormat = this.currentConfig.getInputFormat() == 35 && this.getOutputFormat() == 2;
         boolean needsProcessing = true;
         // needsProcessing stays true for input format 35 with a nonzero rotation; with no camera
         // or zero rotation it stays true only when ONE_PIXEL_SHIFT is explicitly TRUE. Any other
         // input format clears it.
         if (this.currentConfig.getInputFormat() == 35) {
            if (this.getCamera() == null || this.getRelativeRotation(this.getCamera(), false) == 0) {
               Boolean enabled = Boolean.TRUE;
               ImageAnalysisConfig config = (ImageAnalysisConfig)this.currentConfig;
               config.getClass();
               if (!enabled.equals((Boolean) ComposerSetter.retrieveOption(config, ImageAnalysisConfig.ONE_PIXEL_SHIFT, null))) {
                  needsProcessing = false;
               }
            }
         } else {
            needsProcessing = false;
         }

         ImageReaderProxy processedReader = null;
         if (convertFormat || needsProcessing) {
            // The processed reader gets the same image capacity as the primary reader, so neither
            // side can hold more frames than the other.
            processedReader = new ImageReaderProxy(AppHelpers.createImageReader(width, height, outputFormat, imageReader.getMaxImages()));
         }

         if (processedReader != null) {
            ImageAnalyzer imageAnalyzer = this.analyzerImpl;
            // Written under the analyzer's lock, the same lock that guards the sensor matrix and
            // crop rect.
            synchronized(imageAnalyzer.lock) {
               imageAnalyzer.processedReader = processedReader;
            }
         }

         CameraHandle camera = this.getCamera();
         if (camera != null) {
            // Rotation is refreshed only while a camera is bound; otherwise the analyzer keeps its
            // last value.
            this.analyzerImpl.rotationDegrees = this.getRelativeRotation(camera, false);
         }

         // Frames from the primary reader are delivered to the analyzer on the task executor.
         imageReader.setListener(this.analyzerImpl, taskExecutor);
         SessionBuilder builder = SessionBuilder.create(defaultConfig, currentResolution.resolution);
         CaptureOptions options = currentResolution.options;
         if (options != null) {
            builder.captureConfig.addOptions(options);
         }

         GeoLocation previousProcessor = this.analysisProcessor;
         if (previousProcessor != null) {
            // The previous surface wrapper is released before the new one is created and stored.
            previousProcessor.release();
         }

         GeoLocation currentProcessor = new GeoLocation(imageReader.getSurface(), resolution, this.currentConfig.getInputFormat());
         this.analysisProcessor = currentProcessor;
         FutureChain terminationChain = FutureChain.from(currentProcessor.terminationFuture);
         // When the new processor's termination future completes, this task runs on the main
         // executor with both readers, tying the readers' fate to that surface.
         BackgroundTask totalCaptureResultCallback = new BackgroundTask(imageReader, 2, processedReader);
         terminationChain.addListener(totalCaptureResultCallback, AppHelpers.getMainExecutor());
         Range frameRateRange = currentResolution.frameRateRange;
         ImageReaderProxy captureConfig = builder.captureConfig;
         captureConfig.getClass();
         // The frame-rate range from the resolution info is written into the capture config's
         // options.
         ConfigOption fpsSetting = CaptureConfigOptions.FRAME_RATE_RANGE;
         ((MutableOptions)captureConfig.options).insert(fpsSetting, frameRateRange);
         builder.addSurface(this.analysisProcessor, currentResolution.dynamicRange, -1);
         CompletionHandle existingHandle = this.completer;
         if (existingHandle != null) {
            existingHandle.close();
         }

         // The old handle is closed first; the new one wraps an AnalysisTask of kind 0, so an
         // error reported through the builder reruns this method.
         this.completer = new CompletionHandle(new AnalysisTask(this, 0));
         builder.errorListener = this.completer;
         return builder;
      }
   }

   public int getOutputFormat() {
      ImageAnalysisConfig config = (ImageAnalysisConfig)this.currentConfig;
      Integer defaultFormat = 1;
      config.getClass();
      return (Integer) ComposerSetter.retrieveOption(config, ImageAnalysisConfig.OUTPUT_FORMAT, defaultFormat);
   }

   @Override
   public UseCaseSettings getDefaultConfig(boolean applyDefaults, ConfigFactory factory) {
      defaults.getClass();
      ImageAnalysisConfig defaultConfig = AnalysisDefaults.DEFAULT_CONFIG;
      defaultConfig.getClass();
      OptionSet config = factory.getConfig(ComposerSetter.captureTypeOf(defaultConfig), 1);
      if (applyDefaults) {
         config = ComposerSetter.mergeConfigs(config, defaultConfig);
      }

      ImageAnalysisConfig result;
      if (config == null) {
         result = null;
      } else {
         CameraConfigBuilder builder = this.getConfigBuilder(config);
         result = new ImageAnalysisConfig(h0_2.a(builder.options));
      }

      return result;
   }

   @Override
   public CameraConfigBuilder getConfigBuilder(OptionSet options) {
      // Builder kind 2 matches the builder used in AnalysisDefaults.
      return new CameraConfigBuilder(MutableOptions.from(options), 2);
   }

   @Override
   public void onAttached() {
      this.analyzerImpl.attached = true;
   }

   @Override
   public UseCaseSettings mergeConfig(CameraDetails cameraDetails, CameraConfigBuilder builder) {
      ImageAnalysisConfig config = (ImageAnalysisConfig)this.currentConfig;
      config.getClass();
      Boolean onePixelShift = (Boolean) ComposerSetter.retrieveOption(config, ImageAnalysisConfig.ONE_PIXEL_SHIFT, null);
      boolean hasQuirk = cameraDetails.getQuirks().contains(OnePixelShiftQuirk.class);
      // An explicit ONE_PIXEL_SHIFT value wins; when unset, the camera's OnePixelShiftQuirk
      // decides. Example: unset with the quirk present gives true, explicit FALSE with the quirk
      // gives false.
      this.analyzerImpl.onePixelShift = onePixelShift != null ? onePixelShift : hasQuirk;
      synchronized(this.lock) {}
      return builder.build();
   }

   @Override
   public String toString() {
      return "ImageAnalysis:".concat(this.getName());
   }

   @Override
   public ResolutionInfo onOptionsUpdated(CaptureOptions previewSize) {
      // Adds the options to the existing builder without rebuilding readers, republishes the built
      // config, and returns the resolution info with only its options replaced.
      this.sessionBuilder.addOptions(previewSize);
      List configs = Collections.unmodifiableList(Collections.singletonList(Objects.requireNonNull(this.sessionBuilder.build())));
      this.updateSessionConfigs(configs);
      ResolutionInfoBuilder resolutionBuilder = this.resolutionInfo.toBuilder();
      resolutionBuilder.options = previewSize;
      return resolutionBuilder.build();
   }

   @Override
   public ResolutionInfo onResolutionUpdated(ResolutionInfo resolution, ResolutionInfo previousResolution) {
      ImageAnalysisConfig config = (ImageAnalysisConfig)this.currentConfig;
      this.getCameraId();
      // Unlike onOptionsUpdated, this rebuilds the whole pipeline for the new resolution and
      // returns that resolution unchanged.
      SessionBuilder builder = this.createPipeline(config, resolution);
      this.sessionBuilder = builder;
      List configs = Collections.unmodifiableList(Collections.singletonList(Objects.requireNonNull(builder.build())));
      this.updateSessionConfigs(configs);
      return resolution;
   }

   @Override
   public void onDetached() {
      // Performs the same teardown as AnalysisTask kind 0 and also marks the analyzer detached,
      // undoing onAttached.
      ThreadChecks.checkThread();
      CompletionHandle handle = this.completer;
      if (handle != null) {
         handle.close();
         this.completer = null;
      }

      GeoLocation processor = this.analysisProcessor;
      if (processor != null) {
         processor.release();
         this.analysisProcessor = null;
      }

      ImageAnalyzer imageAnalyzer = this.analyzerImpl;
      imageAnalyzer.attached = false;
      imageAnalyzer.clearCache();
   }

   @Override
   public void setSensorMatrix(Matrix matrix) {
      super.setSensorMatrix(matrix);
      ImageAnalyzer imageAnalyzer = this.analyzerImpl;
      // The stored matrix and its separate copy are written together under the analyzer's lock, so
      // a reader holding that lock never sees one without the other.
      synchronized(imageAnalyzer.lock) {
         imageAnalyzer.sensorMatrix = matrix;
         imageAnalyzer.updatedSensorMatrix = new Matrix(imageAnalyzer.sensorMatrix);
      }
   }

   @Override
   public void setCropRect(Rect rect) {
      // The view-port crop rect is set directly, and the analyzer receives the rect and a copy of
      // it under its lock.
      this.viewPortCropRect = rect;
      ImageAnalyzer imageAnalyzer = this.analyzerImpl;
      synchronized(imageAnalyzer.lock) {
         imageAnalyzer.cropRect = rect;
         imageAnalyzer.updatedCropRect = new Rect(imageAnalyzer.cropRect);
      }
   }
}
