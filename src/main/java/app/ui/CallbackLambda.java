/*
 * Fourteen static ComposableContent holders, each pairing a fixed int key with a ChainError that
 * draws the content. Class initialization builds them all once, so callers reuse the same
 * instances instead of allocating content on every recomposition.
 */
package app.ui;

/** The static content lambdas of the node list and its bars, built once. */
public abstract class CallbackLambda {
    public static final D0.ComposableContent a = new D0.ComposableContent(-1525618350, ChainError.addLabel, false);
    /**
     * content and noop both draw ChainError.doneLabel; only their keys differ.
     */
    public static final D0.ComposableContent content = new D0.ComposableContent(-1138211513, ChainError.doneLabel, false);
    public static final D0.ComposableContent lambda2 = new D0.ComposableContent(1092416405, ChainError.selectLabel, false);
    public static final D0.ComposableContent lambda3 = new D0.ComposableContent(-640917466, ChainError.addIcon, false);
    public static final D0.ComposableContent noop = new D0.ComposableContent(1371203306, ChainError.doneLabel, false);
    public static final D0.ComposableContent iconButtonContent = new D0.ComposableContent(-1986351703, ChainError.closeIcon, false);
    /**
     * findTop and sheetEnd both draw the spacer of height 8 (ChainError.topSpacer) under different
     * keys.
     */
    public static final D0.ComposableContent findTop = new D0.ComposableContent(-1764153014, ChainError.topSpacer, false);
    public static final D0.ComposableContent noMatch = new D0.ComposableContent(391406707, ChainError.noMatch, false);
    public static final D0.ComposableContent groupsEmpty = new D0.ComposableContent(-1327745838, ChainError.groupsEmpty, false);
    public static final D0.ComposableContent nodesEmpty = new D0.ComposableContent(-2026513437, ChainError.nodesEmpty, false);
    public static final D0.ComposableContent sheetEnd = new D0.ComposableContent(810225692, ChainError.topSpacer, false);
    public static final D0.ComposableContent reorderHint = new D0.ComposableContent(280740729, ChainError.reorderHint, false);
    /**
     * bottom draws the spacer of height 96.
     */
    public static final D0.ComposableContent bottom = new D0.ComposableContent(-433081395, ChainError.bottomSpacer, false);
    /**
     * urlLabel has no shared ChainError, so it builds its own text-only one: ui_url, no icon,
     * height 0.
     */
    public static final D0.ComposableContent urlLabel = new D0.ComposableContent(-1218476231, new ChainError(com.valrilin.android.R.string.ui_url, null, 0), false);
}
