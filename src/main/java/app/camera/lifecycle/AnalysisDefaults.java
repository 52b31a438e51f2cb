/*
 * Builds the default image-analysis configuration once, when the class loads: a 640x480 default
 * resolution, priority 1, rotation 0, SDR dynamic range, and a resolution strategy that pairs the
 * default ratio strategy with a size strategy bounded by ResolutionDefaults.DEFAULT_SIZE. Every
 * option goes into one builder's mutable option set, which h0_2.a turns into the
 * ImageAnalysisConfig that ImageAnalysisUseCase.getDefaultConfig reads.
 */
package app.camera.lifecycle;

import D.h0_2;

import app.camera.CameraConfigBuilder;

import app.camera.core.ConfigOption;
import app.camera.core.ImageAnalysisConfig;
import app.camera.core.ImageInputOptions;
import app.camera.core.ImageOutputOptions;
import app.camera.core.MutableOptions;
import app.camera.core.UseCaseSettings;

import app.camera.resolution.ResolutionDefaults;

import app.camera.selector.RatioStrategy;
import app.camera.selector.ResolutionStrategy;
import app.camera.selector.SizeStrategy;

import android.util.Size;

public final class AnalysisDefaults {
    public static final ImageAnalysisConfig DEFAULT_CONFIG;

    static {
        // This size is inserted under DEFAULT_RESOLUTION below, so it serves as the default
        // resolution, not as a lower bound.
        Size minSize = new Size(640, 480);
        NodeEntity dynamicRange = NodeEntity.SDR;
        RatioStrategy resolutionSelector = RatioStrategy.DEFAULT;
        Size size = ResolutionDefaults.DEFAULT_SIZE;
        SizeStrategy sizeStrategy = new SizeStrategy();
        sizeStrategy.boundSize = size;
        sizeStrategy.fallbackRule = 1;
        ResolutionStrategy strategy = new ResolutionStrategy(resolutionSelector, sizeStrategy, null);
        CameraConfigBuilder builder = new CameraConfigBuilder(2);

        ConfigOption idRequester = ImageOutputOptions.DEFAULT_RESOLUTION;
        MutableOptions concreteBuilder = builder.options;
        concreteBuilder.insert(idRequester, minSize);
        concreteBuilder.insert(UseCaseSettings.PRIORITY, 1);
        concreteBuilder.insert(ImageOutputOptions.ROTATION, 0);
        concreteBuilder.insert(ImageOutputOptions.RESOLUTION_STRATEGY, strategy);

        if (!dynamicRange.equals(dynamicRange)) {
            throw new UnsupportedOperationException("ImageAnalysis currently only supports SDR");
        } else {
            concreteBuilder.insert(ImageInputOptions.DYNAMIC_RANGE, dynamicRange);
            // The static final field is assigned only on this branch; if the throw above ran,
            // class initialization would fail with an ExceptionInInitializerError.
            DEFAULT_CONFIG = new ImageAnalysisConfig(h0_2.a(concreteBuilder));
        }
    }
}
