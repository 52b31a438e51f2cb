package app.rules;

/**
 * Maps Route ordinals to switch labels: ordinal 0 to 1 and ordinal 1 to 2.
 */
public abstract class SwitchMaps {
    public static final int[] $SwitchMap$app$rules$ERole;

    static {
        // Sized by Route.values(), so any ordinal past 1 stays 0 and matches no label.
        int[] mapping = new int[Route.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$app$rules$ERole = mapping;
    }
}
