// Stand-in for Compose, mapping A: the app's typography (captionStyle ...).
package material;

public class Typography {
    public final p1.K_2 captionStyle, bodyStyle, titleStyle;

    public Typography(p1.K_2 captionStyle, p1.K_2 bodyStyle, p1.K_2 titleStyle) {
        this.captionStyle = captionStyle;
        this.bodyStyle = bodyStyle;
        this.titleStyle = titleStyle;
    }
}
