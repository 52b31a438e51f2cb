// Stand-in for Compose (runtime): the Composer under one more readable name, as R8-merged app code calls it
// (every composer stand-in is one: v0.Composer implements it).
package app.composition;

public interface UiComposer {
    void startReplaceableGroup(int key);

    void endReplaceableGroup(boolean isNode);

    Object consume(androidx.compose.runtime.CompositionLocal local);
}
