/*
 * Bundles a sorted-table interpolation, typeface creation from a family name, weight and style
 * flag, and CamcorderProfile lookups, with the variant number chosen by the constructor.
 * resolveTypeface is the only method whose behaviour depends on the variant: 6 builds the typeface
 * directly, any other value first tries a weight-suffixed family name. The two static typeface
 * builders share one shortcut that returns Typeface.DEFAULT for a normal, unstyled request with no
 * family name.
 */
package app.group.data;

import android.graphics.Typeface;
import android.hardware.camera2.CameraCharacteristics;
import android.media.CamcorderProfile;

import androidx.camera.camera2.internal.compat.quirk.UseTorchAsFlashQuirk;

import java.util.Arrays;
import java.util.concurrent.CopyOnWriteArrayList;

import app.camera.CameraUiKt;
import characteristics.CameraCharacteristicsHolder;
import device.CameraDevice2;
import font.FontFamilyRequest;
import font.FontStyleUtil;
import font.FontWeightStyle;
import handlers.CallbackHolder;
import handlers.ExecutorHolder;
import profile.ProfileBuilder;
import profile.ProfileDefaults;
import profile.ProfileHolder;
import quirks.InitConfig;
import storage.ProviderRegistry;
import typeface.TypefaceStyleUtil;
import util.Checks;

public final class DeviceCompat {
    public final int variant;

    public DeviceCompat(int i) {
        this.variant = i;
    }

    // Piecewise-linear lookup of |f| in the sorted table fArr, mapped onto fArr2 and keeping the sign of f.
    public static final float interpolate(float f, float[] fArr, float[] fArr2) {
        float fAbs = Math.abs(f);
        float fSignum = Math.signum(f);
        // Arrays.binarySearch needs fArr sorted ascending; an exact hit maps straight to the same
        // index in fArr2 with the input's sign.
        int iBinarySearch = Arrays.binarySearch(fArr, fAbs);
        if (iBinarySearch >= 0) {
            return fSignum * fArr2[iBinarySearch];
        }
        // i is the insertion point, so fArr[i2] and fArr[i] are the keys just below and above |f|.
        int i = -(iBinarySearch + 1);
        int i2 = i - 1;
        int length = fArr.length - 1;
        // Past the last key the value is extrapolated along the line from the origin through the
        // last point, and multiplying by f carries the sign. With fArr {1,2}, fArr2 {10,30} and f
        // = -4, the insertion point is 2, so the result is 30 / 2 * -4 = -60.
        if (i2 >= length) {
            float f3 = fArr[fArr.length - 1];
            float f4 = fArr2[fArr.length - 1];
            if (f3 == 0.0f) {
                return 0.0f;
            }
            return f4 / f3 * f;
        }
        float f5;
        float fClamp;
        float f7;
        float f8;
        // Below the first key the segment runs from (0,0) to the first point; with the tables
        // above and f = 0.5 this gives 0.5 * 10 = 5.
        if (i2 == -1) {
            fClamp = fArr[0];
            f8 = fArr2[0];
            f5 = 0.0f;
            f7 = 0.0f;
        } else {
            f5 = fArr[i2];
            fClamp = fArr[i];
            f7 = fArr2[i2];
            f8 = fArr2[i];
        }
        // Equal neighbouring keys give fraction 0 to avoid dividing by zero, and the fraction is
        // clamped to 0..1. For f = 1.5, the neighbours are 1 and 2, the fraction is 0.5 and the
        // result is 10 + 0.5 * 20 = 20.
        float fraction = f5 == fClamp ? 0.0f : (fAbs - f5) / (fClamp - f5);
        return fSignum * ((f8 - f7) * Math.max(0.0f, Math.min(1.0f, fraction)) + f7);
    }

    public static Typeface createTypeface(String str, FontWeightStyle fontWeightStyle, int i) {
        if (FontStyleUtil.sameStyle(i, 0) && Checks.areEqual(fontWeightStyle, FontWeightStyle.NORMAL) && (str == null || str.length() == 0)) {
            return Typeface.DEFAULT;
        }
        // A null name starts from Typeface.DEFAULT, while a non-null name, including an empty one,
        // is looked up by family; the weight and italic flag (sameStyle with 1) are then applied
        // on top.
        Typeface defaultFromStyle = str == null ? Typeface.DEFAULT : Typeface.create(str, 0);
        return Typeface.create(defaultFromStyle, fontWeightStyle.weight, FontStyleUtil.sameStyle(i, 1));
    }

