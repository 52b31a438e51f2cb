// Stand-in for Compose, mapping A: the icons the app builds (selectedIcon: a check mark).
package icons;

public final class IconVectors {
    public static U0.f_2 selectedIcon() {
        return new U0.f_2("Filled.Check");
    }
}
