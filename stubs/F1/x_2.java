// Stand-in for Compose (ui window), mapping A: DialogProperties.
package F1;

public final class x_2 extends androidx.compose.ui.window.DialogProperties {
    public x_2() {
        this(true, true, true);
    }

    public x_2(boolean dismissOnBackPress, boolean dismissOnClickOutside, boolean usePlatformDefaultWidth) {
        super(dismissOnBackPress, dismissOnClickOutside, usePlatformDefaultWidth);
    }
}
