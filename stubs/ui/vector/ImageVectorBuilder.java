// Stand-in for Compose, mapping A: ImageVector.Builder under a readable name.
package ui.vector;

public class ImageVectorBuilder extends U0.e_2 {
    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor,
            int tintBlendMode, boolean autoMirror, int mask) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask);
    }

    public static U0.e_2 addPath(U0.e_2 builder, java.util.List pathData, String name, Object fill, float fillAlpha, Object stroke,
            float strokeAlpha, float strokeLineWidth, int strokeLineCap, int strokeLineJoin, float strokeLineMiter, int mask) {
        return U0.e_2.a(builder, pathData, name, fill, fillAlpha, stroke, strokeAlpha, strokeLineWidth, strokeLineCap, strokeLineJoin,
                strokeLineMiter, mask);
    }

    public U0.f_2 build() {
        return b();
    }
}
