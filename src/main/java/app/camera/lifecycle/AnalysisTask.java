/*
 * A single Task type whose run behaviour is chosen by kind. Kind 0 rebuilds an
 * ImageAnalysisUseCase pipeline, kind 1 rebuilds a PreviewUseCase pipeline while its surface
 * tracker is marked as updating, kind 2 rebuilds a ProxyFields pipeline, kind 3 runs each task of
 * a TaskGroup in list order with the same session argument, and any other kind refreshes a
 * RepeatingSession's config and may queue a session update. The target must have the type that its
 * kind expects, or the cast throws ClassCastException. ImageAnalysisUseCase.createPipeline wraps a
 * kind 0 task as its session error listener, so a reported error leads back into that rebuild.
 */
package app.camera.lifecycle;

import D.i0_2;
import D.v0_2;

import app.camera.core.CameraHandle;
import app.camera.core.CameraUseCaseType;
import app.camera.core.CompletionHandle;
import app.camera.core.ImageAnalysisConfig;
import app.camera.core.PreviewSettings;
import app.camera.core.Releasable;
import app.camera.core.ResolutionInfo;
import app.camera.core.Task;
import app.camera.core.TaskGroup;

import app.camera.preview.PreviewSurfaceTracker;

import app.camera.work.UseCaseUpdateTask;

import app.camera2.Camera2Controller;
import app.camera2.Camera2Task;
import app.camera2.RepeatingConfig;
import app.camera2.RepeatingSession;

import app.tvqr.ui.ComposeHelpersKt;

import app.threads.ThreadChecks;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;

public final class AnalysisTask implements Task {
   /**
    * Selects the branch in run; fixed at construction.
    */
   public final int kind;
   public final Object target;

   public AnalysisTask(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void run(v0_2 captureSession) {
      switch (this.kind) {
         case 0:
            ImageAnalysisUseCase imageAnalysisUseCase = (ImageAnalysisUseCase)this.target;
            CameraHandle cameraHandle = imageAnalysisUseCase.getCamera();
            // A use case with no bound camera is skipped entirely, so nothing is torn down or
            // rebuilt.
            if (cameraHandle != null) {
                ThreadChecks.checkThread();
                // The old error handle is closed and nulled first, so createPipeline finds no
                // handle to close and installs a fresh one.
                CompletionHandle handle = imageAnalysisUseCase.completer;
                if (handle != null) {
                    handle.close();
                    imageAnalysisUseCase.completer = null;
                }

                // Releasing and nulling here means createPipeline sees no previous processor and
                // does not release the same surface a second time.
                Releasable releasableResource = imageAnalysisUseCase.analysisProcessor;
                if (releasableResource != null) {
                    releasableResource.release();
                    imageAnalysisUseCase.analysisProcessor = null;
                }

                imageAnalysisUseCase.analyzerImpl.clearCache();
                imageAnalysisUseCase.getCameraId();
                ImageAnalysisConfig defaultConfig = (ImageAnalysisConfig)imageAnalysisUseCase.currentConfig;
                ResolutionInfo currentResolution = imageAnalysisUseCase.resolutionInfo;
                // getClass acts as a null check: a use case without a resolution fails here with
                // NullPointerException before any pipeline is built.
                currentResolution.getClass();
                imageAnalysisUseCase.sessionBuilder = imageAnalysisUseCase.createPipeline(defaultConfig, currentResolution);

                // The single built config is wrapped in an unmodifiable one-element list;
                // requireNonNull throws if build returned null.
                List builders = Collections.unmodifiableList(Collections.singletonList(Objects.requireNonNull(imageAnalysisUseCase.sessionBuilder.build())));
                imageAnalysisUseCase.updateSessionConfigs(builders);
                imageAnalysisUseCase.notifyReset();
            }
            break;
         case 1:
            PreviewUseCase previewUseCase = (PreviewUseCase)this.target;
            CameraHandle camera = previewUseCase.getCamera();
            if (camera != null) {
               PreviewSurfaceTracker session = previewUseCase.surfaceTracker;
               session.getClass();
               ThreadChecks.checkThread();
               // The tracker stays marked as updating for the whole teardown and rebuild, and is
               // cleared and refreshed only after the new configs are installed and the reset is
               // announced.
               session.updating = true;
               previewUseCase.clearPipeline(true);
               String cameraId = previewUseCase.getCameraId();
               PreviewSettings previewDefaultConfig = (PreviewSettings)previewUseCase.currentConfig;
               ResolutionInfo newResolution = previewUseCase.resolutionInfo;
               newResolution.getClass();
               previewUseCase.sessionBuilder = previewUseCase.createPipeline(cameraId, previewDefaultConfig, newResolution);
               List builders = Collections.unmodifiableList(Collections.singletonList(Objects.requireNonNull(previewUseCase.sessionBuilder.build())));
               previewUseCase.updateSessionConfigs(builders);
               previewUseCase.notifyReset();
               session = previewUseCase.surfaceTracker;
               session.getClass();
               ThreadChecks.checkThread();
               session.updating = false;
               session.refresh();
            }
            break;
         case 2:
            ProxyFields object = (ProxyFields) this.target;
            CameraHandle nextCamera = object.getCamera();

            if (nextCamera != null) {
               // Unlike kinds 0 and 1, this rebuild is delegated entirely to the target's own
               // rebuildPipeline.
               object.rebuildPipeline((i0_2)object.currentConfig, object.resolutionInfo);
               object.notifyReset();
            }

            return;
         case 3:
            // The group's task list is iterated directly, so a task added or removed during the
            // loop would make the iterator fail.
            Iterator iterator = ((ArrayList<Task>)((TaskGroup)this.target).tasks).iterator();

            while (iterator.hasNext()) {
               Task childTask = (Task)iterator.next();
               childTask.run(captureSession);
            }

            return;
         default:
            RepeatingSession repeatingSession = (RepeatingSession)this.target;
            // The session config is regenerated before the callback is consulted, so any later
            // update reads the new config.
            repeatingSession.sessionConfig = repeatingSession.createSessionConfig();
            Camera2Task callback = (Camera2Task)repeatingSession.callback;
            if (callback != null) {
               Camera2Controller controller = callback.controller;
               controller.getClass();

               boolean attached;
               try {
                  // Blocks the calling thread until the future completes; interruption or a failed
                  // computation is rethrown as an unchecked RuntimeException.
                  attached = (Boolean) ComposeHelpersKt.measureContent(new Camera2Task(controller, 1)).future.get();
               } catch (InterruptedException | ExecutionException e) {
                  throw new RuntimeException("Unable to check if MeteringRepeating is attached.", e);
               }

               // Only when the check reports true is an update task for the metering-repeating use
               // case, with its id, session config and use-case config, handed to the controller's
               // executor.
               if (attached) {
                  RepeatingSession meteringRepeating = controller.meteringRepeating;
                  v0_2 sessionConfig = (v0_2)meteringRepeating.sessionConfig;
                  String useCaseId = Camera2Controller.idOf(meteringRepeating);
                  List useCaseTypes = Collections.singletonList(CameraUseCaseType.METERING_REPEATING);
                  UseCaseUpdateTask updateTask = new UseCaseUpdateTask(controller, useCaseId, sessionConfig, (RepeatingConfig)meteringRepeating.useCaseConfig, null, useCaseTypes, 1);
                  controller.executor.execute(updateTask);
               }
            }
      }

   }
}
