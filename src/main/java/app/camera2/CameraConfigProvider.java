/*
 * Builds the default option set that a camera use case starts from. It holds an empty session
 * config and an empty capture config, each with a request template number picked from the use case
 * type, plus the applier objects that later turn those configs into builder state. Preview also
 * gets a target size from the device info. Every use case gets the display's current rotation, and
 * video capture and stream sharing are flagged as video mode. The mutable option bag is frozen
 * into an immutable copy before it is returned.
 */
package app.camera2;

import cameracore.CameraOption;
import cameracore.CameraUseCaseType;
import cameracore.CaptureSettings;
import cameracore.ConfigOptions;
import cameracore.ImageConfigKeys;
import cameracore.ImmutableOptions;
import cameracore.MutableOptions;
import cameracore.OptionKeys;
import cameracore.OptionsFactory;
import cameracore.SessionSettings;
import cameracore.TagMap;
import cameracore.UseCaseConfigSource;

import android.content.Context;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public final class CameraConfigProvider implements UseCaseConfigSource {
    /**
     * Device information source, read only for the preview size and the display rotation.
     */
    public final DeviceInfo cameraInfo;

    public CameraConfigProvider(Context context) {
        this.cameraInfo = DeviceInfo.getInstance(context);
    }

    @Override
    public final ConfigOptions getConfig(CameraUseCaseType cameraUseCaseType, int i) {
        MutableOptions b = MutableOptions.create();
        // These collections are never filled before being copied below, so the default session
        // config carries no surfaces, callbacks or error listeners.
        LinkedHashSet surfaces = new LinkedHashSet<>();
        HashSet sessionCaptureSurfaces = new HashSet<>();
        MutableOptions sessionCaptureOptions = MutableOptions.create();
        ArrayList sessionCaptureCallbacks = new ArrayList<>();
        TagMap sessionTags = OptionsFactory.create();
        ArrayList deviceCallbacks = new ArrayList<>();
        ArrayList sessionCallbacks = new ArrayList<>();
        ArrayList errorListeners = new ArrayList<>();
        int ordinal = cameraUseCaseType.ordinal();
        // Session template: ordinal 0 gives 5 when i is 2 and 1 otherwise, ordinal 3 gives 3, and
        // any other ordinal gives 1.
        int sessionTemplate = ordinal != 0 ? ordinal != 3 ? 1 : 3 : i == 2 ? 5 : 1;
        CameraOption sessionOption = OptionKeys.DEFAULT_SESSION_CONFIG;
        Object emptySession = SessionSettings.EMPTY;
        ArrayList surfaceList = new ArrayList<>(surfaces);
        ArrayList deviceCallbackList = new ArrayList<>(deviceCallbacks);
        ArrayList sessionCallbackList = new ArrayList<>(sessionCallbacks);
        ArrayList errorListenerList = new ArrayList<>(errorListeners);
        Object configOption = CaptureSettings.CONFIG_OPTION;
        ArrayList sessionCaptureSurfaceList = new ArrayList<>(sessionCaptureSurfaces);
        ImmutableOptions sessionCaptureImmutable = ImmutableOptions.from(sessionCaptureOptions);
        ArrayList sessionCaptureCallbackList = new ArrayList<>(sessionCaptureCallbacks);
        TagMap emptyTags = TagMap.EMPTY;
        // Every entry of the freshly created tag map is copied into a new ArrayMap, so the stored
        // settings own their own map rather than the one OptionsFactory returned.
        ArrayMap sessionTagEntries = new ArrayMap<>();
        ArrayMap sessionSourceEntries = sessionTags.entries;
        for (String tagKey : (Set<String>) sessionSourceEntries.keySet()) {
            sessionTagEntries.put(tagKey, sessionSourceEntries.get(tagKey));
        }
        TagMap sessionTagsCopy = new TagMap(sessionTagEntries);
        CaptureSettings sessionCapture = new CaptureSettings(sessionCaptureSurfaceList, sessionCaptureImmutable, sessionTemplate, sessionCaptureCallbackList, false, sessionTagsCopy, null);
        // The session settings nest the capture settings built just above, whose template comes
        // from the session rule.
        b.insertOption(sessionOption, new SessionSettings(surfaceList, deviceCallbackList, sessionCallbackList, errorListenerList, sessionCapture, null, null, null));
        b.insertOption(OptionKeys.SESSION_OPTIONS_APPLIER, SessionOptionsApplier.DEFAULT);
        HashSet captureSurfaces = new HashSet<>();
        MutableOptions captureOptions = MutableOptions.create();
        ArrayList captureCallbacks = new ArrayList<>();
        TagMap captureTags = OptionsFactory.create();
        int ordinal1 = cameraUseCaseType.ordinal();
        // Same mapping as the session template, except that ordinal 0 with any i other than 2
        // gives 2 instead of 1; for example ordinal 0 with i 0 yields session 1 and capture 2.
        int captureTemplate = ordinal1 != 0 ? ordinal1 != 3 ? 1 : 3 : i == 2 ? 5 : 2;
        CameraOption captureOption = OptionKeys.DEFAULT_CAPTURE_CONFIG;
        ArrayList captureSurfaceList = new ArrayList<>(captureSurfaces);
        ImmutableOptions captureImmutable = ImmutableOptions.from(captureOptions);
        ArrayList captureCallbackList = new ArrayList<>(captureCallbacks);
        TagMap emptyCaptureTags = TagMap.EMPTY;
        ArrayMap captureTagEntries = new ArrayMap<>();
        ArrayMap captureSourceEntries = captureTags.entries;
        for (String tagKey : (Set<String>) captureSourceEntries.keySet()) {
            captureTagEntries.put(tagKey, captureSourceEntries.get(tagKey));
        }
        TagMap captureTagsCopy = new TagMap(captureTagEntries);
        b.insertOption(captureOption, new CaptureSettings(captureSurfaceList, captureImmutable, captureTemplate, captureCallbackList, false, captureTagsCopy, null));
        // Image capture gets its own applier for turning the capture config into builder state;
        // every other use case type gets the generic one.
        b.insertOption(OptionKeys.CAPTURE_OPTIONS_APPLIER, cameraUseCaseType == CameraUseCaseType.IMAGE_CAPTURE ? ImageCaptureOptions.DEFAULT : CaptureOptionsApplier.DEFAULT);
        if (cameraUseCaseType == CameraUseCaseType.PREVIEW) {
            b.insertOption(ImageConfigKeys.TARGET_SIZE, this.cameraInfo.getPreviewSize());
        }
        // Rotation is read from the display when the config is built, so a later rotation change
        // is not reflected in this config.
        b.insertOption(ImageConfigKeys.TARGET_ROTATION, this.cameraInfo.getDisplay(true).getRotation());
        if (cameraUseCaseType == CameraUseCaseType.VIDEO_CAPTURE || cameraUseCaseType == CameraUseCaseType.STREAM_SHARING) {
            b.insertOption(OptionKeys.VIDEO_MODE_ENABLED, Boolean.TRUE);
        }
        return ImmutableOptions.from(b);
    }
}
