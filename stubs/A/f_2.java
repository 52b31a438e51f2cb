// Stand-in for an R8-merged class: snakeyaml-engine's LoadSettings (from its builder) and Parse (from the settings),
// with Compose's fling decay of a density and DrawTransform calls merged in.
package A;

import org.snakeyaml.engine.v2.api.LoadSettings;
import org.snakeyaml.engine.v2.api.LoadSettingsBuilder;

public class f_2 {
    public final LoadSettings settings;

    /** LoadSettings built by the builder; kind picks the merged class. */
    public f_2(LoadSettingsBuilder builder, int kind) {
        this.settings = builder.build();
        this.density = null;
    }

    /** SplineBasedFloatDecayAnimationSpec of a density (the fling decay, merged here). */
    public final B1.b_2 density;

    public f_2(B1.b_2 density) {
        this.settings = null;
        this.density = density;
    }

    /** DrawTransform.translate, clipRect and rotate (merged here): nothing is drawn. */
    public void u0(float left, float top) {
    }

    public void j0(float left, float top, float right, float bottom, int clipOp) {
    }

    public void s0(float degrees, long pivot) {
    }

    /** Parse with the given settings. */
    public f_2(f_2 settings) {
        this.settings = settings.settings;
        this.density = settings.density;
    }
}
