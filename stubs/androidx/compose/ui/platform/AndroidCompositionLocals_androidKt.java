// Stand-in for Compose (ui platform): the android composition locals (a LocalConfiguration, b LocalContext,
// f LocalView, g LocalLifecycleOwner), provided by ComposeView.
package androidx.compose.ui.platform;

import v0.M0_2;

public final class AndroidCompositionLocals_androidKt {
    public static final M0_2 a = new M0_2(null), b = new M0_2(null), f = new M0_2(null), g = new M0_2(null);

    public static M0_2 getLocalConfiguration() { return a; }
    public static M0_2 getLocalContext() { return b; }
    public static M0_2 getLocalView() { return f; }
    public static M0_2 getLocalLifecycleOwner() { return g; }
}
