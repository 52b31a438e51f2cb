// Stand-in for Compose, mapping A: the app's typography (captionStyle ...).
package material;

public class Typography {
    public final typography.TextStyle captionStyle, bodyStyle, titleStyle;

    public Typography(typography.TextStyle captionStyle, typography.TextStyle bodyStyle, typography.TextStyle titleStyle) {
        this.captionStyle = captionStyle;
        this.bodyStyle = bodyStyle;
        this.titleStyle = titleStyle;
    }
}
