/*
 * Fills a capture config builder from a use case's options. It takes the callbacks, options and
 * template type from the stored default capture settings when they exist. An explicit
 * template-type option overrides that template. The capture callback option, or an empty callback
 * when it is absent, is wrapped in CallbackAdapter and added. Finally the camera-specific options
 * built by CameraConfigBuilder are merged in.
 */
package app.camera2;

import cameracore.CameraOption;
import cameracore.CaptureSettings;
import cameracore.ImmutableOptions;
import cameracore.MutableOptions;
import cameracore.OptionKeys;
import cameracore.OptionsFactory;
import cameracore.TagMap;
import cameracore.UseCaseOptions;

import capture.CaptureKeys;

import app.camera.CameraConfigBuilder;
import app.camera.lifecycle.CaptureConfigBuilder;

import android.hardware.camera2.CameraCaptureSession;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class CaptureOptionsApplier {
    public static final CaptureOptionsApplier DEFAULT = new CaptureOptionsApplier();

    /**
     * Without stored default capture settings, the builder starts from empty options and the
     * template falls back to -1 unless TEMPLATE_TYPE_OPTION is set. For example, stored template 3
     * with no explicit option gives the builder 3.
     */
    public void applyCaptureOptions(UseCaseOptions useCaseOptions, CaptureConfigBuilder captureConfigBuilder) {
        CaptureSettings captureSettings = (CaptureSettings) useCaseOptions.retrieveOption(OptionKeys.DEFAULT_CAPTURE_CONFIG, null);
        ImmutableOptions options = ImmutableOptions.EMPTY;
        CameraOption cameraOption = CaptureSettings.CONFIG_OPTION;
        HashSet surfaces = new HashSet<>();
        MutableOptions mutableOptions = MutableOptions.create();
        ArrayList callbacks = new ArrayList<>();
        TagMap tags = OptionsFactory.create();
        ArrayList surfaceList = new ArrayList<>(surfaces);
        ImmutableOptions defaultOptions = ImmutableOptions.from(mutableOptions);
        ArrayList callbackList = new ArrayList<>(callbacks);
        TagMap emptyTags = TagMap.EMPTY;
        ArrayMap tagEntries = new ArrayMap<>();
        ArrayMap sourceEntries = tags.entries;
        for (String tagKey : (Set<String>) sourceEntries.keySet()) {
            tagEntries.put(tagKey, sourceEntries.get(tagKey));
        }
        TagMap tagsCopy = new TagMap(tagEntries);
        int i = -1;
        new CaptureSettings(surfaceList, defaultOptions, -1, callbackList, false, tagsCopy, null);
        if (captureSettings != null) {
            captureConfigBuilder.addAllCallbacks(captureSettings.callbacks);
            options = captureSettings.options;
            i = captureSettings.templateType;
        }
        // Assigning here replaces whatever options the builder already held instead of merging
        // with them.
        captureConfigBuilder.options = MutableOptions.from(options);
        Object templateOption = CaptureKeys.TEMPLATE_TYPE_OPTION;
        Integer defaultTemplate = i;
        captureConfigBuilder.templateType = (Integer) useCaseOptions.retrieveOption(CaptureKeys.TEMPLATE_TYPE_OPTION, defaultTemplate);
        // The empty callback fallback means a CallbackAdapter is added on every call, even when
        // the use case sets no capture callback.
        EmptyCaptureCallback defaultCallback = new EmptyCaptureCallback();
        CameraCaptureSession.CaptureCallback callback = (CameraCaptureSession.CaptureCallback) useCaseOptions.retrieveOption(CaptureKeys.CAPTURE_CALLBACK_OPTION, defaultCallback);
        captureConfigBuilder.addCaptureCallback(new CallbackAdapter(callback));
        // Added last, so these camera options are applied on top of the stored default options.
        captureConfigBuilder.addOptions(CameraConfigBuilder.from(useCaseOptions).build());
    }
}
