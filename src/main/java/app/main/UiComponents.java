package app.main;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import app.dispatch.StringResources;
import app.routing.ui.ToggleMenuContent;
import app.session.SettingDefaultSetter;
import app.settings.MultiAction;
import app.settings.ResourceLabelFunction;
import app.settings.ScreenContent;
import app.support.AppHelpers;
import app.ticker.SwitchKt;
import app.ui.ComposableLabel;
import app.ui.ContentLambda3;
import app.ui.DetailContentLambda;
import app.ui.ProxyScreenLambda;
import kotlin.collections.EmptyList;
import compose.Composer;
import compose.ComposerEmpty;
import compose.ComposerKey;
import compose.ComposerKt;
import compose.CompositionLocalMap;
import compose.MutableState;
import compose.ScopeUpdate;
import flow.Alignment;
import flow.ComposedModifierKt;
import flow.Modifier;
import flow.ModifierCompanion;
import flow.VerticalAlignment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import helper.ComposerSetter;
import lambda.ComposableLambda;
import lambda.ComposableLambdas;
import layout.Arrangement;
import layout.BoxKt;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.RowScopeInstance;
import material.DropdownMenuBoxKt;
import material.DropdownMenuKt;
import material.IconButtonKt;
import material.IconKt;
import material.TextFieldKt;
import material.TextKt;
import material.Typography;
import material.TypographyKt;
import measure.MeasurePolicy;
import node.ComposeUiNode;
import node.ComposeUiNodeSetters;
import node.NodeFactory;
import node.NodeSetter;
import kotlin.jvm.internal.Intrinsics;
import shape.RoundedCornerShape;
import shape.RoundedCornerShapeKt;
import style.TextStyle;
import subscription.HttpUtils;
import kotlin.text.StringsKt;
import ui.font.FontWeight;
import vector.ImageVector;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class UiComponents {
   public static final int $stable;

   /**
    * Shows a dropdown box whose open flag lives in a remembered boolean, and hands value, label,
    * items and actions to ToggleMenuContent for the menu body. Bit 16 of defaultFlags means
    * extraActions was omitted, and an empty list is used in its place.
    */
   public static final void ToggleRow(final String label, final String value, final ArrayList items, Modifier modifier, List extraActions, Composer composer, final int changed, final int defaultFlags) {
      Intrinsics.checkNotNullParameter(label, "label");
      Intrinsics.checkNotNullParameter(value, "valueText");
      composer.startRestartGroup(-1708920888);
      int dirty;
      // When the caller gave no information for a parameter (its mask 6, 48 or 384 is zero), the
      // composer compares it with the last call. It then sets the higher bit (4, 32, 256) for a
      // change or the lower bit (2, 16, 128) for no change.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(label) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changed(value) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.changedInstance(items) ? 256 : 128;
      }

      // The modifier slot is forced to 3072 and, when actions are defaulted, the actions slot to
      // 24576. Both then read as unchanged in the skip check: 3072 & 9363 is 1024, and 24576 &
      // 9363 is 8192.
      int dirtyAll = dirty | 3072;
      int actionsDefault = defaultFlags & 16;
      List actions;
      if (actionsDefault != 0) {
         dirtyAll = dirty | 27648;
         actions = extraActions;
      } else if ((changed & 24576) == 0) {
         actions = extraActions;
         dirtyAll |= composer.changedInstance(extraActions) ? 16384 : 8192;
      } else {
         actions = extraActions;
      }

      Modifier appliedModifier;
      // The mask 9363 keeps bit 1 plus the "unchanged" bit of each of the five slots (2, 16, 128,
      // 1024, 8192), so 9362 means bit 1 is clear and every slot is unchanged. For example, with
      // changed = 0, no comparison reporting a change and actions defaulted, dirtyAll = 146 |
      // 27648, which masks to 9362.
      if ((dirtyAll & 9363) == 9362 && composer.getSkipping()) {
         composer.skipToGroupEnd();
         appliedModifier = modifier;
      } else {
         ModifierCompanion companion = ModifierCompanion.INSTANCE;
         // The empty default list is substituted only when the body runs; on a skip, actions stays
         // whatever the caller passed.
         actions = actionsDefault != 0 ? EmptyList.INSTANCE : actions;
         composer.startReplaceGroup(-330949526);
         Object remembered = composer.rememberedValue();
         ComposerKey empty = ComposerEmpty.EMPTY;
         if (remembered == empty) {
            // The state is created only when the slot holds EMPTY, so the open flag starts as
            // false and then survives recomposition.
            remembered = ComposerKt.mutableStateOf(Boolean.FALSE, ComposerKey.STRUCTURAL_POLICY);
            composer.updateRememberedValue(remembered);
         }

         MutableState checked = (MutableState)remembered;
         composer.end(false);
         boolean isExpanded = (Boolean)checked.getValue();
         composer.startReplaceGroup(-330946279);
         Object rememberedHandler = composer.rememberedValue();
         if (rememberedHandler == empty) {
            // The handler wraps that same state object and is cached, so one instance is passed on
            // each pass instead of a new one.
            rememberedHandler = new PageStateHandler((v0.U_2) (Object) checked, 2);
            composer.updateRememberedValue(rememberedHandler);
         }

         Function1 onExpandedChange = (Function1)rememberedHandler;
         composer.end(false);
         // dirtyAll >> 3 & 896 moves the modifier slot (bits 1024 to 4096) into the third
         // argument's slot (128 to 512). With the forced 3072 this gives 384, which is ORed with
         // the fixed 3120.
         DropdownMenuBoxKt.dropdownMenuBox(isExpanded, onExpandedChange, companion, ComposableLambdas.composableLambda(-233157410, new ToggleMenuContent(value, label, checked, items, actions), composer), composer, dirtyAll >> 3 & 896 | 3120, 0);
         appliedModifier = companion;
      }

      ScopeUpdate updateScope = composer.endRestartGroup();
      if (updateScope != null) {
         // appliedModifier is the companion after a full run and the caller's modifier after a
         // skip.
         updateScope.block = new GroupListContent(label, value, items, (H0.q_2) (Object) appliedModifier, actions, changed, defaultFlags);
      }

   }

   /**
    * Shows a small status line: a placeholder string in the outline color when the code is null or
    * 0, and otherwise a formatted string containing the code, colored by range.
    */
   public static final void StatusCodeText(final Integer statusCode, Composer composer, final int changed) {
      composer.startRestartGroup(-170639296);
      if ((((changed & 6) == 0 ? (composer.changed(statusCode) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startReplaceGroup(592537185);
         // This branch closes its replace group and the restart group before returning, so the
         // groups stay balanced, and it registers restart kind 0 instead of kind 1.
         if (statusCode == null || statusCode.intValue() == 0) {
            TextKt.text(StringResources.stringResource(2131755497, composer), null, SwitchKt.getColorScheme(composer).outline, E.e_2.z(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            composer.end(false);
            ScopeUpdate emptyScope = composer.endRestartGroup();
            if (emptyScope != null) {
               emptyScope.block = new ArgumentLambda(changed, 0, statusCode);
            }

            return;
         }

         composer.end(false);
         long color;
         // The ranges are tested in order: below 200 uses success, 200 to 499 uses warning, and
         // 500 and above uses error. For example, 101 gives success, 404 gives warning, 503 gives
         // error, and a negative code gives success; each color is read in its own replace group.
         if (statusCode.intValue() < 200) {
            composer.startReplaceGroup(592543853);
            color = SwitchKt.getColorScheme(composer).success;
            composer.end(false);
         } else if (statusCode.intValue() < 500) {
            composer.startReplaceGroup(592545197);
            color = SwitchKt.getColorScheme(composer).warning;
            composer.end(false);
         } else {
            composer.startReplaceGroup(592546412);
            color = SwitchKt.getColorScheme(composer).error;
            composer.end(false);
         }

         TextKt.text(StringResources.stringResourceFormatted(2131755496, new Object[]{statusCode}, composer), null, color, E.e_2.z(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
      }

      ScopeUpdate updateScope = composer.endRestartGroup();
      if (updateScope != null) {
         updateScope.block = new ArgumentLambda(changed, 1, statusCode);
      }

   }

   /**
    * Shows a warning icon and the string from extraMessageRes in a top-aligned row.
    */
   public static final void UrlBanner(final String url, final int extraMessageRes, Composer composer, final int changed) {
      Intrinsics.checkNotNullParameter(url, "url");
      composer.startRestartGroup(-2107412330);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(url) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // The mask 19 keeps bit 1 plus the unchanged bits of url (2) and of the resource id (16), so
      // 18 means both are unchanged.
      if ((((changed & 48) == 0 ? dirty | (composer.changedInt(extraMessageRes) ? 32 : 16) : dirty) & 19) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Set redirectCodes = HttpUtils.REDIRECT_CODES;
         // The warning is only shown for plain-text (non-TLS) addresses
         if (!kotlin.text.StringsKt.startsWith(StringsKt.trim(url).toString(), "http://", true)) {
            // Even on this early return the restart group is ended and ComposeLambda kind 0 is
            // registered, so the composer can re-run the call when the url changes.
            ScopeUpdate secureScope = composer.endRestartGroup();
            if (secureScope != null) {
               secureScope.block = new ComposeLambda(extraMessageRes, changed, 0, url);
            }

            return;
         }

         VerticalAlignment alignment = Alignment.Top;
         ModifierCompanion companion = ModifierCompanion.INSTANCE;
         RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, alignment, composer, 48);
         int compoundKeyHash = composer.compoundKeyHash;
         CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier modifier = ComposedModifierKt.materializeModifier(companion, composer);
         ComposeUiNode.Companion.getClass();
         NodeFactory factory = ComposeUiNodeSetters.Constructor;
         // The node is set up in this order: reuse or create the layout node, then set the measure
         // policy, the composition locals, the compound key hash (only when inserting or when the
         // remembered hash differs), and last the modifier. composer.end(true) closes the node.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposerKt.set(ComposeUiNodeSetters.SetMeasurePolicy, measurePolicy, composer);
         ComposerKt.set(ComposeUiNodeSetters.SetResolvedCompositionLocals, currentCompositionLocalMap, composer);
         NodeSetter setCompositeKeyHash = ComposeUiNodeSetters.SetCompositeKeyHash;
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
            ComposerSetter.setCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
         }

         ComposerKt.set(ComposeUiNodeSetters.SetModifier, modifier, composer);
         ImageVector warningIcon = Icons.warningIcon;
         long iconTint = SwitchKt.getColorScheme(composer).warning;
         // The icon and the text both use the scheme's warning color, and the text is padded 6 on
         // its start side.
         IconKt.icon(warningIcon, null, SizeKt.size(companion, 16), iconTint, composer, 438, 0);
         String message = StringResources.stringResource(extraMessageRes, composer);
         long textColor = SwitchKt.getColorScheme(composer).warning;
         long fontSize = E.e_2.y(12.5);
         TextKt.text(message, PaddingKt.paddingDefault(companion, 6, 0.0F, 0.0F, 0.0F, 14), textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
         composer.end(true);
      }

      ScopeUpdate updateScope = composer.endRestartGroup();
      if (updateScope != null) {
         updateScope.block = new ComposeLambda(extraMessageRes, changed, 1, url);
      }

   }

   /**
    * Shows an overflow icon button that opens a dropdown menu listing the entries. One remembered
    * boolean is shared by the open handler, the dismiss handler and the menu content.
    */
   public static final void OptionGroup(final MenuItem2[] items, Composer composer, final int changed) {
      Intrinsics.checkNotNullParameter(items, "entries");
      composer.startRestartGroup(-983659170);
      composer.startMovableGroup(-665986223, items.length);
      int length = items.length;
      int dirty = changed;

      // Each entry is compared on its own, and a single changed entry is enough to set bit 4 for
      // the whole array.
      for (int index = 0; index < length; index++) {
         dirty |= composer.changed(items[index]) ? 4 : 0;
      }

      composer.end(false);
      // If neither the loop nor the caller set any of bits 2, 4 or 8 (mask 14), bit 2 is added so
      // the array counts as unchanged. For example, unchanged entries with changed = 0 give dirty
      // = 2, which allows a skip.
      if ((((dirty & 14) == 0 ? dirty | 2 : dirty) & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startReplaceGroup(-665984774);
         Object remembered = composer.rememberedValue();
         ComposerKey empty = ComposerEmpty.EMPTY;
         if (remembered == empty) {
            remembered = ComposerKt.mutableStateOf(Boolean.FALSE, ComposerKey.STRUCTURAL_POLICY);
            composer.updateRememberedValue(remembered);
         }

         MutableState expanded = (MutableState)remembered;
         composer.end(false);
         ModifierCompanion companion = ModifierCompanion.INSTANCE;
         // A top-start box holds the button and the menu, and its node is set up in the same order
         // as the row in UrlBanner.
         MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignment.TopStart, false);
         int compoundKeyHash = composer.compoundKeyHash;
         CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier modifier = ComposedModifierKt.materializeModifier(companion, composer);
         ComposeUiNode.Companion.getClass();
         NodeFactory factory = ComposeUiNodeSetters.Constructor;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposerKt.set(ComposeUiNodeSetters.SetMeasurePolicy, measurePolicy, composer);
         ComposerKt.set(ComposeUiNodeSetters.SetResolvedCompositionLocals, currentCompositionLocalMap, composer);
         NodeSetter setCompositeKeyHash = ComposeUiNodeSetters.SetCompositeKeyHash;
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
            ComposerSetter.setCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
         }

         ComposerKt.set(ComposeUiNodeSetters.SetModifier, modifier, composer);
         composer.startReplaceGroup(-1721661402);
         Object openAction = composer.rememberedValue();
         if (openAction == empty) {
            // Both handlers wrap the same expanded state with different SettingDefaultSetter
            // kinds, 7 for opening and 8 for dismissing, and both are cached across passes.
            openAction = new SettingDefaultSetter(expanded, 7);
            composer.updateRememberedValue(openAction);
         }

         Function0 onOpen = (Function0)openAction;
         composer.end(false);
         // ComposableFour draws the overflow icon of SlotLambda kind 3.
         IconButtonKt.iconButton(onOpen, null, false, null, null, ComposableSingletons.ComposableFour, composer, 196614, 30);
         boolean isExpanded = (Boolean)expanded.getValue();
         composer.startReplaceGroup(-1721654329);
         Object dismissAction = composer.rememberedValue();
         if (dismissAction == empty) {
            dismissAction = new SettingDefaultSetter(expanded, 8);
            composer.updateRememberedValue(dismissAction);
         }

         Function0 onDismiss = (Function0)dismissAction;
         composer.end(false);
         // The menu body receives the entries and the expanded state, and the menu takes
         // isExpanded as its open flag.
         DropdownMenuKt.dropdownMenu(isExpanded, onDismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null, ComposableLambdas.composableLambda(1678208915, new ProxyScreenLambda(items, 5, expanded), composer), composer, 48, 48);
         composer.end(true);
      }

      ScopeUpdate updateScope = composer.endRestartGroup();
      if (updateScope != null) {
         updateScope.block = new ContentLambda3(changed, 4, items);
      }

   }

   /**
    * Lays out a full-width row at least 52 high, with the title taking all spare width and the
    * content slot after it. Bit 2 of defaultFlags means content was omitted, and the empty
    * ComposableThree is used instead.
    */
   public static final void TitledSection(final String title, Function2 content, Composer composer, final int changed, final int defaultFlags) {
      Intrinsics.checkNotNullParameter(title, "title");
      composer.startRestartGroup(-1418828087);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = changed | (composer.changed(title) ? 4 : 2);
      } else {
         dirty = changed;
      }

      int contentDefault = defaultFlags & 2;
      Function2 appliedContent;
      if (contentDefault != 0) {
         dirty |= 48;
         appliedContent = content;
      } else if ((changed & 48) == 0) {
         appliedContent = content;
         dirty |= composer.changedInstance(content) ? 32 : 16;
      } else {
         appliedContent = content;
      }

      // The mask 19 keeps bit 1 plus the unchanged bits of the title (2) and the content (16). A
      // defaulted content forces 48 into its slot, so only the title comparison decides.
      if ((dirty & 19) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         appliedContent = contentDefault != 0 ? ComposableSingletons.ComposableThree : appliedContent;
         ModifierCompanion companion = ModifierCompanion.INSTANCE;
         // The row has 18 padding at the start and 8 at the end.
         Modifier rowModifier = PaddingKt.paddingDefault(SizeKt.heightInDefault(SizeKt.fillMaxWidth(companion, 1.0F), 52, 0.0F, 2), 18, 0.0F, 8, 0.0F, 10);
         VerticalAlignment alignment = Alignment.CenterVertically;
         RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, alignment, composer, 48);
         int compoundKeyHash = composer.compoundKeyHash;
         CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier modifier = ComposedModifierKt.materializeModifier(rowModifier, composer);
         ComposeUiNode.Companion.getClass();
         NodeFactory factory = ComposeUiNodeSetters.Constructor;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposerKt.set(ComposeUiNodeSetters.SetMeasurePolicy, measurePolicy, composer);
         ComposerKt.set(ComposeUiNodeSetters.SetResolvedCompositionLocals, currentCompositionLocalMap, composer);
         NodeSetter setCompositeKeyHash = ComposeUiNodeSetters.SetCompositeKeyHash;
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
            ComposerSetter.setCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
         }

         ComposerKt.set(ComposeUiNodeSetters.SetModifier, modifier, composer);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         long titleColor = SwitchKt.getColorScheme(composer).onSurface;
         long fontSize = E.e_2.z(20);
         FontWeight fontWeight = FontWeight.SemiBold;
         long letterSpacing = E.e_2.z(1);
         // dirty & 14 forwards the title's change bits into the text call's first-argument slot.
         TextKt.text(title, rowScope.weight(companion, 1.0F, true), titleColor, fontSize, null, fontWeight, null, letterSpacing, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty & 14 | 12782592, 0, 130896);
         // dirty >> 3 & 14 shifts the content slot (bits 16 to 64) down to slot 0; for example, 32
         // (content changed) becomes 4.
         appliedContent.invoke(composer, dirty >> 3 & 14);
         composer.end(true);
      }

      ScopeUpdate updateScope = composer.endRestartGroup();
      if (updateScope != null) {
         updateScope.block = new MultiAction(title, appliedContent, changed, defaultFlags, 3);
      }

   }

   /**
    * Shows a full-width text field with 16 horizontal padding and a shape rounded by 14. It shows
    * the placeholder through ComposableLabel and the search icon through ComposableTwo, and passes
    * onChange straight through.
    */
   public static final void SearchField(final String value, final Function1 onChange, final String placeholder, final String clearDescription, Modifier modifier, Composer composer, final int changed) {
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(onChange, "onChange");
      Intrinsics.checkNotNullParameter(placeholder, "placeholder");
      composer.startRestartGroup(-1900636839);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(value) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changedInstance(onChange) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.changed(placeholder) ? 256 : 128;
      }

      // clearDescription is checked like the other strings, and the forced 24576 makes the
      // modifier slot count as unchanged, because 24576 & 9363 is 8192.
      int dirtyAll = ((changed & 3072) == 0 ? dirty | (composer.changed(clearDescription) ? 2048 : 1024) : dirty) | 24576;
      Modifier appliedModifier;
      if ((dirtyAll & 9363) == 9362 && composer.getSkipping()) {
         composer.skipToGroupEnd();
         appliedModifier = modifier;
      } else {
         ModifierCompanion companion = ModifierCompanion.INSTANCE;
         // The trailing lambda is built inside its own replace group because it exists only while
         // the text is non-empty.
         composer.startReplaceGroup(-1964206573);
         // The trailing clear action is only offered while there is text to clear
         ComposableLambda trailing = value.length() == 0 ? null : ComposableLambdas.composableLambda(-1010766574, new DetailContentLambda(clearDescription, 5, onChange), composer);
         composer.end(false);
         RoundedCornerShape fieldShape = RoundedCornerShapeKt.roundedCornerShape(14);
         // dirtyAll & 14 and dirtyAll & 112 pass the change bits of value and onChange into the
         // field's first two slots, and the other flags are fixed.
         TextFieldKt.textField(value, onChange, PaddingKt.paddingSymmetricDefault(SizeKt.fillMaxWidth(companion, 1.0F), 16, 0.0F, 2), false, false, null, null, ComposableLambdas.composableLambda(-1410592320, new ComposableLabel(13, placeholder), composer), ComposableSingletons.ComposableTwo, trailing, null, null, null, false, null, null, null, true, 0, 0, null, fieldShape, null, composer, dirtyAll & 14 | 113246208 | dirtyAll & 112, 12582912, 0, 6159480);
         appliedModifier = companion;
      }

      ScopeUpdate updateScope = composer.endRestartGroup();
      if (updateScope != null) {
         updateScope.block = new ScreenContent(value, (B4.Function1) (Object) onChange, placeholder, clearDescription, (H0.q_2) (Object) appliedModifier, changed);
      }

   }

   /**
    * Draws caption text in onSurfaceVariant using the theme's caption style, padded 16 on both
    * sides, 20 above and 6 below.
    */
   public static final void SectionCaption(final String text, Composer composer, final int changed) {
      Intrinsics.checkNotNullParameter(text, "text");
      composer.startRestartGroup(-623092450);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(text) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // The mask 3 keeps bit 1 and the text's unchanged bit 2.
      if ((dirty & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         long color = SwitchKt.getColorScheme(composer).onSurfaceVariant;
         TextStyle style = ((Typography)composer.consume(TypographyKt.LocalTypography)).captionStyle;
         ModifierCompanion companion = ModifierCompanion.INSTANCE;
         float horizontalPadding = 16;
         TextKt.text(text, PaddingKt.padding(companion, horizontalPadding, 20, horizontalPadding, 6), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, dirty & 14, 0, 65528);
      }

      ScopeUpdate updateScope = composer.endRestartGroup();
      if (updateScope != null) {
         updateScope.block = new ResourceLabelFunction(text, changed, 2);
      }

   }

   static {
      $stable = 0;
      RoundedCornerShape circleShape = RoundedCornerShapeKt.CircleShape;
   }
}
