// Stand-in for Compose (ui graphics vector), mapping A: ImageVector (its name and the paths it was built from).
package U0;

import java.util.ArrayList;
import java.util.List;

public class f_2 implements vector.ImageVector, ui.vector.ImageVector, vectors.VectorIcon, vector.VectorIcon, graphics.VectorIcon {
    /**
     * Holds only the name and path data, while Compose adds sizes, viewport and groups.
     */
    public final String a;
    public final List<List> paths;

    public f_2(String name) {
        this(name, new ArrayList<>());
    }

    public f_2(String name, List<List> paths) {
        this.a = name;
        this.paths = paths;
    }
}
