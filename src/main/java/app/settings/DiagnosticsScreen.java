/*
 * Renders a Compose diagnostics screen for the connection log. showDiagnostics collects the
 * service status, streams log lines while the service is started, and reduces those lines to at
 * most one Diagnosis, which it passes with the lines to a lazy list. showFailure draws the card
 * for one Diagnosis: a warning row with a title and repeat count, a hint, and for most errors a
 * row of action buttons. showLogLine draws a single log line with its level word highlighted in a
 * level colour. Each function opens a restart group and skips its body when every parameter is
 * reported unchanged and the composer allows skipping; otherwise it emits nodes and groups in
 * strictly matched start/end order. Each function also re-registers itself with the scope returned
 * by endRestartGroup.
 */
package app.settings;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.config.Node;
import app.dispatch.StringResources;
import app.dispatch.TextMatch;
import app.main.Icons;
import app.main.ItemPosition;
import app.main.MainViewModel;
import app.main.WidgetSection;
import app.rules.ConnectionError;
import app.rules.Diagnosis;
import app.rules.ErrorPatterns;
import app.service.ServiceStatus;
import app.support.AppHelpers;
import app.ticker.SwitchKt;
import app.ticker.ThemeColors;
import app.ui.compose.UiUtils;
import back.BackHandlers;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import colors.PackedColor;
import kotlin.NoWhenBranchMatchedException;
import flowstate.FlowStates;
import fonts.FontFamilies;
import fonts.TextFamily;
import fonts.TextWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import iterators.ReversedIterator;
import keys.KeyHashes;
import lambdas.ComposableLambdas;
import layouts.Arrangements;
import layouts.ColumnMeasure;
import layouts.ColumnPolicies;
import layouts.HorizontalArrangement;
import layouts.RowMeasure;
import layouts.RowPolicies;
import layouts.RowScopeImpl;
import layouts.SpacedArrangement;
import lazylists.LazyLists;
import liststate.ListState;
import liststate.ListStates;
import kotlin.collections.CollectionsKt;
import material.Buttons;
import material.IconView;
import material.Labels;
import modifiers.Alignments;
import modifiers.BaseModifier;
import modifiers.ModifierMaterializer;
import modifiers.UiModifier;
import modifiers.VerticalAlignment;
import nodes.NodeConstructor;
import nodes.NodeFactory;
import nodes.NodeSetter;
import nodes.NodeSetters;
import platform.ClipboardAccess;
import platform.PlatformLocals;
import richtext.AnnotatedBuilder;
import richtext.AnnotatedText;
import richtext.TextSpanStyle;
import runtime.ComposerDefaults;
import runtime.ComposerHandle;
import runtime.EmptySlot;
import runtime.LocalsMap;
import runtime.RestartScope;
import runtime.RuntimeOps;
import runtime.StateHolder;
import runtime.StateValue;
import textops.TextOps;
import kotlin.text.StringsKt;
import textops.WrappedList;
import vectors.VectorIcon;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Diagnostics screen: shows a card with the diagnosed connection error and
 * matching action buttons above the live log.
 */
@SuppressWarnings("unchecked")
public abstract class DiagnosticsScreen {
    public static final kotlin.text.Regex emptyRegex = new kotlin.text.Regex("");
    /**
     * Text resource ids that showFailure uses when the diagnosis has no outbound and the error is
     * Unreachable or Rejected; its first two ids are the same value.
     */
    public static final DiagnosisText textResIds = new DiagnosisText(2131755146, 2131755146, 2131755147);

    /** The first match of pattern in input, null when there is none. */
    private static TextMatch match(kotlin.text.Regex pattern, CharSequence input) {
        // Searches from index 0, so the whole input is considered; callers read the capture groups
        // through the returned TextMatch's groupValues().
        kotlin.text.MatchResult result = pattern.find(input, 0);
        return result == null ? null : new TextMatch(result);
    }

