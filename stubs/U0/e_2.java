// Stand-in for Compose (ui graphics vector), mapping A: ImageVector.Builder (a adds a path with defaults, b builds).
package U0;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
    public final String name;
    private final List<List> paths = new ArrayList<>();

    public e_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor,
            int tintBlendMode, boolean autoMirror, int mask) {
        // Sizes, viewport, tint and mirroring are dropped, unlike Compose.
        this.name = name;
    }

    public static e_2 a(e_2 builder, List pathData, String name, Object fill, float fillAlpha, Object stroke, float strokeAlpha,
            float strokeLineWidth, int strokeLineCap, int strokeLineJoin, float strokeLineMiter, int mask) {
        // Fill and stroke are dropped.
        builder.paths.add(pathData);
        return builder;
    }

    public f_2 b() {
        return new f_2(name, paths);
    }
}
