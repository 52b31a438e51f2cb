/*
 * Draws four different pieces of composable UI from one Function3 object, choosing among them by
 * the kind code that each constructor fixes: an install-link sheet with a text field and buttons
 * (kind 0), a TV page for choosing which apps a scope covers (kind 1), a padded box that switches
 * among main screens by load state (kind 2), and a settings row with a dropdown menu (kind 3,
 * reached through the default branch). The constructors store their arguments in the shared fields
 * data, extra, callback and state, whose meaning differs per kind, and invoke casts them back.
 * Each branch follows the same pattern: check the change flags to decide whether to skip, emit
 * layout nodes by hand, and remember lambdas keyed on the inputs they capture so they are rebuilt
 * only when those inputs change. The groups opened in each branch are closed in reverse order on
 * every path, including the early branches.
 */
package app.group.screens;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.ui.actions.FocusActionLambda;
import app.discovery.AppListContent;
import app.discovery.SelectScopeAction;
import app.discovery.SelectionScope;
import app.discovery.TvColors;
import app.geo.places.InstallLinkStub;
import app.geo.places.RuleNodeType;
import app.home.StgLocation;
import app.main.AppIcons;
import app.main.CopyButtons;
import app.main.Labels;
import app.main.LoadState;
import app.main.MainViewModel;
import app.rules.RulesScreens;
import app.settings.MenuDismissAction;
import app.settings.MenuItemsContent;
import app.settings.SettingsComponents;
import app.shared.NodesScreens;
import app.shared.TextUnits;
import app.subscription.InstallLink;

