/*
 * Holds a shared 320 by 240 Size, a shared E.c_2 built with false, and a per-instance quirk object
 * looked up by class through x.a_2.a.f.
 */
package app.camera.quirk;

import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.RepeatingStreamConstraintForVideoRecordingQuirk;

public final class VideoSizeQuirkHolder {
   public static final Size LOW_RESOLUTION = new Size(320, 240);
   public static final E.c_2 DEFAULT_CONFIG = new E.c_2(false);
   public final RepeatingStreamConstraintForVideoRecordingQuirk quirk = (RepeatingStreamConstraintForVideoRecordingQuirk) x.a_2.a.f(RepeatingStreamConstraintForVideoRecordingQuirk.class);
}
