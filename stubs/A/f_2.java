// Stand-in for an R8-merged class: snakeyaml-engine's LoadSettings (from its builder) and Parse (from the settings).
package A;

import org.snakeyaml.engine.v2.api.LoadSettings;

public class f_2 {
    public final LoadSettings settings;

    /** LoadSettings built by the builder; kind picks the merged class. */
    public f_2(W4.a_2 builder, int kind) {
        this.settings = builder.builder.build();
    }

    /** Parse with the given settings. */
    public f_2(f_2 settings) {
        this.settings = settings.settings;
    }
}