import buttons.ButtonDefaults;
import checks.Equality;
import clip.ClipModifiers;
import collect.Lists;
import collect.Maps;
import composition.KeyHashes;
import errors.IllegalNodeException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import focus.FocusRequester;
import font.FontFamilies;
import font.FontFamily;
import font.FontWeight;
import graphics.Colors;
import graphics.Shapes;
import kt.Pair;
import kt.Unit;
import lambdas.ComposableLambdas;
import layout.Arrangements;
import layout.BoxLayout;
import layout.BoxScope;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.ColumnScope;
import layout.HorizontalArrangement;
import layout.LayoutModifiers;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.RowScope;
import layout.RowScopeInstance;
import layout.ScaffoldPadding;
import layout.SpacedBy;
import material.ButtonColors;
import material.Buttons;
import app.main.Icons;
import material.Menus;
import material.TextFields;
import material.Texts;
import measure.MeasurePolicy;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import options.OptionRows;
import res.Strings;
import runtime.ComposeLayout;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerSupport;
import runtime.MutableState;
import runtime.State;
import shape.RoundedShapes;
import text.TextChecks;
import theme.AppTheme;
import tv.TvHeaders;
import ui.Alignments;
import ui.ComposedModifiers;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import vector.ImageVector;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Composable content shared by several screens; {@link #kind} selects which one {@link #invoke} draws.
 */
public final class ScreenContent implements Function3 {
    /**
     * Branch selector set only by the constructors: 0 is the install-link sheet, 1 the TV scope
     * page, 2 the main screen switcher, and 3 falls to the default branch, which draws the rule
     * row.
     */
    public final int kind;
    /**
     * Per kind: the InstallLink whose url is shown (0), the map from SelectionScope to
     * FocusRequester (1), the secondary callback (2), or the rule-node link stub, which may be
     * null (3).
     */
    public final Object data;
    /**
     * Per kind: the MainViewModel (0 and 2), the MutableState holding the set of selected apps
     * (1), or the RuleNodeType whose label is shown (3).
     */
    public final Object extra;
    /**
     * Per kind: the Function0 run by the confirm action (0), the MutableState holding the app
     * list, whose value may be null (1), the first Function0 passed to the location content (2),
     * or the Function1 given to the menu items (3).
     */
    public final Object callback;
    /**
     * Per kind: the text typed into the field (0), the selected SelectionScope (1), the LoadState
     * choosing the screen (2), or the Boolean that expands the dropdown (3).
     */
    public final MutableState state;

    /**
     * Builds the kind 2 screen switcher; secondaryCallback goes into data and is handed on only
     * when the load state's ordinal is 0.
     */
    public ScreenContent(MainViewModel viewModel, Function0 callback, Function0 secondaryCallback, MutableState state) {
        this.kind = 2;
        this.extra = viewModel;
        this.callback = callback;
        this.data = secondaryCallback;
        this.state = state;
    }

    /**
     * Builds the kind 0 install-link sheet; state holds the field's text, and onDone is captured
     * by the confirm action together with the view model and that state.
     */
    public ScreenContent(MutableState state, InstallLink installLink, MainViewModel viewModel, Function0 onDone) {
        this.kind = 0;
        this.state = state;
        this.data = installLink;
        this.extra = viewModel;
        this.callback = onDone;
    }

    /**
     * Builds the kind 3 rule row; link may be null, in which case a fallback string is shown in
     * place of its label, and onSelect reaches the dropdown's items.
     */
    public ScreenContent(InstallLinkStub link, RuleNodeType ruleType, MutableState state, Function1 onSelect) {
        this.kind = 3;
        this.data = link;
        this.extra = ruleType;
        this.state = state;
        this.callback = onSelect;
    }

    /**
     * Builds the kind 1 scope page; the argument order differs from the field order: selectedApps
     * goes into extra and apps into callback.
     */
    public ScreenContent(Map focusRequesters, MutableState state, MutableState selectedApps, MutableState apps) {
        this.kind = 1;
        this.data = focusRequesters;
        this.state = state;
        this.extra = selectedApps;
        this.callback = apps;
    }

    /**
     * Called by the composition with the receiver scope, the Composer and the change flags as a
     * boxed Number; each branch casts scope to the receiver its content needs (ColumnScope,
     * BoxScope, ScaffoldPadding or RowScope) and returns Unit, except when the kind 2 branch
     * throws on an ordinal above 4.
     */
    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedFlags) {
        // Shared row scope, used to give weights to children of rows emitted by hand, since the
        // receiver passed to kinds 0 and 1 is not a RowScope.
        RowScopeInstance rowScope = RowScopeInstance.Instance;
        switch (this.kind) {
            case 0: {
                ColumnScope ModalBottomSheet = (ColumnScope) scope;
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) changedFlags).intValue();
                // Skips the whole sheet when the flags have bit 16 set and bit 1 clear and the
                // composer allows skipping; for example flags 16 give 16 & 17 = 16 and skip, while
                // flags 17 give 17 and recompose.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ModifierCompanion modifier = ModifierCompanion.Instance;
                    float horizontalPadding = 16;
                    // The sheet's outer modifier: padding of 16 on the base modifier, then the
                    // navigation-bar and IME paddings, then a further 12 of padding.
                    Modifier sheetModifier = PaddingKt.m(LayoutModifiers.imePadding(LayoutModifiers.navigationBarsPadding(PaddingKt.k(modifier,
                            horizontalPadding, 0.0f, 2))), 0.0f, 0.0f, 0.0f, 12, 7);
                    // Children of the sheet column are stacked against the start edge with 10
                    // between them.
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(new SpacedBy(10), Alignments.Start, composer, 6);
                    // Emit the column layout node
                    int keyHash = composer.compoundKeyHash;
                    ComposeLayout locals = composer.currentCompositionLocalMap();
                    Modifier materialized = ComposedModifiers.materialize(sheetModifier, composer);
                    NodeFactory constructor = NodeSetters.Constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // These setters are fetched once and reused for every node emitted in this
                    // branch.
                    NodeSetter setMeasurePolicy = NodeSetters.SetMeasurePolicy;
                    ComposerSupport.update(columnPolicy, composer, setMeasurePolicy);
                    NodeSetter setLocals = NodeSetters.SetLocals;
                    ComposerSupport.update(locals, composer, setLocals);
                    NodeSetter setKeyHash = NodeSetters.SetKeyHash;
                    // The composite key hash is written only on first insertion or when it differs
                    // from the remembered value, so an unchanged node is not rewritten.
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                        KeyHashes.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeSetter setModifier = NodeSetters.SetModifier;
                    ComposerSupport.update(materialized, composer, setModifier);
                    VerticalAlignment centerVertically = Alignments.CenterVertically;
                    HorizontalArrangement startArrangement = Arrangements.Start;
                    // Title row with icon and text centred vertically; it is emitted as its own
                    // node by the same sequence as the column and is closed right after the title
                    // text.
                    RowMeasurePolicy titleRowPolicy = RowLayout.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                    int titleKeyHash = composer.compoundKeyHash;
                    ComposeLayout titleLocals = composer.currentCompositionLocalMap();
                    Modifier titleModifier = ComposedModifiers.materialize(modifier, composer);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerSupport.update(titleRowPolicy, composer, setMeasurePolicy);
                    ComposerSupport.update(titleLocals, composer, setLocals);
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), titleKeyHash)) {
                        KeyHashes.setCompositeKeyHash(titleKeyHash, composer, titleKeyHash, setKeyHash);
                    }
                    ComposerSupport.update(titleModifier, composer, setModifier);
                    ImageVector titleIcon = AppIcons.titleIcon;
                    long iconTint = AppTheme.scheme(composer).primary;
                    // The icon has no content description, is sized 20 and is tinted with the
                    // scheme's primary colour.
                    Icons.Icon(titleIcon, null, SizeKt.k(modifier, 20), iconTint, composer, 438, 0);
                    String title = Strings.stringResource(2131755428, composer);
                    long titleColor = AppTheme.palette(composer).title;
                    long titleSize = TextUnits.sp(17);
                    FontWeight semiBold = FontWeight.SemiBold;
                    float gap = 8;
                    // The title sits 8 after the icon; the same gap value later spaces the
                    // buttons.
                    Texts.Text(title, PaddingKt.m(modifier, gap, 0.0f, 0.0f, 0.0f, 14), titleColor, titleSize, null,
                            semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
                    // Closes the title row node, so the following texts become children of the
                    // sheet column again.
                    composer.endGroup(true);
                    Texts.Text(Strings.stringResource(2131755426, composer), null, AppTheme.palette(composer).body, TextUnits.sp(13), null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    // The field shows the current state value; its setter is remembered and
                    // rebuilt only when a different state object arrives, so typing does not
                    // create a new lambda on each recomposition.
                    String value = (String) this.state.getValue();
                    Modifier fullWidth = SizeKt.d(modifier, 1.0f);
                    composer.startReplaceGroup(1668865934);
                    boolean stateChanged = composer.changed(this.state);
                    Object setter = composer.rememberedValue();
                    if (stateChanged || setter == ComposerCompanion.Empty) {
                        setter = new StateSetterLambda(this.state, 0);
                        composer.updateRememberedValue(setter);
                    }
                    Function1 onValueChange = (Function1) setter;
                    composer.endGroup(false);
                    TextFields.TextField(value, onValueChange, fullWidth, false, false, null, ScreenLambdas.fieldLabel, null, null, null, null, null, null, false,
                            null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8257464);
                    Texts.Text(Strings.stringResource(2131755904, composer), null, AppTheme.palette(composer).caption, TextUnits.sp(12), null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    // The link's url is both shown in a monospace face and handed to CopyButton,
                    // so the displayed and the copied text are the same string.
                    String url = ((InstallLink) this.data).url;
                    long bodyColor = AppTheme.palette(composer).body;
                    FontFamily monospace = FontFamilies.Monospace;
                    Texts.Text(url, null, bodyColor, TextUnits.sp(12), null, null, monospace, 0L, null, null, 0L, 0, false, 4, 0, null,
                            null, composer, 3072, 3072, 122802);
                    CopyButtons.CopyButton(url, 2131755894, composer, 48);
                    // The hint row aligns its icon and text at the top, so a hint that wraps over
                    // several lines keeps the icon beside its first line.
                    RowMeasurePolicy hintRowPolicy = RowLayout.rowMeasurePolicy(startArrangement, Alignments.Top, composer, 48);
                    int hintKeyHash = composer.compoundKeyHash;
                    ComposeLayout hintLocals = composer.currentCompositionLocalMap();
                    Modifier hintModifier = ComposedModifiers.materialize(modifier, composer);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerSupport.update(hintRowPolicy, composer, setMeasurePolicy);
                    ComposerSupport.update(hintLocals, composer, setLocals);
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), hintKeyHash)) {
                        KeyHashes.setCompositeKeyHash(hintKeyHash, composer, hintKeyHash, setKeyHash);
                    }
                    ComposerSupport.update(hintModifier, composer, setModifier);
                    ImageVector hintIcon = AppIcons.hintIcon;
                    long hintColor = AppTheme.palette(composer).hint;
                    // The hint icon reuses the value 16 as its size.
                    Icons.Icon(hintIcon, null, SizeKt.k(modifier, horizontalPadding), hintColor, composer, 438, 0);
                    String hint = Strings.stringResource(2131755429, composer);
                    long hintTextColor = AppTheme.palette(composer).hint;
                    long hintSize = TextUnits.spDecimal(12.5);
                    Texts.Text(hint, PaddingKt.m(modifier, 6, 0.0f, 0.0f, 0.0f, 14), hintTextColor, hintSize, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                    composer.endGroup(true);
                    // Button row spaced by 8; cancel takes weight 1 and confirm weight 2, so after
                    // the spacing confirm gets two thirds of the width, e.g. a 308-wide row leaves
                    // 300, split 100 and 200.
                    RowMeasurePolicy buttonRowPolicy = RowLayout.rowMeasurePolicy(new SpacedBy(gap), centerVertically, composer, 54);
                    int buttonKeyHash = composer.compoundKeyHash;
                    ComposeLayout buttonLocals = composer.currentCompositionLocalMap();
                    Modifier buttonRowModifier = ComposedModifiers.materialize(modifier, composer);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerSupport.update(buttonRowPolicy, composer, setMeasurePolicy);
                    ComposerSupport.update(buttonLocals, composer, setLocals);
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), buttonKeyHash)) {
                        KeyHashes.setCompositeKeyHash(buttonKeyHash, composer, buttonKeyHash, setKeyHash);
                    }
                    ComposerSupport.update(buttonRowModifier, composer, setModifier);
                    composer.startReplaceGroup(261818747);
                    // The cancel action calls closeInstallLink on the view model and is rebuilt
                    // only when a different view model instance arrives.
                    MainViewModel viewModel = (MainViewModel) this.extra;
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object closeAction = composer.rememberedValue();
                    if (viewModelChanged || closeAction == ComposerCompanion.Empty) {
                        closeAction = new FocusActionLambda(0, viewModel, MainViewModel.class, "closeInstallLink", "closeInstallLink()V", 0, 4);
                        composer.updateRememberedValue(closeAction);
                    }
                    Function0 onClose = (Function0) closeAction;
                    composer.endGroup(false);
                    Buttons.TextButton(onClose, rowScope.weight(modifier, 1.0f, true), false, null, null, null, null, null, null, ScreenLambdas.cancelText, composer,
                            805306368, 508);
                    // Confirm is enabled only when the typed text is not blank: empty text or text
                    // of spaces only disables it.
                    boolean enabled = !TextChecks.isBlank((String) this.state.getValue());
                    ButtonColors colors = ButtonDefaults.primaryColors(composer);
                    Modifier confirmModifier = rowScope.weight(modifier, 2.0f, true);
                    composer.startReplaceGroup(261824017);
                    // All three captured inputs are keys; the bitwise or makes every changed call
                    // run on each pass instead of stopping at the first true result.
                    boolean inputsChanged = composer.changedInstance(viewModel) | composer.changed(this.state);
                    Function0 onDone = (Function0) this.callback;
                    boolean changed = inputsChanged | composer.changed(onDone);
                    Object confirmAction = composer.rememberedValue();
                    if (changed || confirmAction == ComposerCompanion.Empty) {
                        // The confirm action captures the view model, onDone and the text state
                        // together.
                        confirmAction = new SearchActionLambda(viewModel, onDone, this.state);
                        composer.updateRememberedValue(confirmAction);
                    }
                    Function0 onConfirm = (Function0) confirmAction;
                    composer.endGroup(false);
                    Buttons.Button(onConfirm, confirmModifier, enabled, null, colors, null, null, null, null, ScreenLambdas.confirmText, composer, 805306368, 488);
                    // Closes the button row and then the sheet column, in the reverse of the order
                    // they were opened.
                    composer.endGroup(true);
                    composer.endGroup(true);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                BoxScope TvPage = (BoxScope) scope;
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) changedFlags).intValue();
                // When the caller has left the scope's change bits (mask 6) clear, they are filled
                // in here: 4 if the BoxScope changed, 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(TvPage) ? 4 : 2;
                }
                // Skips only when bit 16 is set, bit 1 is clear and the scope is marked unchanged
                // (2 rather than 4); e.g. flags 16 with an unchanged scope become 18, and 18 & 19
                // = 18 skips, while 20 gives 16 and recomposes.
                if ((intValue & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The page title is drawn in the box scope itself before the row, and receives
                    // the flag bits 2, 4 and 8 (mask 14) as its own change state.
                    TvHeaders.PageTitle(TvPage, Strings.stringResource(2131755984, composer), composer, intValue & 14, 0);
                    ModifierCompanion modifier = ModifierCompanion.Instance;
                    // The fill-max-size element is the base of the row modifier, so the row fills
                    // the page box before its padding is applied.
                    FillElement fillMaxSize = SizeKt.c;
                    float spacing = 26;
                    // The content is padded by 52 and 26 on two edges and holds the options panel
                    // and the app list side by side, 26 apart.
                    Modifier contentModifier = PaddingKt.m(fillMaxSize, 0.0f, 52, 0.0f, spacing, 5);
                    RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedBy(spacing), Alignments.Top, composer, 6);
                    // Emit the row layout node
                    int keyHash = composer.compoundKeyHash;
                    ComposeLayout locals = composer.currentCompositionLocalMap();
                    Modifier materialized = ComposedModifiers.materialize(contentModifier, composer);
                    NodeFactory constructor = NodeSetters.Constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.SetMeasurePolicy;
                    ComposerSupport.update(rowPolicy, composer, setMeasurePolicy);
                    NodeSetter setLocals = NodeSetters.SetLocals;
                    ComposerSupport.update(locals, composer, setLocals);
                    NodeSetter setKeyHash = NodeSetters.SetKeyHash;
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                        KeyHashes.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeSetter setModifier = NodeSetters.SetModifier;
                    ComposerSupport.update(materialized, composer, setModifier);
                    // The options panel is sized 300, clipped to corners of 18, filled with white
                    // at 0.06 alpha and padded by 20; the clip comes before the background, so the
                    // fill follows the rounded shape.
                    Modifier panelModifier = PaddingKt.i(BackgroundKt.b(ClipModifiers.clip(SizeKt.o(modifier,
                            300), RoundedShapes.rounded(18)), Colors.withAlpha(0.06f, Colors.White), Shapes.Rectangle), 20);
                    SpacedBy panelSpacing = new SpacedBy(10);
                    HorizontalAlignment start = Alignments.Start;
                    ColumnMeasurePolicy panelPolicy = ColumnLayout.columnMeasurePolicy(panelSpacing, start, composer, 6);
                    int panelKeyHash = composer.compoundKeyHash;
                    ComposeLayout panelLocals = composer.currentCompositionLocalMap();
                    Modifier panelMaterialized = ComposedModifiers.materialize(panelModifier, composer);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerSupport.update(panelPolicy, composer, setMeasurePolicy);
                    ComposerSupport.update(panelLocals, composer, setLocals);
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), panelKeyHash)) {
                        KeyHashes.setCompositeKeyHash(panelKeyHash, composer, panelKeyHash, setKeyHash);
                    }
                    ComposerSupport.update(panelMaterialized, composer, setModifier);
                    Texts.Text(Strings.stringResource(2131755994, composer), null, TvColors.titleColor, TextUnits.sp(17), null, FontWeight.Bold, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                    LayoutModifiers.Spacer(SizeKt.e(modifier, 2), composer);
                    composer.startReplaceGroup(1524014058);
                    // The three options are built in a fixed order, which is the order their rows
                    // appear: Only, AllBut, then All, each paired with its label resource.
                    Pair[] options = new Pair[3];
                    SelectionScope only = SelectionScope.Only;
                    Integer onlyLabel = 2131755992;
                    options[0] = new Pair(only, onlyLabel);
                    SelectionScope allBut = SelectionScope.AllBut;
                    Integer allButLabel = 2131755986;
                    options[1] = new Pair(allBut, allButLabel);
                    SelectionScope all = SelectionScope.All;
                    Integer allLabel = 2131755985;
                    options[2] = new Pair(all, allLabel);
                    for (Pair option : (List<Pair>) Lists.listOf(options)) {
                        SelectionScope optionScope = (SelectionScope) option.first;
                        String label = Strings.stringResource(((Number) option.second).intValue(), composer);
                        // A row is marked selected when its scope equals the one held in the
                        // state, so at most one of the three rows is selected.
                        boolean selected = (SelectionScope) this.state.getValue() == optionScope;
                        // Each row's focus requester is looked up by its scope in the map given to
                        // the constructor.
                        FocusRequester focusRequester = (FocusRequester) Maps.getValue(optionScope, (Map) this.data);
                        // The select action is remembered per row in its own group, keyed only on
                        // the row's scope and built from that scope and the shared state.
                        composer.startReplaceGroup(-1917941766);
                        boolean scopeChanged = composer.changed(optionScope);
                        Object selectAction = composer.rememberedValue();
                        if (scopeChanged || selectAction == ComposerCompanion.Empty) {
                            selectAction = new SelectScopeAction(optionScope, this.state, 1);
                            composer.updateRememberedValue(selectAction);
                        }
                        Function0 onSelect = (Function0) selectAction;
                        composer.endGroup(false);
                        OptionRows.OptionRow(label, selected, focusRequester, onSelect, composer, 0);
                    }
                    composer.endGroup(false);
                    composer.startReplaceGroup(1524019630);
                    // selectedApps is read from extra, which the constructor filled from its
                    // selectedApps argument.
                    SelectionScope current = (SelectionScope) this.state.getValue();
                    SelectionScope onlyScope = SelectionScope.Only;
                    State selectedApps = (MutableState) this.extra;
                    // The warning appears only when the scope is Only and the selected-apps set is
                    // empty; AllBut with an empty set shows no warning.
                    if (current == onlyScope && ((Set) selectedApps.getValue()).isEmpty()) {
                        Texts.Text(Strings.stringResource(2131755993, composer), null, TvColors.warningColor, TextUnits.sp(12), null, null, null, 0L, null,
                                null, TextUnits.sp(18), 0, false, 0, 0, null, null, composer, 3456, 6, 130034);
                    }
                    composer.endGroup(false);
                    String description = Strings.stringResource(2131755988, composer);
                    long bodyColor = TvColors.bodyColor;
                    long descriptionSize = TextUnits.sp(12);
                    long descriptionLineHeight = TextUnits.sp(18);
                    float smallGap = 4;
                    Texts.Text(description, PaddingKt.m(modifier, 0.0f, smallGap, 0.0f, 0.0f, 13), bodyColor, descriptionSize, null,
                            null, null, 0L, null, null, descriptionLineHeight, 0, false, 0, 0, null, null, composer, 3504, 6, 130032);
                    // Closes the options panel column; the list column that follows is its sibling
                    // inside the row.
                    composer.endGroup(true);
                    // The list column takes weight 1 in the row, so it fills whatever width the
                    // 300-wide panel and the 26 spacing leave.
                    Modifier listModifier = rowScope.weight(modifier, 1.0f, true);
                    ColumnMeasurePolicy listPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.Top, start, composer, 0);
                    int listKeyHash = composer.compoundKeyHash;
                    ComposeLayout listLocals = composer.currentCompositionLocalMap();
                    Modifier listMaterialized = ComposedModifiers.materialize(listModifier, composer);
                    NodeFactory listConstructor = NodeSetters.Constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(listConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerSupport.update(listPolicy, composer, NodeSetters.SetMeasurePolicy);
                    ComposerSupport.update(listLocals, composer, NodeSetters.SetLocals);
                    NodeSetter listKeySetter = NodeSetters.SetKeyHash;
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), listKeyHash)) {
                        KeyHashes.setCompositeKeyHash(listKeyHash, composer, listKeyHash, listKeySetter);
                    }
                    ComposerSupport.update(listMaterialized, composer, NodeSetters.SetModifier);
                    // Two groups are opened here and each path below closes both: the All path
                    // closes them together, and the other path closes the inner one at once and
                    // the outer one after the list, or directly when there is no list.
                    composer.startReplaceGroup(428596);
                    composer.startReplaceGroup(1524033413);
                    // With All selected, only a highlighted note is shown in the list column, with
                    // no title and no list.
                    if ((SelectionScope) this.state.getValue() == SelectionScope.All) {
                        String allNote = Strings.stringResource(2131755987, composer);
                        long highlight = TvColors.highlightColor;
                        long noteSize = TextUnits.sp(15);
                        long noteLineHeight = TextUnits.sp(23);
                        Texts.Text(allNote, PaddingKt.m(modifier, 0.0f, 8, 0.0f, 0.0f, 13), highlight, noteSize,
                                null, null, null, 0L, null, null, noteLineHeight, 0, false, 0, 0, null, null, composer, 3504, 6,
                                130032);
                        composer.endGroup(false);
                        composer.endGroup(false);
                    } else {
                        composer.endGroup(false);
                        // Here the scope is not All, and the list title is chosen between two
                        // resources by whether the scope is Only.
                        String listTitle = Strings.stringResource((SelectionScope) this.state.getValue() == onlyScope ? 2131755991 : 2131755990, composer);
                        long listTitleSize = TextUnits.sp(13);
                        float itemSpacing = 8;
                        Texts.Text(listTitle, PaddingKt.m(modifier, smallGap, 0.0f, 0.0f, itemSpacing, 6), bodyColor, listTitleSize,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0,
                                131056);
                        // apps comes from the callback field, which for this kind holds a
                        // MutableState rather than a function.
                        List apps = (List) ((MutableState) this.callback).getValue();
                        // A null app list draws nothing beneath the title; only the outer group is
                        // closed.
                        if (apps == null) {
                            composer.endGroup(false);
                        } else {
                            Modifier appsModifier = SizeKt.d(modifier, 1.0f);
                            SpacedBy appsSpacing = new SpacedBy(itemSpacing);
                            composer.startReplaceGroup(1524057016);
                            // The list content is rebuilt only when a different list instance is
                            // stored; it also captures the selected-apps state.
                            boolean appsChanged = composer.changedInstance(apps);
                            Object content = composer.rememberedValue();
                            if (appsChanged || content == ComposerCompanion.Empty) {
                                content = new AppListContent(apps, 2, selectedApps);
                                composer.updateRememberedValue(content);
                            }
                            Function1 listContent = (Function1) content;
                            composer.endGroup(false);
                            // The lazy list fills the column's width and spaces its items by 8.
                            Lists.LazyList(appsModifier, null, null, false, appsSpacing, null, null, false, listContent, composer, 24582, 238);
                            composer.endGroup(false);
                        }
                    }
                    // Closes the list column and then the row node.
                    composer.endGroup(true);
                    composer.endGroup(true);
                    String footer = Strings.stringResource(2131755989, composer);
                    long footerSize = TextUnits.sp(12);
                    // The footer is aligned to the bottom end of the page box and drawn after the
                    // row, outside it.
                    Texts.Text(footer, TvPage.align(modifier, Alignments.BottomEnd), bodyColor, footerSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 3456, 0, 131056);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ScaffoldPadding padding = (ScaffoldPadding) scope;
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) changedFlags).intValue();
                // The same skip rule as the TV page, applied to the scaffold padding: its change
                // bits are filled in when absent, and the body is skipped only when the masked
                // result is 18.
                if ((((6 & intValue) == 0 ? intValue | (composer.changed(padding) ? 4 : 2) : intValue) & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The box fills the available size and is inset by the scaffold padding, so
                    // every screen drawn below inherits that inset.
                    Modifier paddedModifier = PaddingKt.h(SizeKt.c, padding);
                    MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.TopStart, false);
                    // Emit the box layout node
                    int keyHash = composer.compoundKeyHash;
                    ComposeLayout locals = composer.currentCompositionLocalMap();
                    Modifier materialized = ComposedModifiers.materialize(paddedModifier, composer);
                    NodeFactory constructor = NodeSetters.Constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerSupport.update(boxPolicy, composer, NodeSetters.SetMeasurePolicy);
                    ComposerSupport.update(locals, composer, NodeSetters.SetLocals);
                    NodeSetter setKeyHash = NodeSetters.SetKeyHash;
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                        KeyHashes.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposerSupport.update(materialized, composer, NodeSetters.SetModifier);
                    // The load state's ordinal picks the screen: 0 location content, 1 nodes, 2
                    // groups, 3 rules, 4 settings; each choice sits in its own keyed group, so
                    // switching screens replaces the previous content.
                    int ordinal = ((LoadState) this.state.getValue()).ordinal();
                    MainViewModel viewModel = (MainViewModel) this.extra;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        // Any ordinal above 4 opens and closes an empty group and
                                        // then throws IllegalNodeException.
                                        composer.startReplaceGroup(110810528);
                                        composer.endGroup(false);
                                        throw new IllegalNodeException(0);
                                    }
                                    // Settings gets a back action remembered per state object; the
                                    // outer group wraps both the remember group and the screen.
                                    composer.startReplaceGroup(110821174);
                                    composer.startReplaceGroup(110822320);
                                    boolean stateChanged = composer.changed(this.state);
                                    Object backAction = composer.rememberedValue();
                                    if (stateChanged || backAction == ComposerCompanion.Empty) {
                                        backAction = new ActionCallback(this.state, 15);
                                        composer.updateRememberedValue(backAction);
                                    }
                                    Function0 onBack = (Function0) backAction;
                                    composer.endGroup(false);
                                    SettingsComponents.SettingsScreen(viewModel, onBack, composer, 0);
                                    composer.endGroup(false);
                                } else {
                                    composer.startReplaceGroup(110819252);
                                    RulesScreens.RulesScreen(viewModel, composer, 0);
                                    composer.endGroup(false);
                                }
                            } else {
                                composer.startReplaceGroup(110817212);
                                Lists.GroupsScreen(viewModel, composer, 0);
                                composer.endGroup(false);
                            }
                        } else {
                            composer.startReplaceGroup(110815156);
                            NodesScreens.NodesScreen(viewModel, composer, 0);
                            composer.endGroup(false);
                        }
                    } else {
                        // For ordinal 0 an openAdd action on the view model is remembered and
                        // passed with both stored callbacks; callback comes first and data second
                        // in the call.
                        composer.startReplaceGroup(110811628);
                        composer.startReplaceGroup(110813456);
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object openAction = composer.rememberedValue();
                        if (viewModelChanged || openAction == ComposerCompanion.Empty) {
                            openAction = new FocusActionLambda(0, viewModel, MainViewModel.class, "openAdd", "openAdd()V", 0, 13);
                            composer.updateRememberedValue(openAction);
                        }
                        Function0 onOpenAdd = (Function0) openAction;
                        composer.endGroup(false);
                        Function0 secondaryCallback = (Function0) this.data;
                        StgLocation.Content(viewModel, (Function0) this.callback, secondaryCallback, onOpenAdd, composer, 0);
                        composer.endGroup(false);
                    }
                    // Closes the box node after whichever screen was drawn.
                    composer.endGroup(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                RowScope RowShell = (RowScope) scope;
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) changedFlags).intValue();
                // The same skip rule as the other branches, with the RowScope receiver's change
                // bits filled in when the caller left mask 6 clear.
                if ((((intValue & 6) == 0 ? intValue | (composer.changed(RowShell) ? 4 : 2) : intValue) & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The label lookup runs in its own group because the link may be null; when it
                    // is null no lookup is made and label stays null.
                    composer.startReplaceGroup(-1531593123);
                    InstallLinkStub link = (InstallLinkStub) this.data;
                    String label;
                    if (link == null) {
                        label = null;
                    } else {
                        label = Labels.label(link, composer);
                    }
                    composer.endGroup(false);
                    composer.startReplaceGroup(-1531593381);
                    // A null label is replaced by a fixed fallback string, fetched in a separate
                    // group.
                    String shownLabel = label == null ? Strings.stringResource(2131755829, composer) : label;
                    composer.endGroup(false);
                    ModifierCompanion modifier = ModifierCompanion.Instance;
                    // The settings row takes weight 1, so the value column keeps its natural width
                    // after 8 of start padding.
                    SettingsComponents.SettingsRow(2131755828, shownLabel, RowShell.weight(modifier, 1.0f, true), composer, 6);
                    Modifier valueModifier = PaddingKt.m(modifier, 8, 0.0f, 0.0f, 0.0f, 14);
                    ColumnMeasurePolicy valuePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0);
                    // Emit the column layout node
                    int keyHash = composer.compoundKeyHash;
                    ComposeLayout locals = composer.currentCompositionLocalMap();
                    Modifier materialized = ComposedModifiers.materialize(valueModifier, composer);
                    NodeFactory constructor = NodeSetters.Constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerSupport.update(valuePolicy, composer, NodeSetters.SetMeasurePolicy);
                    ComposerSupport.update(locals, composer, NodeSetters.SetLocals);
                    NodeSetter setKeyHash = NodeSetters.SetKeyHash;
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                        KeyHashes.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposerSupport.update(materialized, composer, NodeSetters.SetModifier);
                    // The column shows the label of the rule node type given to the constructor;
                    // the dropdown below is emitted inside the same column.
                    Texts.Text(Strings.stringResource(Labels.labelRes((RuleNodeType) this.extra), composer), null, AppTheme.palette(composer).body, TextUnits.sp(14), null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    // The Boolean state decides whether the menu is expanded.
                    boolean booleanValue = (Boolean) this.state.getValue();
                    composer.startReplaceGroup(1991500691);
                    // The dismiss action is remembered with no key, so it is built on the first
                    // pass and reused afterwards; it is built from the same Boolean state.
                    Object dismissAction = composer.rememberedValue();
                    if (dismissAction == ComposerCompanion.Empty) {
                        dismissAction = new MenuDismissAction(this.state, 10);
                        composer.updateRememberedValue(dismissAction);
                    }
                    Function0 onDismiss = (Function0) dismissAction;
                    composer.endGroup(false);
                    // The menu items are a remembered composable lambda with a fixed key, built
                    // from the state and the constructor's Function1.
                    Menus.DropdownMenu(booleanValue, onDismiss, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null,
                            ComposableLambdas.rememberComposableLambda(241312932, new MenuItemsContent(1, this.state, (Function1) this.callback), composer), composer, 48, 48);
                    // Closes the value column that holds the label and the menu.
                    composer.endGroup(true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
