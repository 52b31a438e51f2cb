package app.ui;

public abstract class ButtonComposables {
    /**
     * Single shared instance, built once when the class loads, wrapping a ChainError label.
     */
    public static final D0.ComposableContent defaultButtonContent = new D0.ComposableContent(-1104540111, ChainError.doneLabel, false);
    public static final D0.ComposableContent headerIconContent = new D0.ComposableContent(-1296327401, ChainError.closeIcon, false);
    public static final D0.ComposableContent saveButtonContent = new D0.ComposableContent(1911240102, ChainError.saveImageLabel, false);
    public static final D0.ComposableContent shareButtonContent = new D0.ComposableContent(-2012853779, ChainError.shareLabel, false);
    /** The group editor's name and test-URL fields (label, placeholder) and its empty member list. */
    public static final D0.ComposableContent groupNameLabel = new D0.ComposableContent(-1911873650, ChainError.groupNameLabel, false);
    public static final D0.ComposableContent groupNameHint = new D0.ComposableContent(1043566941, ChainError.groupNameHint, false);
    public static final D0.ComposableContent testUrlLabel = new D0.ComposableContent(-603127708, ChainError.testUrlLabel, false);
    public static final D0.ComposableContent testUrlHint = new D0.ComposableContent(1386210247, ChainError.testUrlHint, false);
    /** The subscription list's top-bar icons: refresh all, add. */
    public static final D0.ComposableContent refreshIconContent = new D0.ComposableContent(-1772150243, ChainError.refreshIcon, false);
    public static final D0.ComposableContent addIconContent = new D0.ComposableContent(1489733871, ChainError.addIcon, false);
    /** A list's trailing blank item. */
    public static final D0.ComposableContent bottomSpacerItem = new D0.ComposableContent(-1038210155, ChainError.bottomSpacer, false);
    public static final D0.ComposableContent noMembers = new D0.ComposableContent(-129875410, ChainError.noMembers, false);
}
