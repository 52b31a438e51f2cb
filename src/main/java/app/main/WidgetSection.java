/*
 * Composable building blocks for grouped card lists: plain and expandable headers, list rows,
 * dividers, section labels, a closing filler and an AQI text. Each composable opens a restart
 * group and decides from change bits whether it may skip. Otherwise it resolves defaults and emits
 * its nodes, then registers a restart block that calls it again. Each card's background is drawn
 * through backgroundModifier from an ItemPosition, and showBottomBar and showSectionLabel always
 * use Bottom. keyboardArrowDown is the only mutable static, filled on first use.
 */
package app.main;

import java.util.ArrayList;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.draw.DrawModifierKt;
import app.dispatch.StringResources;
import app.rules.ServiceFactory;
import app.settings.TitleContent;
import app.support.AppHelpers;
import app.ticker.ColorScheme;
import app.ticker.SwitchKt;
import app.ticker.ThemeColors;
import app.ui.ActionFunction;
import app.ui.DialogActionBinder;
import app.ui.compose.UiUtils;
import flow.Alignment;
import flow.ComposedModifierKt;
import flow.HorizontalAlignment;
import flow.Modifier;
import flow.ModifierCompanion;
import flow.VerticalAlignment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import ui.animation.AnimateAsStateKt;
import ui.animation.AnimationSpecKt;
import ui.clip.ClipKt;
import ui.font.FontFamilies;
import ui.font.FontWeight;
import ui.graphics.Colors;
import ui.graphics.RectangleShapeKt;
import ui.graphics.SolidColor;
import ui.layout.Arrangement;
import ui.layout.ArrangementSpec;
import ui.layout.BoxKt;
import ui.layout.ColumnKt;
import ui.layout.ColumnMeasurePolicy;
import ui.layout.RowKt;
import ui.layout.RowMeasurePolicy;
import ui.layout.RowScopeInstance;
import ui.layout.SpacerKt;
import ui.material.IconKt;
import ui.material.TextKt;
import ui.node.ComposeUiNodeSetters;
import ui.node.NodeFactory;
import ui.node.NodeSetter;
import ui.runtime.Composer;
import ui.runtime.ComposerEmpty;
import ui.runtime.ComposerKt;
import ui.runtime.EmptyValue;
import ui.runtime.ScopeUpdate;
import ui.runtime.SlotTable;
import ui.runtime.State;
import ui.shape.RoundedShape;
import ui.shape.RoundedShapes;
import ui.text.ComposerSetter;
import ui.text.TextAlign;
import ui.vector.Close;
import ui.vector.ImageVector;
import ui.vector.ImageVectorBuilder;
import ui.vector.LineTo;
import ui.vector.MoveTo;
import ui.vector.RelativeLineTo;
import ui.vector.VectorKt;

// Composables follow the Compose compiler convention: "changed" carries the
// per-parameter change bits and "defaults" marks parameters that use their default.
public abstract class WidgetSection {
    /** The expand arrow of showExpandableItem, built once. */
    private static ImageVector keyboardArrowDown;

    // Height of the bottom spacer and minimum height of section labels.
    public static final float defaultPadding;
    // Shape used to clip the tag pill in list items.
    public static final RoundedShape pillShape;

    static {
        // Shared by section labels and the bottom bar, so both keep the same height.
        defaultPadding = 24;
        // Built once in the static initializer and reused for every tag pill, so no shape is
        // allocated per row.
        pillShape = RoundedShapes.pill();
    }

