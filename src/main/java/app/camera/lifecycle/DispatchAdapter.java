/*
 * One adapter class implementing several callback interfaces, where target is the object each
 * callback forwards to and kind picks the behaviour when one method serves several target types.
 * attachCompleter branches on kinds 5, 6, 9 and 15 with a default; onImageAvailable on kinds 1 and
 * 2 with a default; dispose on kind 3 with a default. onResult, apply, convert, create, invoke and
 * commitContentInput ignore kind and cast target directly. A kind paired with a target of the
 * wrong type fails with ClassCastException at the cast.
 */
package app.camera.lifecycle;

import B4.e_2;

import app.activity.ResultCallback;

import app.camera.capture.CaptureHandler;

import app.camera.core.ImageAvailableListener;
import app.camera.core.ImageSource;

import app.camera.processing.SurfaceFutureHolder;
import app.camera.processing.SurfaceOutputHandle;

import app.camera.view.TextureViewSurface;

import app.camera2.RequestCompletionListener;
import app.camera2.SessionConfigUpdater;
import app.camera2.ZslControl;

import app.collections.CollectionUtil;

import app.content.ContentBuilder;
import app.content.ContentDispatcher;
import app.content.ContentPayload;
import app.content.LegacyContentBuilder;

import app.data.ResultValue;

import app.database.DatabaseCallback;
import app.database.framework.DatabaseOpenHelper;
import app.database.sqlite.OpenHelper;
import app.database.sqlite.OpenHelperConfig;
import app.database.sqlite.OpenHelperFactory;

import app.functions.Converter;

import app.futures.AsyncTransform;
import app.futures.adapter.Completer;
import app.futures.adapter.FutureResolver;
import app.futures.api.PendingResult;

import app.input.InputContentInfoWrapper;

import app.mapping.Mapper;

import app.runtime.StateHolder;

import app.state.SnapshotRegistry;

import app.threads.ThreadChecks;

import app.ui.BackgroundTask;
import app.ui.ChangeObserver;

import app.ui.compose.UiUtils;

import app.viewmodel.MainViewModel;

import app.widget.ContentView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Parcelable;
import android.util.Log;

import io.nekohasekai.libbox.Func;

public final class DispatchAdapter implements ImageAvailableListener, FutureResolver, AsyncTransform, Converter, OpenHelperFactory, ResultCallback, Func {
   public final int kind;
   public final Object target;

   /**
    * Always sets kind 4; the cast throws ClassCastException if the function is not a Lambda.
    */
   public DispatchAdapter(e_2 function) {
      this.kind = 4;
      this.target = (Lambda) function;
   }

   public DispatchAdapter(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   // rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable propagates unchanged; the
      // RuntimeException return type only lets callers write throw rethrow(...).
      throw (T) thrown;
   }

   /**
    * Replaces the registry's change-observer collection with the result of removing the target,
    * under the registry lock, then signals a change.
    */
   private void unregisterListener() {
      ChangeObserver mapper = (ChangeObserver) this.target;
      synchronized (SnapshotRegistry.lock) {
         SnapshotRegistry.changeObservers = CollectionUtil.minus((Iterable)SnapshotRegistry.changeObservers, mapper);
      }

      // Called after the lock is released, so notification never runs while holding
      // SnapshotRegistry.lock.
      SnapshotRegistry.notifyChanged();
   }

   @Override
   public Object attachCompleter(Completer completer) {
      switch (this.kind) {
         case 5:
            SurfaceFutureHolder futureHolder = (SurfaceFutureHolder)this.target;
            futureHolder.completer = completer;
            // The returned label includes the holder's hash code.
            return "SettableFuture hashCode: " + futureHolder.hashCode();
         case 6:
            ((SurfaceOutputHandle)this.target).closeCompleter = completer;
            return "SurfaceOutputImpl close future complete";
         case 9:
            ((TextureViewSurface)this.target).nextFrameCompleter.set(completer);
            return "textureViewImpl_waitForNextFrame";
         case 15:
            // The completer is not stored here but passed to a kind 26 BackgroundTask on the
            // updater's executor, which is left to complete it.
            SessionConfigUpdater updater = (SessionConfigUpdater)this.target;
            updater.getClass();
            BackgroundTask task = new BackgroundTask(updater, 26, completer);
            updater.executor.execute(task);
            return "updateSessionConfigAsync";
         default:
            // Every kind other than 5, 6, 9 and 15 lands here and needs a
            // RequestCompletionListener target.
            RequestCompletionListener listener = (RequestCompletionListener)this.target;
            listener.completer = completer;
            return "RequestCompleteListener[" + listener + "]";
      }
   }

   @Override
   public void onResult(Object result) {
      // The holder's value is read on every call, so the callback current at that moment is
      // invoked.
      Function1 callback = (Function1)((StateHolder)this.target).getValue();
      callback.invoke(result);
   }

