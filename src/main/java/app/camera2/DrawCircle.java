package app.camera2;

import androidx.compose.ui.draw.DrawModifierKt;

import app.settings.DrawingContent;
import app.ticker.ColorScheme;
import app.ticker.SwitchKt;
import app.ticker.SwitchLambda;

import java.util.Arrays;
import java.util.List;

/**
 * The home screen's background (draw: the gradient, the soft circles that pulse while the service
 * runs, and the star spots of the dark theme), the circle it is made of (drawCircle), and a list
 * index check (checkIndex).
 */
public final class DrawCircle {
    /** Star spots: x and y as fractions of the canvas, radius in dp, alpha. */
    public static final List<float[]> spots = Arrays.asList(
            new float[]{0.12f, 0.08f, 1.2f, 0.8f},
            new float[]{0.34f, 0.18f, 1.0f, 0.6f},
            new float[]{0.71f, 0.06f, 1.4f, 0.9f},
            new float[]{0.88f, 0.22f, 1.0f, 0.5f},
            new float[]{0.56f, 0.31f, 0.8f, 0.7f});

    private DrawCircle() {
    }

    /** The background behind the main screen; active is whether the service is started. */
    public static final void draw(boolean active, H0.q_2 modifier, v0.o_2 composer, int changed) {
        composer.Y(1873530341);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.g(active) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.B()) {
            composer.P();
        } else {
            ColorScheme colors = SwitchKt.getSwitchColors(composer);
            composer.W(1873537012);
            boolean activeChanged = composer.g(active);
            Object pulse = composer.K();
            // The circles are at full strength while the service runs and dimmed otherwise.
            if (activeChanged || pulse == v0.l_2.a) {
                pulse = v0.d_2.P(Float.valueOf(active ? 1.0f : 0.0f), v0.O_2.U);
                composer.g0(pulse);
            }
            composer.p(false);
            e0.e_2.b(DrawModifierKt.drawBehind(modifier, new DrawingContent(colors, spots, pulse, 4)), composer);
        }
        v0.i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SwitchLambda(active, modifier, changed, 2);
        }
    }

    /** A filled circle of the colour at the given alpha. */
    public static final void drawCircle(Object drawScope, long color, long center, float radius, float alpha) {
        A1.l_2.F(drawScope, O0.v_2.b(alpha, color), radius, center, null, 120);
    }

    /** Throws unless index is an element index of the list. */
    /** The sub-list bounds check: 0 <= fromIndex <= toIndex <= size. */
    public static final void checkRange(List list, int fromIndex, int toIndex) {
        int size = list.size();
        if (fromIndex < 0 || fromIndex > toIndex || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
    }

    public static final void checkIndex(int index, List list) {
        int size = list.size();
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }
}
