// Stand-in for Compose (ui graphics vector), mapping A: ImageVector under a readable name (the same U0.f_2).
package app.vector;

import java.util.List;

public class VectorImage extends U0.f_2 {
    public VectorImage(String name, List<List> paths) {
        super(name, paths);
    }
}
