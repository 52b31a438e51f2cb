// Stand-in for snakeyaml-engine's LoadSettingsBuilder.
package W4;

import org.snakeyaml.engine.v2.api.LoadSettings;
import org.snakeyaml.engine.v2.api.LoadSettingsBuilder;

public final class a_2 {
    public final LoadSettingsBuilder builder = LoadSettings.builder();
}
