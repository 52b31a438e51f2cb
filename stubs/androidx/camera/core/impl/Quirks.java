// Stand-in for CameraX's Quirks: the quirks that apply to a camera.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

public class Quirks {
    private final List<Quirk> quirks;

    public Quirks(List<Quirk> quirks) {
        this.quirks = new ArrayList<>(quirks);
    }

    public <T extends Quirk> T get(Class<T> quirkClass) {
        for (Quirk quirk : quirks) {
            if (quirk.getClass() == quirkClass) return quirkClass.cast(quirk);
        }
        return null;
    }

    /**
     * Matches only the exact class, by way of get, whereas CameraX's contains also accepts
     * subclasses of quirkClass.
     */
    public boolean contains(Class<? extends Quirk> quirkClass) {
        return get(quirkClass) != null;
    }

    public static String toString(Quirks quirks) {
        List<String> names = new ArrayList<>();
        for (Quirk quirk : quirks.quirks) names.add(quirk.getClass().getSimpleName());
        return String.join(" | ", names);
    }
}