    public static Typeface createTypefaceFromStyle(String str, FontWeightStyle fontWeightStyle, int i) {
        int iC;
        Typeface typefaceDefaultFromStyle;
        if (FontStyleUtil.sameStyle(i, 0) && Checks.areEqual(fontWeightStyle, FontWeightStyle.NORMAL) && (str == null || str.length() == 0)) {
            return Typeface.DEFAULT;
        }
        // resolveStyle folds the weight and style flag into a single Typeface style constant, used
        // both for the default face and for the named family.
        iC = TypefaceStyleUtil.resolveStyle(fontWeightStyle, i);
        if (str == null || str.length() == 0) {
            typefaceDefaultFromStyle = Typeface.defaultFromStyle(iC);
        } else {
            typefaceDefaultFromStyle = Typeface.create(str, iC);
        }
        return typefaceDefaultFromStyle;
    }

    public Typeface resolveTypeface(FontFamilyRequest fontFamilyRequest, FontWeightStyle fontWeightStyle, int i) {
        switch (this.variant) {
            case 6:
                return createTypeface(fontFamilyRequest.familyName, fontWeightStyle, i);
            default:
                String strConcat = fontFamilyRequest.familyName;
                // The weight is bucketed by hundreds: 0 and 1 add -thin, 2 and 3 add -light, 5
                // adds -medium, 8 to 10 add -black, and 4, 6, 7 or anything outside 0 to 10 add
                // nothing. A weight of 300 on family serif tries serif-light.
                int i2 = fontWeightStyle.weight / 100;
                if (i2 >= 0 && i2 < 2) {
                    strConcat = strConcat.concat("-thin");
                } else if (2 <= i2 && i2 < 4) {
                    strConcat = strConcat.concat("-light");
                } else if (i2 != 4) {
                    if (i2 == 5) {
                        strConcat = strConcat.concat("-medium");
                    } else if (!(6 <= i2 && i2 < 8) && 8 <= i2 && i2 < 11) {
                        strConcat = strConcat.concat("-black");
                    }
                }
                if (strConcat.length() != 0) {
                    Typeface typefaceCreateTypefaceFromStyle = createTypefaceFromStyle(strConcat, fontWeightStyle, i);
                    // The suffixed face is kept only if it differs from both the default face at
                    // the resolved style and the no-family result; a match with either is taken to
                    // mean the suffixed name produced only a default face, so the plain family
                    // name is used instead.
                    if (!Checks.areEqual(typefaceCreateTypefaceFromStyle, Typeface.create(Typeface.DEFAULT, TypefaceStyleUtil.resolveStyle(fontWeightStyle, i))) && !Checks.areEqual(typefaceCreateTypefaceFromStyle, createTypefaceFromStyle(null, fontWeightStyle, i))) {
                        return typefaceCreateTypefaceFromStyle;
                    }
                }
                return createTypefaceFromStyle(fontFamilyRequest.familyName, fontWeightStyle, i);
        }
    }

    public CamcorderProfile getCamcorderProfile(int i, int i2) {
        switch (this.variant) {
            case 8:
                // Both branches behave the same, so the variant has no effect here; the arguments
                // are the camera id and quality level passed to CamcorderProfile.
                return CamcorderProfile.get(i, i2);
            default:
                return CamcorderProfile.get(i, i2);
        }
    }

    public boolean hasCamcorderProfile(int i, int i2) {
        switch (this.variant) {
            case 8:
                return CamcorderProfile.hasProfile(i, i2);
            default:
                return CamcorderProfile.hasProfile(i, i2);
        }
    }

    public DeviceCompat(InitConfig initConfig) {
        this.variant = 14;
        initConfig.contains(UseTorchAsFlashQuirk.class);
    }

    public DeviceCompat(ProviderRegistry providerRegistry) {
        this.variant = 2;
        new CopyOnWriteArrayList();
    }

    /**
     * A missing hardware-level or flash-available entry is tolerated: the level is only read when
     * present, and an absent flash flag counts as no flash.
     */
    public DeviceCompat(CameraDevice2 cameraDevice2, CameraCharacteristicsHolder cameraCharacteristicsHolder, InitConfig initConfig, ExecutorHolder executorHolder, CallbackHolder callbackHolder) {
        this.variant = 9;
        Integer num = (Integer) cameraCharacteristicsHolder.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (num != null) {
            num.intValue();
        }
        new DeviceCompat(initConfig);
        CameraUiKt.isFlashAvailable(() -> {
            Boolean bool = (Boolean) cameraCharacteristicsHolder.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
            return bool != null && bool.booleanValue();
        });
    }

    public DeviceCompat() {
        this.variant = 5;
        new ProfileBuilder(16);
        // The holder starts with the default primary and secondary profiles and index 0.
        ProfileHolder profileHolder = new ProfileHolder();
        profileHolder.primary = ProfileDefaults.PRIMARY;
        profileHolder.secondary = ProfileDefaults.SECONDARY;
        profileHolder.index = 0;
    }
}
