/*
 * Seven static content holders over shared ChainError labels, each built once when the class is
 * first used.
 */
package app.ui;

/** The static labels of the import screens, built once. */
public abstract class ImportSingletons {
    public static final D0.ComposableContent backLabel = new D0.ComposableContent(-1906263446, ChainError.backLabel, false);
    /**
     * cancelLabel and closeLabel both draw ChainError.cancelLabel under different keys.
     */
    public static final D0.ComposableContent cancelLabel = new D0.ComposableContent(1217343190, ChainError.cancelLabel, false);
    public static final D0.ComposableContent confirmLabel = new D0.ComposableContent(-258962177, ChainError.importLabel, false);
    /**
     * textFieldLabel draws ChainError.pasteHint, the pair_page_placeholder text.
     */
    public static final D0.ComposableContent textFieldLabel = new D0.ComposableContent(1750315542, ChainError.pasteHint, false);
    public static final D0.ComposableContent pasteLabel = new D0.ComposableContent(-1187011946, ChainError.pasteLabel, false);
    public static final D0.ComposableContent closeLabel = new D0.ComposableContent(-1029487373, ChainError.cancelLabel, false);
    public static final D0.ComposableContent recognizeLabel = new D0.ComposableContent(864563981, ChainError.recognizeLabel, false);
}
