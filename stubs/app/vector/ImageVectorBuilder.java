// Stand-in for Compose (ui graphics vector), mapping A: ImageVector.Builder under a readable name (the same U0.e_2).
package app.vector;

import java.util.List;

public class ImageVectorBuilder extends U0.e_2 {
    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask);
    }

    public static ImageVectorBuilder addPath$default(ImageVectorBuilder builder, List pathData, String name, Object fill, float fillAlpha,
            Object stroke, float strokeAlpha, float strokeLineWidth, int strokeLineCap, int strokeLineJoin, float strokeLineMiter, int mask) {
        a(builder, pathData, name, fill, fillAlpha, stroke, strokeAlpha, strokeLineWidth, strokeLineCap, strokeLineJoin, strokeLineMiter, mask);
        return builder;
    }

    public VectorImage build() {
        U0.f_2 built = b();
        // Keeps only the name and paths of b()'s result, unlike Compose's ImageVector, which also
        // carries size, viewport and tint.
        return new VectorImage(built.a, built.paths);
    }
}
