// Stand-in for zxing's GlobalHistogramBinarizer.
package h4;

import com.google.zxing.LuminanceSource;

public final class GlobalHistogramBinarizer extends com.google.zxing.common.GlobalHistogramBinarizer {
    public GlobalHistogramBinarizer(LuminanceSource source) {
        super(source);
    }
}
