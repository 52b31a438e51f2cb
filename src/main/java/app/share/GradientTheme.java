/*
 * Two background themes, each holding three colour stops for ShareImageRenderer's gradient.
 */
package app.share;

public enum GradientTheme {
    Node(new int[]{-14871472, -15917750, -16044228}),
    Subscription(new int[]{-12969409, -14017195, -15848635});

    public final int[] colors;

    private GradientTheme(int[] iArr) {
        this.colors = iArr;
    }
}