    /**
     * Draws the failure card for one Diagnosis. When connectedOutbound is non-null it is formatted
     * into the title. When node is non-null it enables the tag button and, for Unreachable, the
     * node button. onRetry backs the last button. changed carries the caller's change bits, three
     * per parameter starting at bit 1 (diagnosis bits 1-3, connectedOutbound 4-6, node 7-9, vm
     * 10-12, onRetry 13-15); bit 0 must be clear for skipping.
     */
    public static final void showFailure(Diagnosis diagnosis, String connectedOutbound, Node node, MainViewModel vm,
            Function0 onRetry, app.runtime.Composer composer, int changed) {
        composer.startRestartGroup(1773661937);
        int dirty;
        // When a parameter's slot in changed is 0, the composer is asked and 4 (changed) or 2
        // (unchanged) is recorded in that slot; the later slots get the same values shifted, e.g.
        // 32 or 16 for connectedOutbound.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(diagnosis) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(connectedOutbound) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(node) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // vm and onRetry are compared by instance rather than by equality, unlike the first
            // three parameters.
            dirty |= composer.changedInstance(vm) ? 2048 : 1024;
        }
        int flags = (changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onRetry) ? 16384 : 8192) : dirty;
        // 0x2493 selects bit 0 plus the low bit of each parameter slot, and 9362 (0x2492) has that
        // bit set in every slot with bit 0 clear. The body is therefore skipped only when all five
        // parameters report 2, the force bit is clear and the composer is skipping. Example:
        // changed = 0 with nothing changed gives 2+16+128+1024+8192 = 9362.
        if ((flags & 0x2493) == 9362 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String outbound = diagnosis.outbound;
            ConnectionError unreachable = ConnectionError.Unreachable;
            ConnectionError error = diagnosis.problem;
            // The default texts apply only when the diagnosis names no outbound and the error is
            // Unreachable or Rejected; this flag also suppresses the whole button row further
            // down.
            boolean useDefaultText = outbound == null && (error == unreachable || error == ConnectionError.Rejected);
            DiagnosisText text;
            if (useDefaultText) {
                text = textResIds;
            } else {
                // Each ConnectionError ordinal picks its own three text ids. An ordinal outside 0
                // to 5 throws NoWhenBranchMatchedException, so adding an enum constant needs a
                // matching case here.
                switch (error.ordinal()) {
                    case 0:
                        text = new DiagnosisText(2131755131, 2131755132, 2131755133);
                        break;
                    case 1:
                        text = new DiagnosisText(2131755138, 2131755139, 2131755140);
                        break;
                    case 2:
                        text = new DiagnosisText(2131755148, 2131755149, 2131755150);
                        break;
                    case 3:
                        text = new DiagnosisText(2131755142, 2131755143, 2131755144);
                        break;
                    case 4:
                        text = new DiagnosisText(2131755134, 2131755134, 2131755135);
                        break;
                    case 5:
                        text = new DiagnosisText(2131755136, 2131755136, 2131755137);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            BaseModifier modifier = BaseModifier.instance;
            // The card background comes from WidgetSection for a Single item, using the switch
            // colours.
            UiModifier cardModifier = PaddingKt.i(WidgetSection.backgroundModifier(ItemPosition.Single,
                    SwitchKt.getSwitchColors(composer)), 14);
            HorizontalArrangement startArrangement = Arrangements.start;
            // The outer column spaces its children 6 apart and aligns them to the start; it holds
            // the title row, the hint and the optional button row.
            ColumnMeasure columnPolicy = ColumnPolicies.measurePolicy(new SpacedArrangement(6), Alignments.start,
                    composer, 6);
            int columnKey = composer.compoundKeyHash;
            LocalsMap columnLocals = composer.currentLocals();
            UiModifier columnModifier = ModifierMaterializer.materialize(cardModifier, composer);
            NodeFactory.companion.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            // Node emission follows a fixed order: start a reusable node, create it on first
            // insertion or reuse the existing one, then set the measure policy, locals, key hash
            // and modifier. The matching endGroup(true) near the end closes this column.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            RuntimeOps.set(setMeasurePolicy, columnPolicy, composer);
            NodeSetter setLocals = NodeSetters.setLocals;
            RuntimeOps.set(setLocals, columnLocals, composer);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            // The key hash is written only on insertion or when the remembered value differs from
            // the current compound key, which avoids a redundant set on every recomposition.
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), columnKey)) {
                KeyHashes.update(columnKey, composer, columnKey, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            RuntimeOps.set(setModifier, columnModifier, composer);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // This row holds the warning icon, the title and the repeat count, all centred
            // vertically; it is closed by the endGroup(true) after the count label.
            RowMeasure rowPolicy = RowPolicies.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            int rowKey = composer.compoundKeyHash;
            LocalsMap rowLocals = composer.currentLocals();
            UiModifier rowModifier = ModifierMaterializer.materialize(modifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeOps.set(setMeasurePolicy, rowPolicy, composer);
            RuntimeOps.set(setLocals, rowLocals, composer);
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), rowKey)) {
                KeyHashes.update(rowKey, composer, rowKey, setKeyHash);
            }
            RuntimeOps.set(setModifier, rowModifier, composer);
            RowScopeImpl rowScope = RowScopeImpl.instance;
            VectorIcon icon = Icons.warningIcon;
            long iconTint = SwitchKt.getColorScheme(composer).warning;
            // The icon is drawn without a content description and tinted with the scheme's warning
            // colour.
            IconView.draw(icon, null, SizeKt.k(modifier, 18), iconTint, composer, 438, 0);
            ConnectionError localDns = ConnectionError.LocalDns;
            String title;
            // LocalDns always gets its own fixed string, even when an outbound is connected.
            // Otherwise a known outbound is formatted into the withOutbound text, and without one
            // the plain title is used. Each branch has its own replace group, so switching
            // branches replaces the slots instead of reusing them.
            if (error == localDns) {
                composer.startReplaceGroup(-429160612);
                title = StringResources.get(2131755136, composer);
                composer.endGroup(false);
            } else if (connectedOutbound != null) {
                composer.startReplaceGroup(-429158185);
                title = StringResources.format(text.withOutbound, new Object[]{connectedOutbound}, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-429156173);
                title = StringResources.get(text.title, composer);
                composer.endGroup(false);
            }
            long titleColor = SwitchKt.getColorScheme(composer).onSurface;
            TextWeight semiBold = TextWeight.semiBold;
            long titleSize = E.e_2.z(15);
            // The same spacing value of 8 is reused below as the gap between the action buttons.
            float spacing = 8;
            // The title takes the remaining row width (weight 1, fill true), which keeps the count
            // label at the row's end.
            Labels.text(title, rowScope.weight(PaddingKt.m(modifier, spacing, 0.0F, 0.0F, 0.0F, 14), 1.0F, true),
                    titleColor, titleSize, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 199680, 0, 131024);
            composer.startReplaceGroup(-429145730);
            int count = diagnosis.count;
            // The repeat count appears only for two or more occurrences; the plural resource gets
            // the count both as quantity and as format argument. A count of 1 shows nothing, but
            // the surrounding replace group is still opened and closed.
            if (count > 1) {
                Labels.text(StringResources.plural(2131623938, count, new Object[]{count}, composer), null,
                        SwitchKt.getColorScheme(composer).outline, E.e_2.z(12), null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            }
            composer.endGroup(false);
            // Closes the icon-and-title row node, so the hint label that follows is a direct child
            // of the outer column.
            composer.endGroup(true);
            // The hint is shown for every diagnosis, below the title row, in onSurface colour.
            Labels.text(StringResources.get(text.hint, composer), null, SwitchKt.getColorScheme(composer).onSurface,
                    E.e_2.z(13), null, null, null, 0L, null, null, E.e_2.z(19), 0, false,
                    0, 0, null, null, composer, 3072, 6, 130034);
            composer.startReplaceGroup(-1748294376);
            // Buttons appear only when the default texts are not in use and the error is neither
            // Dns nor LocalDns.
            if (!useDefaultText && (error != ConnectionError.Dns && error != localDns)) {
                // The button row spaces its buttons by 8 and aligns them to the top; it is closed
                // by the endGroup(true) after the retry button.
                SpacedArrangement buttonSpacing = new SpacedArrangement(spacing);
                UiModifier buttonRowPadding = PaddingKt.m(modifier, 0.0F, 4, 0.0F, 0.0F, 13);
                RowMeasure buttonRowPolicy = RowPolicies.measurePolicy(buttonSpacing, Alignments.top, composer, 6);
                int buttonRowKey = composer.compoundKeyHash;
                LocalsMap buttonRowLocals = composer.currentLocals();
                UiModifier buttonRowModifier = ModifierMaterializer.materialize(buttonRowPadding, composer);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                RuntimeOps.set(setMeasurePolicy, buttonRowPolicy, composer);
                RuntimeOps.set(setLocals, buttonRowLocals, composer);
                if (composer.inserting || !Objects.equals(composer.rememberedValue(), buttonRowKey)) {
                    KeyHashes.update(buttonRowKey, composer, buttonRowKey, setKeyHash);
                }
                RuntimeOps.set(setModifier, buttonRowModifier, composer);
                String tag;
                // The tag is derived from the node's name and id; without a node there is no tag
                // and therefore no tag button.
                if (node != null) {
                    tag = app.rules.RalsaVoConfigBuilder.nodeTag(node.name, node.id);
                } else {
                    tag = null;
                }
                composer.startReplaceGroup(-429128808);
                EmptySlot empty = ComposerDefaults.empty;
                if (tag != null) {
                    composer.startReplaceGroup(510674138);
                    // The tag action is rebuilt only when vm changes instance or the tag string
                    // changes; otherwise the remembered NodeTagAction is reused, so the button
                    // keeps a stable callback across recompositions.
                    boolean invalid = composer.changedInstance(vm) | composer.changed(tag);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new NodeTagAction(vm, tag, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 tagAction = (Function0) remembered;
                    composer.endGroup(false);
                    Buttons.button(tagAction, null, false, null, null, null, null, null, null,
                            LambdaKeysE.LAMBDA_F, composer, 805306368, 510);
                }
                composer.endGroup(false);
                composer.startReplaceGroup(-429122998);
                // The node button appears only for Unreachable errors when a node is known.
                if (error == unreachable && node != null) {
                    composer.startReplaceGroup(-429119535);
                    // (flags & 0x380) == 256 means node's slot was marked changed. The remembered
                    // NodeSelectAction is therefore replaced when vm changes instance or node
                    // changes.
                    boolean invalid = composer.changedInstance(vm) | (flags & 0x380) == 256;
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new app.ui.NodeSelectAction(vm, node, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 nodeAction = (Function0) remembered;
                    composer.endGroup(false);
                    Buttons.button(nodeAction, null, false, null, null, null, null, null, null,
                            LambdaKeysE.LAMBDA_E, composer, 805306368, 510);
                }
                composer.endGroup(false);
                // The retry button is always present inside the button row. flags >> 12 & 0xe
                // moves onRetry's change bits (bits 13-14) into the first parameter slot (bits
                // 1-3) of the button call, so the button can skip when onRetry is unchanged.
                Buttons.button(onRetry, null, false, null, null, null, null, null, null,
                        LambdaKeysE.LAMBDA_D, composer, flags >> 12 & 0xe | 0x30000000, 510);
                // Closes the button row. The next two calls end, in this order, the replace group
                // around the button check and then the outer column.
                composer.endGroup(true);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        }
        // On both paths, skipped or not, the returned scope gets a ScreenContent holding the same
        // five arguments and the original changed bits, so this function can be called again for a
        // recomposition.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ScreenContent(diagnosis, connectedOutbound, node, vm, (kotlin.jvm.functions.Function0) onRetry, changed);
        }
    }

    /**
     * Draws one log line as a list item whose background and divider depend on itemPosition. It
     * uses the same change-bit scheme as showFailure: logLine in bits 1-3, itemPosition in bits
     * 4-6.
     */
    public static final void showLogLine(String logLine, ItemPosition itemPosition, app.runtime.Composer composer,
            int changed) {
        composer.startRestartGroup(1862969230);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(logLine) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The ternary is written the other way round from the others but yields the same
            // encoding: 32 when itemPosition changed, 16 when not.
            dirty |= !composer.changed(itemPosition) ? 16 : 32;
        }
        // Mask 0x13 covers the force bit and both parameters' low bits; 18 = 2 | 16 means both are
        // unchanged, and only then may the body be skipped.
        if ((dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ThemeColors colors = SwitchKt.getColorScheme(composer);
            long errorColor = colors.error;
            PackedColor errorValue = new PackedColor(errorColor);
            kotlin.Pair errorPair = new kotlin.Pair("ERROR", errorValue);
            PackedColor fatalValue = new PackedColor(colors.error);
            kotlin.Pair fatalPair = new kotlin.Pair("FATAL", fatalValue);
            PackedColor warnValue = new PackedColor(colors.warning);
            kotlin.Pair warnPair = new kotlin.Pair("WARN", warnValue);
            long infoColor = SwitchKt.getSwitchColors(composer).accent;
            PackedColor infoValue = new PackedColor(infoColor);
            kotlin.Pair infoPair = new kotlin.Pair("INFO", infoValue);
            PackedColor debugValue = new PackedColor(colors.outline);
            // Maps each level name to a colour. ERROR and FATAL share the error colour, WARN uses
            // the warning colour, INFO the switch accent and DEBUG the outline colour. mapOf keeps
            // this insertion order, which is the order levels are tried below, so a line
            // containing both an ERROR and an INFO word is styled as ERROR.
            Map levelColors = MapsKt.mapOf(errorPair, fatalPair, warnPair, infoPair,
                    new kotlin.Pair("DEBUG", debugValue));
            composer.startReplaceGroup(-1049231682);
            // The styled text is rebuilt only when logLine was marked changed or nothing is
            // remembered yet; otherwise the remembered AnnotatedText is reused as is.
            boolean lineChanged = (dirty & 0xe) == 4;
            Object remembered = composer.rememberedValue();
            if (lineChanged || remembered == ComposerDefaults.empty) {
                AnnotatedBuilder builder = new AnnotatedBuilder();
                Iterator levels = ((Iterable) levelColors.keySet()).iterator();
                Object found;
                // Find the first level name that appears as a separate word of the line
                search: while (true) {
                    if (!levels.hasNext()) {
                        found = null;
                        break;
                    }
                    found = levels.next();
                    String key = (String) found;
                    // The line is split again for every level tried. A split with no pieces moves
                    // straight on to the next level.
                    List words = StringsKt.split(logLine, new char[]{}, false, 0);
                    if (words.isEmpty()) {
                        continue;
                    }
                    Iterator wordIterator = words.iterator();
                    do {
                        if (!wordIterator.hasNext()) {
                            continue search;
                        }
                    } while (!Objects.equals((String) wordIterator.next(), key));
                    break;
                }
                String level = (String) found;
                // Without any level word the whole line is appended unstyled.
                if (level == null) {
                    builder.append(logLine);
                } else {
                    // The level is located by its first case-sensitive occurrence in the line, and
                    // only that occurrence is bold and coloured. Example: "12:01 WARN retry" gives
                    // before "12:01 ", the styled "WARN" and after " retry".
                    int levelIndex = StringsKt.indexOf(logLine, level, 0, false);
                    String before = logLine.substring(0, levelIndex);
                    builder.append(before);
                    int styleIndex = builder.pushStyle(new TextSpanStyle(
                            ((PackedColor) MapsKt.getValue(levelColors, level)).value, 0L, TextWeight.bold, null,
                            null, null, null, 0L, null, null, null, 0L, null, null, 65530));
                    // pop in finally keeps the style stack balanced even if append throws, so the
                    // text after the level is never styled.
                    try {
                        builder.append(level);
                    } finally {
                        builder.pop(styleIndex);
                    }
                    // after starts right past the level, at levelIndex + level.length(), so the
                    // whole line is covered exactly once across before, level and after.
                    String after = logLine.substring(level.length() + levelIndex);
                    builder.append(after);
                }
                remembered = builder.build();
                composer.updateRememberedValue(remembered);
            }
            AnnotatedText annotatedText = (AnnotatedText) remembered;
            composer.endGroup(false);
            BaseModifier modifier = BaseModifier.instance;
            // The column background comes from WidgetSection for the given itemPosition and the
            // switch colours.
            UiModifier sectionModifier = (UiModifier) (Object) WidgetSection.backgroundModifier(itemPosition, SwitchKt.getSwitchColors(composer));
            ColumnMeasure columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnKey = composer.compoundKeyHash;
            LocalsMap columnLocals = composer.currentLocals();
            UiModifier columnModifier = ModifierMaterializer.materialize(sectionModifier, composer);
            NodeFactory.companion.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeOps.set(NodeSetters.setMeasurePolicy, columnPolicy, composer);
            RuntimeOps.set(NodeSetters.setLocals, columnLocals, composer);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), columnKey)) {
                KeyHashes.update(columnKey, composer, columnKey, setKeyHash);
            }
            RuntimeOps.set(NodeSetters.setModifier, columnModifier, composer);
            TextFamily monospace = FontFamilies.monospace;
            long fontSize = E.e_2.y(10.5);
            long lineHeight = E.e_2.z(15);
            UiModifier fullWidth = SizeKt.d(modifier, 1.0F);
            float horizontalPadding = 12;
            ItemPosition top = ItemPosition.Top;
            // The line is drawn full width in monospace with the scheme's onSurface colour. The
            // value passed after the 12 is 10 for Top, Bottom and Single items and 3 for any other
            // position.
            Labels.annotated(annotatedText,
                    PaddingKt.j(fullWidth, horizontalPadding,
                    itemPosition != top && itemPosition != ItemPosition.Bottom && itemPosition != ItemPosition.Single
                            ? 3 : 10), colors.onSurface, fontSize, null, null, monospace,
                    0L, null, null, lineHeight, 0, false, 0, 0, null, null, null, composer, 3072, 6, 261040);
            composer.startReplaceGroup(5146067);
            // A divider follows only Top and Middle items, so none is drawn after a Bottom or
            // Single item.
            if (itemPosition == top || itemPosition == ItemPosition.Middle) {
                WidgetSection.showDivider(PaddingKt.k(modifier, horizontalPadding, 0.0F, 2), composer, 6);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-registers the restart scope with the same line, position and changed bits.
            scope.updateScope = new TitleContent(logLine, itemPosition, changed, 0);
        }
    }

    /**
     * Builds the whole diagnostics screen from viewModel. onBack is given both to the back handler
     * and to TitledScaffold, and onAction is passed into the list content. Parameter slots:
     * viewModel in bits 1-3, onBack in 4-6, onAction in 7-9.
     */
    public static final void showDiagnostics(MainViewModel viewModel, Function0 onBack, Function0 onAction,
            app.runtime.Composer composer, int changed) {
        composer.startRestartGroup(1326003581);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        int flags = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onAction) ? 256 : 128) : dirty;
        // Skips only when all three parameters are reported unchanged (0x92 = 146) and the force
        // bit is clear.
        if ((flags & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // onBack's own change bits are forwarded to BackHandlers.handle and, combined with
            // 0x180, to TitledScaffold.
            int onBackBits = flags & 0x70;
            BackHandlers.handle(false, onBack, composer, onBackBits, 1);
            // The status, main list and nodes flows are collected as state, so a new value from
            // any of them recomposes this function.
            StateValue statusState = RuntimeOps.collect(viewModel.vpnStatusFlow, composer);
            StateHolder optionsState = RuntimeOps.collect(viewModel.mainListFlow, composer);
            StateHolder flagsState = RuntimeOps.collect(viewModel.nodesFlow, composer);
            // The Context and the clipboard are read from composition locals and handed to the
            // scaffold content together with the joined log text.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            ClipboardAccess clipboard = (ClipboardAccess) composer.consume(PlatformLocals.clipboard);
            ServiceStatus status = (ServiceStatus) statusState.getValue();
            composer.startReplaceGroup(-1569849050);
            boolean statusChanged = composer.changed(status);
            Object source = composer.rememberedValue();
            // The shared empty list serves both as the stopped-service source and as the initial
            // value of the collected lines.
            EmptyList noLines = EmptyList.INSTANCE;
            EmptySlot empty = ComposerDefaults.empty;
            ServiceStatus started = ServiceStatus.Started;
            // The line source is chosen once per status value. While the service is Started it is
            // a flow built from LogStreamBlock; for any other status it is a FlowBuilder over the
            // empty list. A status change replaces the remembered source instead of reusing the
            // running one.
            if (statusChanged || source == empty) {
                if ((ServiceStatus) statusState.getValue() == started) {
                    kotlinx.coroutines.flow.Flow logFlow = kotlinx.coroutines.flow.FlowKt.flow((kotlin.jvm.functions.Function2) (Object) new app.logs.LogStreamBlock(2, null));
                    source = new FlowBuilder(logFlow, 0);
                } else {
                    source = new FlowBuilder(noLines, 1);
                }
                composer.updateRememberedValue(source);
            }
            kotlinx.coroutines.flow.Flow linesFlow = (kotlinx.coroutines.flow.Flow) source;
            composer.endGroup(false);
            // Collected with the empty list as initial value, so lines stays empty until the first
            // emission of the current source.
            StateHolder linesState = FlowStates.collect(linesFlow, noLines, composer);
            List lines = (List) linesState.getValue();
            composer.startReplaceGroup(-1569842027);
            boolean linesChanged = composer.changed(lines);
            Object diagnosisValue = composer.rememberedValue();
            // The diagnosis is recomputed only when the collected list changes; otherwise the
            // remembered Diagnosis, or null, is reused.
            if (linesChanged || diagnosisValue == empty) {
                Set ignoredOutbounds = ErrorPatterns.directOrBlock;
                Iterable rawLines = (List) linesState.getValue();
                // Each raw line is cleaned by replacing matches of ErrorPatterns.ansiEscape with
                // nothing. cleaned keeps the original order and is searched again later for
                // connection ids.
                ArrayList cleaned = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rawLines, 10));
                for (String raw : (Iterable<String>) rawLines) {
                    cleaned.add(ErrorPatterns.ansiEscape.replace(raw, ""));
                }
                // Walk the log from the newest line: the first classified error wins,
                // older lines with the same error only raise its count.
                Iterator reversed = new WrappedList(cleaned).iterator();
                // latest holds the (error, outbound) pair of the newest classified line, and
                // repeatCount holds how many classified lines carried that same error.
                int repeatCount = 0;
                kotlin.Pair latest = null;
                while (true) {
                    // Iteration uses the wrapped ListIterator directly and moves backwards with
                    // hasPrevious and previous.
                    ListIterator lineIterator = ((ReversedIterator) reversed).source;
                    if (!lineIterator.hasPrevious()) {
                        break;
                    }
                    String line = (String) lineIterator.previous();
                    List words = StringsKt.split(line, new char[]{}, false, 0);
                    if (!words.isEmpty()) {
                        // Only the first ERROR or FATAL piece of a line matters. Every path after
                        // it ends with break, so each line is classified at most once.
                        for (String word : (List<String>) words) {
                            if (!Objects.equals(word, "ERROR") && !Objects.equals(word, "FATAL")) {
                                continue;
                            }
                            // Lines containing ErrorPatterns.connectionTimeoutHint are dropped
                            // without classification.
                            if (StringsKt.contains(line, ErrorPatterns.connectionTimeoutHint, false)) {
                                break;
                            }
                            kotlin.text.Regex errorPattern = ErrorPatterns.connectionLogPattern;
                            // Group 1 of connectionLogPattern is read as the prefix and group 2 as
                            // the message.
                            TextMatch match = match(errorPattern, line);
                            ConnectionError localDns = ConnectionError.LocalDns;
                            ConnectionError found;
                            classify: {
                                if (match != null) {
                                    String prefix = (String) ((WrappedList) match.groupValues()).get(1);
                                    String message = StringsKt.trim(
                                            (String) ((WrappedList) match.groupValues()).get(2)).toString();
                                    TextMatch targetMatch;
                                    String target;
                                    // For an "open connection to " prefix, a lookupPattern match
                                    // inside the message replaces the message with its first
                                    // group. That non-null target also enables two of the LocalDns
                                    // rules below.
                                    if (StringsKt.startsWith(prefix, "open connection to ", false)
                                            && (targetMatch = match(ErrorPatterns.lookupPattern, message)) != null) {
                                        target = (String) ((WrappedList) targetMatch.groupValues()).get(1);
                                    } else {
                                        target = null;
                                    }
                                    if (target != null) {
                                        message = target;
                                    }
                                    String detail = StringsKt.trim(message).toString();
                                    // One surrounding pair of parentheses is removed, and the rest
                                    // is split on " | " with the exchange4/exchange6 prefixes
                                    // stripped. Example: "(a | exchange4: b)" becomes "a |
                                    // exchange4: b", which gives causes "a" and "b".
                                    if (StringsKt.startsWith(detail, "(", false)
                                            && StringsKt.endsWith(detail, ")", false)) {
                                        detail = detail.substring(1, detail.length() - 1);
                                    }
                                    Iterable parts = StringsKt.split(detail, new String[]{" | "}, false, 0);
                                    ArrayList causes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
                                    for (String part : (Iterable<String>) parts) {
                                        causes.add(StringsKt.trim(StringsKt.removePrefix(StringsKt.removePrefix(
                                                StringsKt.trim(part).toString(), "exchange4: "),
                                                "exchange6: ")).toString());
                                    }
                                    localResolver: {
                                        // First LocalDns rule: any cause that is exactly one of
                                        // ErrorPatterns.networkErrors. Set membership is exact, so
                                        // a cause with extra words around the error does not
                                        // count.
                                        if (!causes.isEmpty()) {
                                            Iterator causeIterator = causes.iterator();
                                            String cause;
                                            do {
                                                if (!causeIterator.hasNext()) {
                                                    break localResolver;
                                                }
                                                cause = (String) causeIterator.next();
                                            } while (!ErrorPatterns.networkErrors.contains(cause));
                                            found = localDns;
                                            break classify;
                                        }
                                    }
                                    refused: {
                                        // Second LocalDns rule: for a "dns: " prefix or a resolved
                                        // target, any cause ending in "refused".
                                        if ((StringsKt.startsWith(prefix, "dns: ", false) || target != null)
                                                && !causes.isEmpty()) {
                                            Iterator causeIterator = causes.iterator();
                                            do {
                                                if (!causeIterator.hasNext()) {
                                                    break refused;
                                                }
                                            } while (!StringsKt.endsWith((String) causeIterator.next(),
                                                    "refused", false));
                                            found = localDns;
                                            break classify;
                                        }
                                    }
                                    // Third LocalDns rule: a "dns: lookup failed" prefix or a
                                    // resolved target, together with a cause equal to "context
                                    // deadline exceeded".
                                    if ((StringsKt.startsWith(prefix, "dns: lookup failed", false)
                                            || target != null)
                                            && causes.contains("context deadline exceeded")) {
                                        found = localDns;
                                        break classify;
                                    }
                                }
                                // Whether or not connectionLogPattern matched, lookupErrorPattern
                                // is tried next. Its first group, lowercased and with hostPattern
                                // matches replaced by spaces, yields LocalDns when it contains any
                                // of ErrorPatterns.retryableErrors.
                                TextMatch failureMatch = match(ErrorPatterns.lookupErrorPattern, line);
                                resolverFailure: {
                                    if (failureMatch != null) {
                                        String reason = ((String) ((WrappedList) failureMatch.groupValues()).get(1))
                                                .toLowerCase(Locale.ROOT);
                                        String normalizedReason = ErrorPatterns.hostPattern.replace(reason,
                                                " ");
                                        List markers = ErrorPatterns.retryableErrors;
                                        // With an empty marker list this check falls through to
                                        // the message checks.
                                        if (!(markers instanceof Collection) || !markers.isEmpty()) {
                                            Iterator markerIterator = markers.iterator();
                                            do {
                                                if (!markerIterator.hasNext()) {
                                                    break resolverFailure;
                                                }
                                            } while (!StringsKt.contains(normalizedReason,
                                                    (String) markerIterator.next(), false));
                                            found = localDns;
                                            break classify;
                                        }
                                    }
                                }
                                // The pattern is matched again to read the trimmed message. A
                                // message of exactly "name error" yields no error, so the line is
                                // ignored.
                                TextMatch messageMatch = match(errorPattern, line);
                                String rawMessage;
                                String messageText;
                                if (messageMatch != null && (rawMessage = (String) ((WrappedList) messageMatch
                                        .groupValues()).get(2)) != null) {
                                    messageText = StringsKt.trim(rawMessage).toString();
                                } else {
                                    messageText = null;
                                }
                                if (Objects.equals(messageText, "name error")) {
                                    found = null;
                                } else {
                                    // The remaining checks work on the whole line, lowercased and
                                    // with hostPattern matches replaced by spaces; "reality
                                    // verification failed" anywhere in it maps to Reality.
                                    String lower = line.toLowerCase(Locale.ROOT);
                                    String normalized = ErrorPatterns.hostPattern.replace(lower, " ");
                                    if (StringsKt.contains(normalized, "reality verification failed", false)) {
                                        found = ConnectionError.Reality;
                                    } else if (!StringsKt.contains(normalized, "", false)
                                            && !StringsKt.contains(normalized, "certificate", false)) {
                                        // Within this branch, Dns is chosen for "dns: exchange
                                        // failed", for "no such host", or for "nxdomain" without
                                        // "dns: lookup failed for"; any other line goes on to the
                                        // transport checks.
                                        if (!StringsKt.contains(normalized, "dns: exchange failed", false)
                                                && !StringsKt.contains(normalized, "no such host", false)
                                                && (!StringsKt.contains(normalized, "nxdomain", false)
                                                        || StringsKt.contains(normalized,
                                                                "dns: lookup failed for", false))) {
                                            // Any of these five transport markers anywhere in the
                                            // normalized line gives Unreachable.
                                            List unreachableMarkers = ArraysKt.asList(new String[]{"i/o timeout",
                                                    "connection refused", "no route to host",
                                                    "network is unreachable", "context deadline exceeded"});
                                            unreachableCheck: {
                                                if (!unreachableMarkers.isEmpty()) {
                                                    Iterator markerIterator = unreachableMarkers.iterator();
                                                    do {
                                                        if (!markerIterator.hasNext()) {
                                                            break unreachableCheck;
                                                        }
                                                    } while (!StringsKt.contains(normalized,
                                                            (String) markerIterator.next(), false));
                                                    found = ConnectionError.Unreachable;
                                                    break classify;
                                                }
                                            }
                                            // "connection reset by peer" anywhere in the
                                            // normalized line gives Rejected directly.
                                            if (!StringsKt.contains(normalized, "connection reset by peer",
                                                    false)) {
                                                Pattern pattern = Pattern.compile("");
                                                TextOps.checkSplitLimit(0);
                                                Matcher matcher = pattern.matcher(normalized);
                                                List tokens;
                                                if (!matcher.find()) {
                                                    tokens = CollectionsKt.listOf(normalized.toString());
                                                } else {
                                                    ArrayList pieces = new ArrayList<>(10);
                                                    int position = 0;
                                                    do {
                                                        pieces.add(normalized.subSequence(position, matcher.start())
                                                                .toString());
                                                        position = matcher.end();
                                                    } while (matcher.find());
                                                    pieces.add(normalized.subSequence(position, normalized.length())
                                                            .toString());
                                                    tokens = pieces;
                                                }
                                                eofCheck: {
                                                    if (!tokens.isEmpty()) {
                                                        Iterator tokenIterator = tokens.iterator();
                                                        do {
                                                            if (!tokenIterator.hasNext()) {
                                                                break eofCheck;
                                                            }
                                                        } while (!Objects.equals((String) tokenIterator.next(),
                                                                "eof"));
                                                        found = ConnectionError.Rejected;
                                                        break classify;
                                                    }
                                                }
                                                found = null;
                                            } else {
                                                found = ConnectionError.Rejected;
                                            }
                                        } else {
                                            found = ConnectionError.Dns;
                                        }
                                    } else {
                                        found = ConnectionError.Certificate;
                                    }
                                }
                            }
                            // An ERROR or FATAL line that stays unclassified contributes nothing,
                            // and the walk moves on to the next older line.
                            if (found == null) {
                                break;
                            }
                            // The outbound is the text between the first '[' after " using
                            // outbound/" and the next "]: ". Example: "... using
                            // outbound/vless[proxy-a]: dial" gives "proxy-a". A missing marker,
                            // bracket or separator gives null.
                            int outboundIndex = StringsKt.indexOf(line, " using outbound/", 0, false);
                            Integer outboundStart = outboundIndex;
                            if (outboundIndex < 0) {
                                outboundStart = null;
                            }
                            String outbound;
                            if (outboundStart != null) {
                                String tail = line.substring(outboundStart.intValue());
                                int open = StringsKt.indexOf(tail, '[', 0, false);
                                Integer openIndex = open;
                                if (open < 0) {
                                    openIndex = null;
                                }
                                if (openIndex != null) {
                                    int openAt = openIndex;
                                    int close = StringsKt.indexOf(tail, "]: ", openAt, false);
                                    Integer closeIndex = close;
                                    if (close < 0) {
                                        closeIndex = null;
                                    }
                                    if (closeIndex != null) {
                                        outbound = tail.substring(openAt + 1, closeIndex.intValue());
                                    } else {
                                        outbound = null;
                                    }
                                } else {
                                    outbound = null;
                                }
                            } else {
                                outbound = null;
                            }
                            // Without an outbound on the line itself, look it up by the numeric
                            // connection id in the other lines of the log.
                            lookup: {
                                if (outbound == null) {
                                    // The connection id is the text after the line's first '[' up
                                    // to the next space, or to the end. It is accepted only if it
                                    // is non-empty and consists of the digits 0 to 9; ':' is the
                                    // character right after '9'.
                                    int bracket = StringsKt.indexOf(line, '[', 0, false);
                                    Integer bracketIndex = bracket;
                                    if (bracket < 0) {
                                        bracketIndex = null;
                                    }
                                    String connectionId;
                                    numericId: {
                                        notNumeric: {
                                            if (bracketIndex != null) {
                                                String afterBracket = line.substring(bracketIndex.intValue() + 1);
                                                connectionId = StringsKt.substringBefore(afterBracket, ' ',
                                                        afterBracket);
                                                if (connectionId.length() > 0) {
                                                    for (int index = 0; index < connectionId.length(); index++) {
                                                        char ch = connectionId.charAt(index);
                                                        if ('0' > ch || ch >= ':') {
                                                            break notNumeric;
                                                        }
                                                    }
                                                    break numericId;
                                                }
                                            }
                                        }
                                        connectionId = null;
                                    }
                                    // Every cleaned line, oldest first, that contains "[id " is
                                    // checked, and the first whose "outbound/" tail has "[name]:
                                    // outbound connection to" supplies name. Example: id 42 and
                                    // the line "[42 3ms] outbound/vless[proxy-a]: outbound
                                    // connection to host" give "proxy-a". Without a match,
                                    // outbound stays null.
                                    if (connectionId != null) {
                                        String idPrefix = "[" + connectionId + " ";
                                        for (String other : (ArrayList<String>) cleaned) {
                                            if (StringsKt.contains(other, idPrefix, false)) {
                                                int outboundAt = StringsKt.indexOf(other, "outbound/", 0, false);
                                                Integer otherStart = outboundAt;
                                                if (outboundAt < 0) {
                                                    otherStart = null;
                                                }
                                                if (otherStart != null) {
                                                    String otherTail = other.substring(otherStart.intValue());
                                                    int otherOpen = StringsKt.indexOf(otherTail, '[', 0, false);
                                                    Integer otherOpenIndex = otherOpen;
                                                    if (otherOpen < 0) {
                                                        otherOpenIndex = null;
                                                    }
                                                    if (otherOpenIndex != null) {
                                                        int openAt = otherOpenIndex;
                                                        int otherClose = StringsKt.indexOf(otherTail, "]: ", openAt,
                                                                false);
                                                        Integer otherCloseIndex = otherClose;
                                                        if (otherClose < 0) {
                                                            otherCloseIndex = null;
                                                        }
                                                        if (otherCloseIndex != null) {
                                                            int closeAt = otherCloseIndex;
                                                            if (otherTail.startsWith("]: outbound connection to",
                                                                    closeAt)) {
                                                                outbound = otherTail.substring(openAt + 1, closeAt);
                                                                break lookup;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    outbound = null;
                                }
                            }
                            // Errors on outbounds listed in ErrorPatterns.directOrBlock are
                            // ignored, except LocalDns, which is kept whatever the outbound.
                            if (found != localDns && outbound != null
                                    && ErrorPatterns.directOrBlock.contains(outbound)) {
                                break;
                            }
                            // The newest classified line fixes the reported error and outbound,
                            // with a count of 1.
                            if (latest == null) {
                                latest = new kotlin.Pair(found, outbound);
                                repeatCount = 1;
                                break;
                            }
                            // Older lines raise the count only when their error matches; their
                            // outbound is not compared. Lines with another error leave the result
                            // unchanged.
                            if (latest.getFirst() == found) {
                                repeatCount++;
                            }
                            break;
                        }
                    }
                }
                // With no classified line the remembered diagnosis is null; otherwise it carries
                // the newest error, its outbound and the repeat count.
                if (latest != null) {
                    ConnectionError latestError = (ConnectionError) latest.getFirst();
                    String latestOutbound = (String) latest.getSecond();
                    diagnosisValue = new Diagnosis(latestError, latestOutbound, repeatCount);
                } else {
                    diagnosisValue = null;
                }
                composer.updateRememberedValue(diagnosisValue);
            }
            Diagnosis diagnosis = (Diagnosis) diagnosisValue;
            composer.endGroup(false);
            // The list state is remembered here so that the scroll effect and the lazy column
            // below share it.
            ListState listState = ListStates.remember(composer);
            Integer lineCount = ((List) linesState.getValue()).size();
            composer.startReplaceGroup(-1569838029);
            // The scroll lambda is recreated when linesState or listState changes. launchEffect is
            // keyed by the line count, so it runs again whenever the number of lines changes and
            // scrolls to the last index; it does nothing for an empty list.
            boolean scrollInvalid = composer.changed(linesState) | composer.changed(listState);
            Object scrollEffect = composer.rememberedValue();
            if (scrollInvalid || scrollEffect == empty) {
                // Each new batch of lines brings the newest one into view.
                scrollEffect = (Function2) (effectScope, continuation) -> {
                    int last = ((List) linesState.getValue()).size() - 1;
                    if (last >= 0) {
                        listState.scrollToItem(last);
                    }
                    return kotlin.Unit.INSTANCE;
                };
                composer.updateRememberedValue(scrollEffect);
            }
            Function2 effect = (Function2) scrollEffect;
            composer.endGroup(false);
            RuntimeOps.launchEffect(effect, lineCount, composer);
            // All current lines are joined with newlines. A limit of -1 means no truncation, so
            // the "..." marker never appears.
            String logText = CollectionsKt.joinToString((List) linesState.getValue(), "\n", "", "", -1, "...", null);
            BaseModifier modifier = BaseModifier.instance;
            ColumnMeasure columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnKey = composer.compoundKeyHash;
            LocalsMap columnLocals = composer.currentLocals();
            UiModifier columnModifier = ModifierMaterializer.materialize(modifier, composer);
            NodeFactory.companion.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeOps.set(NodeSetters.setMeasurePolicy, columnPolicy, composer);
            RuntimeOps.set(NodeSetters.setLocals, columnLocals, composer);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), columnKey)) {
                KeyHashes.update(columnKey, composer, columnKey, setKeyHash);
            }
            RuntimeOps.set(NodeSetters.setModifier, columnModifier, composer);
            // This replace group and the one opened for the empty check are both closed in the
            // branches below. The empty branch ends both at once; the list branch ends the inner
            // one first and the outer one after the list.
            composer.startReplaceGroup(-1326816779);
            // The scaffold gets the title string, onBack and a content lambda remembered under a
            // fixed key, built from the clipboard, the log text, the view model, the context and
            // the lines state.
            app.group.ProxyGroupScreens.TitledScaffold(StringResources.get(2131755842, composer), (kotlin.jvm.functions.Function0) (Object) onBack,
                    ComposableLambdas.remember(376914430,
                            new app.ui.RuleScreenContent((h1.g0_2) (Object) clipboard, logText, viewModel, context, (v0.MutableState) (Object) linesState), composer),
                    composer, onBackBits | 0x180);
            composer.startReplaceGroup(-735510666);
            // With no lines, a message is shown instead of the list; which text it uses depends on
            // whether the service is Started.
            if (((List) linesState.getValue()).isEmpty()) {
                String emptyText = StringResources.get(
                        (ServiceStatus) statusState.getValue() == started ? 2131755506 : 2131755503, composer);
                long textColor = SwitchKt.getColorScheme(composer).onSurface;
                long textSize = E.e_2.z(14);
                Labels.text(emptyText, PaddingKt.j(modifier, 20, 12), textColor, textSize, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                composer.endGroup(false);
                composer.endGroup(false);
            } else {
                composer.endGroup(false);
                UiModifier listModifier = (UiModifier) (Object) androidx.compose.foundation.layout.c_2.c;
                composer.startReplaceGroup(-735496251);
                // The list content is rebuilt when the diagnosis, the options or nodes state, the
                // view model instance, onAction (its slot marked changed) or the lines state
                // changes.
                boolean listInvalid = composer.changed(diagnosis) | composer.changed(optionsState)
                        | composer.changed(flagsState) | composer.changedInstance(viewModel)
                        | (flags & 0x380) == 256 | composer.changed(linesState);
                Object content = composer.rememberedValue();
                if (listInvalid || content == empty) {
                    SettingsLazyList listContent = new SettingsLazyList(diagnosis, viewModel, onAction,
                            (runtime.MutableState) (Object) optionsState, (runtime.MutableState) (Object) flagsState,
                            (runtime.MutableState) (Object) linesState);
                    composer.updateRememberedValue(listContent);
                    content = listContent;
                }
                Function1 listBuilder = (Function1) content;
                composer.endGroup(false);
                // The lazy column uses the same listState as the scroll effect, so scrolling to
                // the newest line applies to this list.
                LazyLists.column(listModifier, listState, null, false, null, null, null, false, listBuilder, composer,
                        0, 252);
                composer.endGroup(false);
            }
            // Closes the outer column node that holds the scaffold and the list or empty message.
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-registers the restart scope with the same three arguments and the original
            // changed bits.
            scope.updateScope = new ComposeActionHost(viewModel, (kotlin.jvm.functions.Function0) onBack, (kotlin.jvm.functions.Function0) onAction, changed, 2);
        }
    }
}