    /**
     * Shows an AQI reading as 13 sp monospace text, coloured by level. When no usable reading
     * exists, it shows a loading text or a dash instead.
     */
    public static final void showAqiValue(Integer aqi, boolean isLoading, Composer composer, int changed, int defaults) {
        // Working copy of the reading. It is set to null for unusable values, while aqi keeps the
        // caller's argument.
        Integer aqiValue = aqi;
        // Every path reaches the matching endRestartGroup below, including the skip path, so the
        // group stays balanced.
        composer.startRestartGroup(-509436801);
        int dirty;
        if ((changed & 6) == 0) {
            // When the caller left the aqi bits empty, they are filled from composer.changed: 4
            // for a new value, 2 for the same. Otherwise the caller's bits are used and no
            // comparison runs.
            dirty = (composer.changed(aqi) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Only isLoading can be defaulted, through the value 2 in defaults; aqi has no default.
        int loadingDefault = 2 & defaults;
        // A defaulted isLoading is marked static (0x30), so no change check is made. It is set to
        // false below.
        if (loadingDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            // For example, a caller passing 0 for changed with isLoading flipped from false to
            // true gets 32 here, which fails the skip test.
            dirty |= composer.changed(isLoading) ? 32 : 16;
        }
        // Mask 0x13 covers the force bit and both parameters' "same" bits. A value of 18 means
        // both parameters are unchanged and nothing forces a recomposition.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            // Skipping keeps the text emitted by the last full pass.
            composer.skipToGroupEnd();
        } else {
            if (loadingDefault != 0) {
                // The default is applied only when composing, after the skip test has already used
                // the static bits.
                isLoading = false;
            }
            ThemeColors colorScheme = SwitchKt.getColorScheme(composer);
            // text starts as null so the branch below can tell whether the formatted lookup ran.
            String text = null;
            // Zero or negative readings are treated the same as a missing reading. They show the
            // placeholder and never get a level colour.
            if (aqi == null || aqi.intValue() <= 0) {
                aqiValue = null;
            }
            // Each conditional string lookup sits in its own replace group with a fixed key, so
            // the slots of the two lookups do not shift when the branch taken changes.
            composer.startReplaceGroup(1745435705);
            if (aqiValue != null) {
                // The reading is formatted into the resource as its only argument.
                text = StringResources.getStringWithArgs(2131755374, new Object[]{aqiValue.intValue()}, composer);
            }
            composer.end(false);
            composer.startReplaceGroup(1745435559);
            // A missing reading shows the loading string while loading, and the dash otherwise.
            if (text == null) {
                // For aqi 0 with isLoading false, the text is the dash and the colour below is the
                // muted switch colour.
                if (isLoading) {
                    text = StringResources.getString(2131755339, composer);
                } else {
                    text = "—";
                }
            }
            composer.end(false);
            composer.startReplaceGroup(1745440369);
            long color;
            // With no reading, the colour depends on loading: levelHigh while loading, the muted
            // switch colour otherwise.
            if (aqiValue != null || !isLoading) {
                if (aqiValue == null) {
                    color = SwitchKt.getSwitchColors(composer).muted;
                } else {
                    // Thresholds: 150 gives levelLow, 200 and 499 give levelMid, 500 and above
                    // give levelHigh.
                    if (aqiValue.intValue() < 200) {
                        // For example, 199 gets success, 200 and 499 get warning, and 500 gets
                        // error. Readings of 0 or below never reach here.
                        color = colorScheme.success;
                    } else if (aqiValue.intValue() < 500) {
                        color = colorScheme.warning;
                    } else {
                        color = colorScheme.error;
                    }
                }
            } else {
                // Reached only when there is no reading and isLoading is true.
                color = colorScheme.error;
            }
            composer.end(false);
            // Whatever branch ran, exactly one Text is emitted, so this group holds the same nodes
            // on every pass.
            TextKt.Text(text, PaddingKt.m(ModifierCompanion.INSTANCE, 10, 0.0F, 0.0F, 0.0F, 14), color,
                    E.e_2.z(13), null, null, FontFamilies.monospace, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 3120, 0, 130992);
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        // endRestartGroup gives null when no restart scope was recorded, and then nothing is
        // registered.
        if (endRestartGroup != null) {
            // The restart block captures the caller's aqi, not the normalized value. The <= 0
            // check therefore runs again on every restart.
            endRestartGroup.block = new ComposeBlockInt(aqi, isLoading, changed, defaults);
        }
    }

    /**
     * Centered title and hint on a position-shaped background, followed by the caller's action
     * content. Title and hint must not be null.
     */
    public static final void showHeaderWithHint(String title, String sub, ItemPosition part, Function2 action,
            Composer composer, int changed, int defaults) {
        // Both checks throw before any group starts, naming the parameters title and hint.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(sub, "hint");
        composer.startRestartGroup(872914415);
        int dirty;
        if ((changed & 6) == 0) {
            // Title and hint have no defaults, so their bits come only from the caller or from
            // composer.changed.
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(sub) ? 32 : 16;
        }
        // Position is the third parameter, so its defaults bit is 4 and its change bits sit at
        // 0x180.
        int partDefault = defaults & 4;
        // middle starts as the caller's position and becomes Single when defaulted; the restart
        // block receives this resolved value.
        ItemPosition middle = part;
        if (partDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(part) ? 256 : 128;
        }
        // The action's defaults bit is 8 and its change bits sit at 0xc00; changedInstance
        // compares lambdas by identity.
        int actionDefault = defaults & 8;
        Function2 function2 = action;
        if (actionDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(action) ? 2048 : 1024;
        }
        // Skip only if title, hint, position and action are all unchanged (0x492) and bit 0 is
        // clear.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (partDefault != 0) {
                // A defaulted position means a standalone block (Single).
                middle = ItemPosition.Single;
            }
            // A defaulted action falls back to the shared empty lambda, so the invoke below never
            // sees null.
            function2 = actionDefault != 0 ? ComposableSingletons.ComposableThree : function2;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // The background shape follows the resolved position, not the raw argument.
            Modifier background = backgroundModifier(middle, SwitchKt.getSwitchColors(composer));
            float padding = 24;
            Modifier paddingLTRB = PaddingKt.j(background, padding, padding);
            HorizontalAlignment centerHorizontally = Alignment.centerHorizontally;
            ColumnMeasurePolicy midPart = ColumnKt.columnMeasurePolicy(Arrangement.top, centerHorizontally, composer, 48);
            int current = composer.compoundKeyHash;
            SlotTable slotTable = composer.getCurrentCompositionLocalMap();
            Modifier attributes = ComposedModifierKt.materializeModifier(paddingLTRB, composer);
            NodeFactory factory = ComposeUiNodeSetters.constructor;
            // Opens the column node. It is closed by the end(true) after the action content, so
            // the title, the hint and the action become its children.
            composer.startReusableNode();
            // A new layout node is created only on first insertion; on recomposition the existing
            // node is reused. The key hash setter below runs only when inserting or when the
            // remembered hash differs.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(ComposeUiNodeSetters.setMeasurePolicy, midPart, composer);
            ComposerKt.set(ComposeUiNodeSetters.setCompositionLocalMap, slotTable, composer);
            NodeSetter setKeyHash = ComposeUiNodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), current)) {
                ComposerSetter.set(current, composer, current, setKeyHash);
            }
            ComposerKt.set(ComposeUiNodeSetters.setModifier, attributes, composer);
            // dirty & 0xe passes the title's own change bits into Text's first slot, so this Text
            // can skip when only the hint or the action changed.
            TextKt.Text(title, null, SwitchKt.getColorScheme(composer).onSurface, E.e_2.z(15), null,
                    FontWeight.Bold, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, null, composer,
                    dirty & 0xe | 0x30c00, 0, 130514);
            long hintColor = SwitchKt.getColorScheme(composer).onSurfaceVariant;
            long hintSize = E.e_2.z(13);
            // dirty >> 3 & 0xe moves the hint bits from 0x70 down to 0xe. For example, a changed
            // hint, 0x20 in dirty, arrives as 4.
            TextKt.Text(sub, PaddingKt.m(modifier, 0.0F, 4, 0.0F, 0.0F, 13), hintColor, hintSize, null, null, null,
                    0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, null, composer,
                    dirty >> 3 & 0xe | 0xc30, 0, 130544);
            // The action's change bits (bits 9-11) are shifted down to the first-parameter slot of
            // the invoked lambda.
            function2.invoke(composer, dirty >> 9 & 0xe);
            // Closes the column node opened above.
            composer.end(true);
        }
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The restart block gets the resolved position and action but the original changed and
            // defaults, so defaults are worked out again on restart.
            updateScope.block = new DialogActionBinder(title, sub, middle, (B4.e_2) function2, changed, defaults);
        }
    }

    /**
     * Closes a group of list rows with a bottom-shaped filler.
     */
    public static final void showBottomBar(int changed, Composer composer) {
        // The only parameter is changed, so there is no dirty computation, and each full pass
        // emits the same single spacer.
        composer.startRestartGroup(-454721400);
        // There are no parameters, so any nonzero "changed" is a forced recomposition and must
        // redraw.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The spacer height is defaultPadding (24), drawn with the Bottom background so a
            // group of rows ends with its closing shape.
            SpacerKt.Spacer(SizeKt.e(backgroundModifier(ItemPosition.Bottom, SwitchKt.getSwitchColors(composer)),
                    defaultPadding), composer);
        }
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The restart block repeats the call with the same changed value and a second argument
            // of 0.
            updateScope.block = new ComposeBlock(changed, 0);
        }
    }

    /**
     * Section header that can toggle open and closed. The title must not be null, and trailing
     * content goes into the header row.
     */
    public static final void showExpandableItem(String title, ItemPosition part, boolean expanded, Function0 onExpand,
            boolean compact, Function3 content, Composer composer, int changed, int defaults) {
        // title is the only required argument. The other five each have a defaults bit: 2, 4, 8,
        // 0x10 and 0x20, in parameter order.
        Intrinsics.checkNotNullParameter(title, "title");
        composer.startRestartGroup(-1092677969);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int partDefault = defaults & 2;
        // middle holds the resolved position and is reused by both the background and the restart
        // block.
        ItemPosition middle = part;
        if (partDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(part) ? 32 : 16;
        }
        int expandedDefault = defaults & 4;
        if (expandedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(expanded) ? 256 : 128;
        }
        int onExpandDefault = defaults & 8;
        // onExpand2 becomes null when defaulted, and a null handler turns off both the click and
        // the chevron below.
        Function0 onExpand2 = onExpand;
        if (onExpandDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onExpand) ? 2048 : 1024;
        }
        int compactDefault = defaults & 0x10;
        if (compactDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(compact) ? 16384 : 8192;
        }
        int contentDefault = defaults & 0x20;
        // content2 is never null after the defaults, so it can be invoked without a check.
        Function3 content2 = content;
        if (contentDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(content) ? 131072 : 65536;
        }
        // Skip only when all six parameters are reported unchanged (0x12492) and no recomposition
        // is forced.
        if ((dirty & 0x12493) == 74898 && composer.getSkipping()) {
            // The six "same" values sum to 2 + 16 + 128 + 1024 + 8192 + 65536 = 74898. One changed
            // parameter breaks the equality, for example 32 in place of 16 for part.
            composer.skipToGroupEnd();
        } else {
            if (partDefault != 0) {
                // Defaults: position Middle, expanded true, no expand handler, not compact, and
                // the empty trailing slot.
                middle = ItemPosition.Middle;
            }
            if (expandedDefault != 0) {
                expanded = true;
            }
            if (onExpandDefault != 0) {
                onExpand2 = null;
            }
            if (compactDefault != 0) {
                compact = false;
            }
            content2 = contentDefault != 0 ? ComposableSingletons.ComposableThree : content2;
            ThemeColors colorScheme = SwitchKt.getColorScheme(composer);
            ColorScheme tickTheme = SwitchKt.getSwitchColors(composer);
            // The chevron animates over 200 ms to 0 when expanded and to -90 when collapsed.
            float f = expanded ? 0.0F : -90.0F;
            // The animated value is remembered in this group, so a target change animates from the
            // current angle instead of jumping.
            State chevronAngle = AnimateAsStateKt.animateFloatAsState(f, AnimationSpecKt.tween(200, 0, null, 6),
                    "chevron", composer, 3120, 20);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // The outer column holds the header row and the divider and carries the card
            // background for the resolved position.
            Modifier restartableContent = backgroundModifier(middle, tickTheme);
            ColumnMeasurePolicy current = ColumnKt.columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0);
            int currentCompositeKeyHash = composer.compoundKeyHash;
            SlotTable slotTable = composer.getCurrentCompositionLocalMap();
            Modifier attributes = ComposedModifierKt.materializeModifier(restartableContent, composer);
            NodeFactory factory = ComposeUiNodeSetters.constructor;
            // Opens the outer column node; the final end(true) of this branch closes it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeSetters.setMeasurePolicy;
            ComposerKt.set(setMeasurePolicy, current, composer);
            NodeSetter setLocals = ComposeUiNodeSetters.setCompositionLocalMap;
            ComposerKt.set(setLocals, slotTable, composer);
            NodeSetter setKeyHash = ComposeUiNodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                ComposerSetter.set(currentCompositeKeyHash, composer, currentCompositeKeyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeUiNodeSetters.setModifier;
            ComposerKt.set(setModifier, attributes, composer);
            // Row height value: 36 when compact, 44 otherwise.
            Modifier modifier3 = SizeKt.g(SizeKt.d(modifier, 1.0F), compact ? 36 : 44, 0.0F, 2);
            // The replace group keeps the optional label lookup in stable slots whether or not a
            // handler is present.
            composer.startReplaceGroup(-1385102797);
            // The header is clickable only when an expand handler exists. Its label string depends
            // on the current expanded state.
            Modifier clickableModifier = onExpand2 != null
                    ? androidx.compose.foundation.a_2.d(modifier, false,
                    StringResources.getString(expanded ? 2131755365 : 2131755368, composer), null, onExpand2, 5)
                    : modifier;
            composer.end(false);
            Modifier rowModifier = modifier3.then(clickableModifier);
            float horizontalPadding = 16;
            // Compact mode uses 6 and 2 for the vertical values instead of 8 and 6. The horizontal
            // values are 16 at the start and 10 at the end.
            Modifier paddingLTRB = PaddingKt.l(rowModifier, horizontalPadding, compact ? (float) 6 : 8, 10,
                    compact ? (float) 2 : 6);
            VerticalAlignment centerVertically = Alignment.centerVertically;
            RowMeasurePolicy rowLayout = RowKt.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            SlotTable rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowAttributes = ComposedModifierKt.materializeModifier(paddingLTRB, composer);
            // Opens the header row node inside the column; it is closed by the end(true) after the
            // chevron.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(setMeasurePolicy, rowLayout, composer);
            ComposerKt.set(setLocals, rowLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposerSetter.set(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposerKt.set(setModifier, rowAttributes, composer);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            long titleColor = colorScheme.onSurfaceVariant;
            long titleSize = E.e_2.z(13);
            FontWeight titleWeight = FontWeight.Bold;
            // Weight 1 gives the title all the width left after the trailing content and the
            // chevron, which keep their own sizes.
            TextKt.Text(title, rowScope.weight(modifier, 1.0F, true), titleColor, titleSize, null, titleWeight, null,
                    0L, null, null, 0L, 2, false, 1, 0, null, null, composer, dirty & 0xe | 0x30c00, 3120, 120784);
            // The trailing content's change bits (15-17) move to the second-parameter slot, and 6
            // marks the row scope as static.
            content2.invoke(rowScope, composer, dirty >> 12 & 0x70 | 6);
            composer.startReplaceGroup(-782037800);
            // The chevron is drawn only for expandable headers, so the row has no arrow without a
            // handler.
            if (onExpand2 != null) {
                // The arrow icon is built once and cached.
                ImageVector iconAt = keyboardArrowDown;
                if (iconAt == null) {
                    // The builder describes a 24 by 24 viewport. The path visits (7.41, 8.59),
                    // (12, 13.17), (16.59, 8.59), (18, 10), (12, 16) and (6, 10), then returns to
                    // the start, forming a downward chevron.
                    ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.KeyboardArrowDown", 24.0F,
                            24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = VectorKt.defaultFillType;
                    SolidColor fill = new SolidColor(Colors.black);
                    ArrayList pathNodes = new ArrayList<>(32);
                    pathNodes.add(new MoveTo(7.41F, 8.59F));
                    pathNodes.add(new LineTo(12.0F, 13.17F));
                    pathNodes.add(new RelativeLineTo(4.59F, -4.58F));
                    pathNodes.add(new LineTo(18.0F, 10.0F));
                    pathNodes.add(new RelativeLineTo(-6.0F, 6.0F));
                    pathNodes.add(new RelativeLineTo(-6.0F, -6.0F));
                    pathNodes.add(new RelativeLineTo(1.41F, -1.41F));
                    pathNodes.add(Close.INSTANCE);
                    ImageVectorBuilder.addPath(imageVectorBuilder, pathNodes, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2,
                            1.0F, 14336);
                    iconAt = imageVectorBuilder.build();
                    keyboardArrowDown = iconAt;
                }
                // Reading chevronAngle during composition ties this header to the animation, so
                // each new angle recomposes it with the icon turned further.
                IconKt.Icon(iconAt, null,
                        StringResources.rotate(SizeKt.k(modifier, 20), ((Number) chevronAngle.getValue()).floatValue()),
                        colorScheme.outline, composer, 48, 0);
            }
            composer.end(false);
            // Closes the header row node; the divider below is a sibling of the row inside the
            // column.
            composer.end(true);
            composer.startReplaceGroup(-1385065209);
            // A divider inset by 16 separates the header from the expanded body; collapsed headers
            // have none.
            if (expanded) {
                showDivider(PaddingKt.k(modifier, horizontalPadding, 0.0F, 2), composer, 6);
            }
            composer.end(false);
            composer.end(true);
        }
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // Resolved values go to the restart block together with the original defaults, which
            // are applied again when it runs.
            updateScope.block = new SettingsComposeBlock(title, middle, expanded, onExpand2, compact,
                    content2, changed, defaults);
        }
    }

    /**
     * A thin rectangle in the switch divider colour, sized from the caller's modifier.
     */
    public static final void showDivider(Modifier modifier, Composer composer, int changed) {
        // modifier is the only input, so its bits are the whole skip test.
        composer.startRestartGroup(-1313051772);
        int dirty = changed;
        if ((changed & 6) == 0) {
            // Here dirty starts from changed and ORs in the result: 4 when the modifier changed, 2
            // when it is equal.
            dirty |= composer.changed(modifier) ? 4 : 2;
        }
        // Skip when the modifier is unchanged and no recomposition is forced.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ColorScheme tickTheme = SwitchKt.getSwitchColors(composer);
            // The caller's modifier comes first in the chain, so its padding insets the line. The
            // callers in this class pass a 16 inset.
            BoxKt.Box(androidx.compose.foundation.a_2.b(SizeKt.e(SizeKt.d(modifier, 1.0F), 1), tickTheme.divider,
                    RectangleShapeKt.rectangle), composer, 0);
        }
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The lambda ignores flagsArg and rebuilds the call from the captured modifier and
            // changed.
            updateScope.block = (composerArg, flagsArg) -> {
                // changed | 1 sets the force bit, so on restart (dirty & 3) is at least 3 and the
                // skip test fails; for example, 2 becomes 3.
                showDivider(modifier, (Composer) composerArg, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Small tertiary-coloured label above a group of rows, drawn with the Bottom background. The
     * text must not be null.
     */
    public static final void showSectionLabel(String title, ItemPosition part, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(title, "text");
        composer.startRestartGroup(1663751142);
        // The position bits are always marked as defaulted, so the label always sits at the bottom.
        int dirty = ((changed & 6) == 0 ? (composer.changed(title) ? 4 : 2) | changed : changed) | 0x30;
        ItemPosition top;
        // With the position bits fixed at 0x30, the test passes only for an unchanged title and a
        // clear force bit: 0x32 masked by 0x13 is 18.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // On skip, the restart block receives the caller's position. Otherwise it receives
            // Bottom, the value actually drawn.
            top = part;
        } else {
            // Bottom is drawn here whatever the caller passed as part.
            top = ItemPosition.Bottom;
            // The colour and size are read only on a full pass; skipped passes keep the last text.
            long color = SwitchKt.getColorScheme(composer).outline;
            long size = E.e_2.z(12);
            Modifier labelModifier = SizeKt.g(backgroundModifier(top, SwitchKt.getSwitchColors(composer)),
                    defaultPadding, 0.0F, 2);
            float horizontalPadding = 16;
            // The start and end insets are both 16, matching the text inset of the list rows.
            TextKt.Text(title, PaddingKt.l(labelModifier, horizontalPadding, 8, horizontalPadding, 12), color, size,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty & 0xe | 0xc00, 0, 131056);
        }
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // TitleContent receives changed, a last argument of 1, and top, which differs between
            // the skip and full paths.
            updateScope.block = new TitleContent(title, top, changed, 1);
        }
    }

    /**
     * A list row with a title, an optional tag pill, a subtitle, trailing content and an optional
     * divider. The name and detail strings must not be null.
     */
    public static final void showListItem(String title, String sub, ItemPosition part, boolean selected, String tag,
            boolean tagHighlighted, Function0 onTap, boolean drawDivider, Function0 onLongPress, boolean compact,
            Function3 content, Composer composer, int changed, int changed1, int defaults) {
        // Both checks run before the restart group, naming the parameters name and detail.
        Intrinsics.checkNotNullParameter(title, "name");
        Intrinsics.checkNotNullParameter(sub, "detail");
        composer.startRestartGroup(122224484);
        int dirty;
        // Ten parameters fill dirty in three-bit slots from bit 1. content, the eleventh, moves to
        // dirty1 because 11 slots plus the force bit need 34 bits.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(sub) ? 32 : 16;
        }
        int partDefault = defaults & 4;
        // itemPosition becomes the resolved position and also drives the default for drawDivider.
        ItemPosition itemPosition = part;
        if (partDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(part) ? 256 : 128;
        }
        int selectedDefault = defaults & 8;
        if (selectedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(selected) ? 2048 : 1024;
        }
        int tagDefault = defaults & 0x10;
        if (tagDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(tag) ? 16384 : 8192;
        }
        int highlightDefault = defaults & 0x20;
        if (highlightDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(tagHighlighted) ? 131072 : 65536;
        }
        // onTap2 becomes null when defaulted, which decides below whether the row takes taps.
        int onTapDefault = defaults & 0x40;
        Function0 onTap2 = onTap;
        if (onTapDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onTap) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            int dividerBits;
            // A defaulted drawDivider is always reported as unchanged here (0x400000). Its real
            // value is only resolved later, inside the defaults block.
            if ((defaults & 0x80) == 0 && composer.changed(drawDivider)) {
                dividerBits = 8388608;
            } else {
                dividerBits = 4194304;
            }
            dirty |= dividerBits;
        }
        // Bit 0x100 of defaults covers onLongPress, the ninth parameter. The 0x80 bit for
        // drawDivider is checked inline instead of through a variable.
        int onLongPressDefault = defaults & 0x100;
        if (onLongPressDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onLongPress) ? 67108864 : 33554432;
        }
        int compactDefault = defaults & 0x200;
        if (compactDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(compact) ? 536870912 : 268435456;
        }
        // content has no default, so dirty1 comes only from changed1 or composer.changedInstance:
        // 4 for a new lambda instance, 2 for the same one.
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(content) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // Each branch below assigns both, so the restart block always receives values.
        String tag2;
        Function0 onLongPress2;
        // Skips only when the caller forced no recomposition (bit 0 clear) and all ten parameters
        // in "dirty" plus the content lambda in "dirty1" are known unchanged. Any other bit
        // pattern falls through and recomposes.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composer.getSkipping()) {
            // On skip, tag2 and onLongPress2 take the caller's raw values, and the other
            // parameters also stay as passed.
            composer.skipToGroupEnd();
            tag2 = tag;
            onLongPress2 = onLongPress;
        } else {
            // startDefaults and endDefaults bracket the defaults work, so on a later restart the
            // composer can report through getDefaultsInvalid whether the stored defaults still
            // hold.
            composer.startDefaults();
            // When the caller marks this as a restart (bit 0) and the stored defaults are still
            // valid, the previously resolved values are kept. The defaults below are not applied
            // again.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                tag2 = tag;
                onLongPress2 = onLongPress;
                // The divider bits (0x1c00000) are cleared when drawDivider is defaulted. Its
                // value then comes from the position, so it must not be treated as known
                // unchanged. For example, a position change from Top to Bottom flips the default
                // from true to false.
                dirty = (defaults & 0x80) != 0 ? dirty & 0xfe3fffff : dirty;
            } else {
                // Defaults: position Middle, not selected, no tag, no highlight, no tap or
                // long-press handler, and not compact.
                ItemPosition middle = ItemPosition.Middle;
                if (partDefault != 0) {
                    itemPosition = middle;
                }
                // Each defaulted flag is reset here, so a defaulted selected is false even if the
                // caller passed true.
                selected = selectedDefault != 0 ? false : selected;
                // tag2 is null when defaulted, which removes the tag pill.
                tag2 = tagDefault != 0 ? null : tag;
                if (highlightDefault != 0) {
                    tagHighlighted = false;
                }
                if (onTapDefault != 0) {
                    onTap2 = null;
                }
                // For example, Top and Middle give true, and Bottom and Single give false.
                if ((defaults & 0x80) != 0) {
                    // By default only rows followed by another row get a divider.
                    drawDivider = itemPosition == ItemPosition.Top || itemPosition == middle;
                    // Same reason as the restart path above: a value derived from the position
                    // cannot keep "unchanged" change bits.
                    dirty &= 0xfe3fffff;
                }
                // A null onLongPress2 selects the tap-only click path below.
                onLongPress2 = onLongPressDefault != 0 ? null : onLongPress;
                compact = compactDefault != 0 ? false : compact;
            }
            // From here on, every parameter holds its resolved value for the drawing below.
            composer.endDefaults();
            ThemeColors colorScheme = SwitchKt.getColorScheme(composer);
            ColorScheme switchColors = SwitchKt.getSwitchColors(composer);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // The outer column takes the card background for the resolved position and holds the
            // row and the optional divider.
            Modifier background = backgroundModifier(itemPosition, switchColors);
            ArrangementSpec verticalArrangement = Arrangement.top;
            HorizontalAlignment startAlignment = Alignment.start;
            ColumnMeasurePolicy current = ColumnKt.columnMeasurePolicy(verticalArrangement, startAlignment, composer, 0);
            int currentCompositeKeyHash = composer.compoundKeyHash;
            SlotTable slotTable = composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(background, composer);
            NodeFactory factory = ComposeUiNodeSetters.constructor;
            // Opens the outer column node, which is closed by the last end(true) of this branch.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeSetters.setMeasurePolicy;
            ComposerKt.set(setMeasurePolicy, current, composer);
            NodeSetter setLocals = ComposeUiNodeSetters.setCompositionLocalMap;
            ComposerKt.set(setLocals, slotTable, composer);
            NodeSetter setKeyHash = ComposeUiNodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                ComposerSetter.set(currentCompositeKeyHash, composer, currentCompositeKeyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeUiNodeSetters.setModifier;
            ComposerKt.set(setModifier, modifier2, composer);
            // Row height value: 42 when compact, 48 otherwise.
            Modifier modifier4 = SizeKt.g(SizeKt.d(modifier, 1.0F), compact ? (float) 42 : 48, 0.0F, 2);
            composer.startReplaceGroup(-72630321);
            EmptyValue empty = ComposerEmpty.EMPTY;
            Modifier clickModifier;
            // The long-press path uses the combined modifier that carries both actions. Without a
            // long press, the row is clickable only when onTap is given.
            if (onLongPress2 != null) {
                Function0 clickAction;
                // With a long-press handler but no tap handler, a tap action is still required. A
                // single instance is remembered in the slot table, so the same object is passed on
                // every recomposition.
                if (onTap2 == null) {
                    composer.startReplaceGroup(-72626467);
                    // EMPTY in the slot means this group is composing for the first time, so the
                    // object is created and stored only once.
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ServiceFactory(24);
                        composer.updateRememberedValue(remembered);
                    }
                    clickAction = (Function0) remembered;
                    composer.end(false);
                } else {
                    // A tap handler from the caller is used directly, and nothing is remembered.
                    clickAction = onTap2;
                }
                // The combined modifier receives onLongPress2 and clickAction, so the row reacts
                // to both gestures.
                clickModifier = ComposedModifierKt.composed(modifier,
                        new androidx.compose.foundation.d_2(true, null, null, null, onLongPress2, null, clickAction));
            } else {
                clickModifier = onTap2 != null
                        ? androidx.compose.foundation.a_2.d(modifier, false, null, null, onTap2, 7)
                        : modifier;
            }
            // Closes the replace group holding the optional remembered value, so the following
            // slots stay at fixed positions whichever branch ran.
            composer.end(false);
            Modifier modifier5 = modifier4.then(clickModifier);
            composer.startReplaceGroup(-72619976);
            // 2048 in the selected bits (0x1c00) means "selected changed". The glow drawer is
            // rebuilt when selected or the switch colors change, and reused otherwise.
            boolean changedGlow = (dirty & 0x1c00) == 2048 | composer.changed(switchColors);
            // The | does not short-circuit, so composer.changed(switchColors) runs on every pass
            // and its slot always exists. With ||, a changed selected would leave that slot out.
            Object glowValue = composer.rememberedValue();
            if (changedGlow || glowValue == empty) {
                // For example, selected going from false to true with unchanged colours gives 2048
                // in its slot. The new drawer then captures the current selected and colours and
                // is stored for reuse by unchanged passes.
                glowValue = new DrawGlow(selected, switchColors);
                composer.updateRememberedValue(glowValue);
            }
            Function1 drawGlow = (Function1) glowValue;
            composer.end(false);
            Modifier glow = DrawModifierKt.drawBehind(modifier5, drawGlow);
            float startPadding = 16;
            float endPadding = 6;
            float topPadding;
            int bottomPadding;
            // Vertical values: 4 top and 4 bottom when compact, 5 and 5 otherwise. The start value
            // is 16 and the end value is 6.
            if (compact) {
                topPadding = 4;
                bottomPadding = 5;
            } else {
                bottomPadding = 5;
                topPadding = 5;
            }
            // compact picks 4 for the bottom; otherwise bottomPadding is used, which is 5 in both
            // branches.
            Modifier inner = PaddingKt.l(glow, startPadding, topPadding, endPadding, compact ? 4 : bottomPadding);
            VerticalAlignment centerVertically = Alignment.centerVertically;
            ArrangementSpec horizontalArrangement = Arrangement.start;
            RowMeasurePolicy rowLayout = RowKt.rowMeasurePolicy(horizontalArrangement, centerVertically, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            SlotTable rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(inner, composer);
            // Opens the row node that holds the text column, the trailing content and the spacer.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(setMeasurePolicy, rowLayout, composer);
            ComposerKt.set(setLocals, rowLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposerSetter.set(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposerKt.set(setModifier, rowModifier, composer);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Weight 1 with fill true lets the text column take all the width not used by the
            // trailing content and the 10 gap.
            Modifier weighted = rowScope.weight(modifier, 1.0F, true);
            ColumnMeasurePolicy textColumn = ColumnKt.columnMeasurePolicy(verticalArrangement, startAlignment, composer, 0);
            int textColumnKeyHash = composer.compoundKeyHash;
            SlotTable textColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier textColumnModifier = ComposedModifierKt.materializeModifier(weighted, composer);
            // Opens the text column node, with the title row first and the subtitle under it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(setMeasurePolicy, textColumn, composer);
            ComposerKt.set(setLocals, textColumnLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), textColumnKeyHash)) {
                ComposerSetter.set(textColumnKeyHash, composer, textColumnKeyHash, setKeyHash);
            }
            ComposerKt.set(setModifier, textColumnModifier, composer);
            RowMeasurePolicy titleRow = RowKt.rowMeasurePolicy(horizontalArrangement, centerVertically, composer, 48);
            int titleRowKeyHash = composer.compoundKeyHash;
            SlotTable titleRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleRowModifier = ComposedModifierKt.materializeModifier(modifier, composer);
            // Opens the title row node that holds the title and the optional tag.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(setMeasurePolicy, titleRow, composer);
            ComposerKt.set(setLocals, titleRowLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), titleRowKeyHash)) {
                ComposerSetter.set(titleRowKeyHash, composer, titleRowKeyHash, setKeyHash);
            }
            ComposerKt.set(setModifier, titleRowModifier, composer);
            long accent = switchColors.accentText;
            long age;
            // A selected row's title uses the switch accent text colour in place of textPrimary.
            if (selected) {
                age = accent;
            } else {
                age = colorScheme.onSurface;
            }
            long titleSize = E.e_2.z(15);
            FontWeight titleWeight = FontWeight.Bold;
            // fill is false here, unlike the text column, so the title is not stretched to the
            // whole share it is given.
            TextKt.Text(title, rowScope.weight(modifier, 1.0F, false), age, titleSize, null, titleWeight, null, 0L,
                    null, null, 0L, 2, false, 1, 0, null, null, composer, dirty & 0xe | 0x30c00, 3120, 120784);
            composer.startReplaceGroup(-96507852);
            // The "accent" variable is reused for the tag colour after the title has already used
            // it, so this reassignment must stay after the title Text. A highlighted tag keeps the
            // accent colour on a 16% alpha accent background. Otherwise it uses textSecondary on
            // surfaceVariant.
            if (tag2 != null) {
                if (!tagHighlighted) {
                    accent = colorScheme.onSurfaceVariant;
                }
                long tagSize = E.e_2.y(10.5);
                // dirty >> 12 & 0xe moves the tag's bits from 0xe000 down to 0xe. For example, a
                // changed tag, 16384 in dirty, arrives as 4.
                TextKt.Text(tag2,
                        PaddingKt.j(androidx.compose.foundation.a_2.b(
                                ClipKt.clip(PaddingKt.m(modifier, 8, 0.0F, 0.0F, 0.0F, 14), WidgetSection.pillShape),
                                tagHighlighted ? Colors.withAlpha(0.16F, switchColors.accent) : switchColors.surfaceVariant,
                                RectangleShapeKt.rectangle), 7, 1),
                        accent, tagSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer,
                        dirty >> 12 & 0xe | 0xc00, 3072, 122864);
            }
            composer.end(false);
            // Closes the title row node, so the subtitle below sits under it in the text column.
            composer.end(true);
            composer.startReplaceGroup(2140591554);
            // An empty subtitle draws no line, so single-line rows are not padded by blank text.
            if (sub.length() > 0) {
                // dirty >> 3 & 0xe moves the subtitle's bits into Text's first slot, the same
                // shift used for the header hint.
                TextKt.Text(sub, null, colorScheme.outline, E.e_2.y(11.5), null, null, null,
                        0L, null, null, 0L, 2, false, 1, 0, null, null, composer, dirty >> 3 & 0xe | 0xc00, 3120,
                        120818);
            }
            composer.end(false);
            // Closes the text column node, so the trailing content and the spacer follow it in the
            // row.
            composer.end(true);
            // The content lambda's change bits (bits 1-3 of dirty1) move into the second-parameter
            // slot. The 6 marks the row scope argument as static.
            content.invoke(rowScope, composer, dirty1 << 3 & 0x70 | 6);
            // A fixed 10 gap after the trailing content, before the row's end padding.
            SpacerKt.Spacer(SizeKt.o(modifier, 10), composer);
            // Closes the row node; the divider below is placed in the outer column under the row.
            composer.end(true);
            composer.startReplaceGroup(-72558025);
            // drawDivider holds the resolved value here: either the position-based default or the
            // caller's flag.
            if (drawDivider) {
                // The divider is inset by the same 16 start value as the row text.
                showDivider(PaddingKt.k(modifier, startPadding, 0.0F, 2), composer, 6);
            }
            composer.end(false);
            // Closes the outer column node opened for the card.
            composer.end(true);
        }
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The restart block gets the resolved values together with the original "defaults". On
            // the next call, any defaulted parameter is resolved again.
            updateScope.block = new ComposeBlockLarge(title, sub, itemPosition, selected, tag2, tagHighlighted,
                    onTap2, drawDivider, onLongPress2, compact,
                    content, changed, changed1, defaults);
        }
    }

    // Full-width row with horizontal padding and a background drawn for the given position.
    public static final Modifier backgroundModifier(ItemPosition part, ColorScheme sky) {
        ModifierCompanion roundArg = ModifierCompanion.INSTANCE;
        // Both checks throw on null, naming part and sky, before any modifier is built.
        Intrinsics.checkNotNullParameter(part, "part");
        Intrinsics.checkNotNullParameter(sky, "sky");
        // The padding comes before drawBehind, so the background fills the area inside the 16
        // horizontal inset rather than the full width.
        return DrawModifierKt.drawBehind(PaddingKt.k(SizeKt.d(roundArg, 1.0F), 16, 0.0F, 2),
                new ActionFunction(part, 10, sky));
    }
}
