// Stand-in for Material's ElevationOverlayProvider (obfuscated): a_3 whether the overlay is enabled.
package U3;

public class a_2 {
    /**
     * False by default, while Material reads it from the theme.
     */
    public boolean a_3;
}