   @Override
   public PendingResult apply(Object input) {
      return (PendingResult)((Mapper)this.target).map(input);
   }

   @Override
   public void onImageAvailable(ImageSource imageSource) {
      try {
         switch (this.kind) {
            case 1: {
               PendingImageTracker tracker = (PendingImageTracker)this.target;
               // The pending count is raised under the tracker's lock, but handleImage runs after
               // the lock is released.
               synchronized (tracker.lock) {
                  tracker.pendingCount++;
               }

               tracker.handleImage(imageSource);
               return;
            }
            case 2: {
               ((CaptureHandler) this.target).getClass();
               try {
                  // An image acquired through this path is logged and closed at once; an
                  // IllegalStateException from acquireLatest is ignored.
                  AutoCloseable image = imageSource.acquireLatest();
                  if (image != null) {
                     ThreadChecks.checkThread();
                     UiUtils.logDebug("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: " + image);
                     image.close();
                  }
               } catch (IllegalStateException ignored) {
               }
               return;
            }
            default: {
               ZslControl zslControl = (ZslControl)this.target;
               zslControl.getClass();
               try {
                  // Acquired images go into the ZSL buffer; a failure to acquire is logged and the
                  // callback returns normally.
                  CameraInput image = imageSource.acquireLatest();
                  if (image != null) {
                     zslControl.imageBuffer.enqueue(image);
                  }
               } catch (IllegalStateException e) {
                  UiUtils.logError("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.getMessage());
               }
               return;
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public OpenHelper create(OpenHelperConfig configuration) {
      // Target must be a Context; the callback is checked non-null before the name check.
      Context context = (Context)this.target;
      DatabaseCallback callback = (DatabaseCallback)configuration.callback;
      Intrinsics.checkNotNullParameter(callback, "callback");
      String name = (String)configuration.name;
      // A null or zero-length name is rejected before any helper is created.
      if (name == null || name.length() == 0) {
         throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
      }
      return new DatabaseOpenHelper(context, name, callback, true, true);
   }

   public void dispose() {
      // Kind 3 removes a change observer and notifies; every other kind removes a Lambda from the
      // observer list without any notification.
      switch (this.kind) {
         case 3:
            this.unregisterListener();
            return;
         default:
            Lambda observer = (Lambda) this.target;
            synchronized(SnapshotRegistry.lock) {
               SnapshotRegistry.observers = CollectionUtil.minus((Iterable)SnapshotRegistry.observers, observer);
            }
            return;
      }
   }

   /**
    * Ignores kind and needs a ContentView target. On API 25 and above with bit 0 of flags set,
    * permission is requested first and a failure logs and returns false; the content info is added
    * to a new Bundle, copied from opts when one is given, so the caller's bundle is left
    * unchanged. The payload is built with MainViewModel on API 31 and above, else with the legacy
    * builder, both with source 2. Example: flags 1 on API 30 requests permission, adds the extra,
    * and uses the legacy builder.
    */
   public boolean commitContentInput(MainViewModel inputContentCompat, int flags, Bundle opts) {
      int sdkInt = Build.VERSION.SDK_INT;
      boolean committed = false;
      if (sdkInt >= 25 && (flags & 1) != 0) {
         try {
            ((InputContentInfoWrapper) inputContentCompat.value).requestPermission();
         } catch (Exception e) {
            Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
            return committed;
         }

         Parcelable contentInfo = (Parcelable) ((InputContentInfoWrapper) inputContentCompat.value).unwrap();
         if (opts == null) {
            opts = new Bundle();
         } else {
            opts = new Bundle(opts);
         }

         opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
      }

      InputContentInfoWrapper info = (InputContentInfoWrapper) inputContentCompat.value;
      ClipData clip = new ClipData(info.getDescription(), new ClipData.Item(info.getContentUri()));
      ContentBuilder builder;
      if (sdkInt >= 31) {
         builder = new MainViewModel(clip, 2);
      } else {
         LegacyContentBuilder legacyBuilder = new LegacyContentBuilder();
         builder = legacyBuilder;
         legacyBuilder.clip = clip;
         legacyBuilder.source = 2;
      }

      builder.setLinkUri(info.getLinkUri());
      builder.setExtras(opts);
      ContentPayload payload = builder.build();
      // Reports true only when performReceiveContent returns null.
      if (ContentDispatcher.performReceiveContent((ContentView)this.target, payload) == null) {
         committed = true;
      }
      return committed;
   }

   /**
    * Needs a CancellationSignal target; each call cancels it.
    */
   @Override
   public void invoke() {
      ((CancellationSignal)this.target).cancel();
   }

   @Override
   public ResultValue convert(Object input) {
      return (ResultValue)((Mapper)this.target).map(input);
   }
}
