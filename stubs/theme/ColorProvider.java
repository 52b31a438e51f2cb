// Stand-in for Glance's ColorProvider under the readable name theme.ColorProvider.
package theme;

/**
 * Declares no getColor(Context), unlike Glance's ColorProvider, which has it.
 */
public interface ColorProvider {
}
