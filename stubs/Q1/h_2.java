// Stand-in for core's API 28 helpers (TextViewCompat, ContextCompat, DecimalFormatSymbols).
package Q1;

import android.content.Context;
import android.icu.text.DecimalFormatSymbols;
import android.text.PrecomputedText;
import android.widget.TextView;

import java.util.concurrent.Executor;

public final class h_2 {
    public static void s(TextView view, int firstBaselineToTopHeight) {
        view.setFirstBaselineToTopHeight(firstBaselineToTopHeight);
    }

    public static Executor e(Context context) {
        return context.getMainExecutor();
    }

    public static PrecomputedText.Params o(TextView view) {
        return view.getTextMetricsParams();
    }

    public static String[] c(DecimalFormatSymbols symbols) {
        return symbols.getDigitStrings();
    }
}
