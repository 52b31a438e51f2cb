/*
 * Wraps one call to reader.readValue(1) as a no-argument function, so a walker can run it as a
 * step. Any Throwable, checked ones included, passes out unchanged.
 */
package grammar;

import app.parser.YamlEventReader;

/**
 * The step that a YAML walk runs on the root node: it reads the whole value.
 */
public final class ParseStep implements kotlin.jvm.functions.Function0<Object> {
    public final YamlEventReader reader;
    public final int kind;

    public ParseStep(YamlEventReader reader, int kind) {
        this.reader = reader;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        try {
            return reader.readValue(1);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws its argument under an unchecked type variable, so a checked exception leaves invoke
     * without being wrapped. It never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
