/*
 * Compose content for a TV surface with two layouts, chosen by which constructor built the object.
 * Kind 1 emits a row with the label and a small bordered square; kind 0 emits only the label,
 * aligned to the centre of the surface. In both layouts the boolean second argument picks the
 * colour, greenDeep when true and baseColor when false. The fourth argument is the Compose
 * changed-bitmask, and a layout is skipped when the mask shows unchanged inputs and the composer
 * is skipping.
 */
package app.discovery;

import androidx.compose.foundation.BorderModifierNodeElement;

import app.dispatch2.Tasks;
import app.nodes.NodeUtils;
import b0.Arrangement;
import b0.BoxComponents;
import b0.BoxLayout;
import b0.MeasurePolicy;
import b0.RowLayout;
import b0.SurfaceScope;
import b1.LayoutMeasurePolicy;
import d1.ComposeNode;
import d1.ComposeNodeFunctions;
import d1.NodeFactory;
import d1.NodeSetter;
import E0.Alignment;
import E0.ComposedModifierKt;
import E0.Modifier;
import E0.ModifierCompanion;
import E0.VerticalAlignment;
import g0.RectangleShapes;
import g0.Shape;
import k4.Unit;
import L0.SolidColor;
import L0.ViewRects;
import p0.TextKt;
import r1.FontWeightStyle;
import s0.Composer;
import s0.ComposeLayout;
import s0.ComposerSupport;
import A.Updater;
import y4.Function4;
import z4.Checks;

public final class ServiceCardContent implements Function4 {
    /**
     * Set to 1 by the (String, boolean) constructor and 0 by the (boolean, String) one; invoke
     * treats any value other than 1 as the kind 0 layout.
     */
    public final int kind;
    public final String label;
    public final boolean compact;

    public ServiceCardContent(String str, boolean z) {
        this.kind = 1;
        this.label = str;
        this.compact = z;
    }

    /**
     * Only the argument order tells this constructor apart from the one above, so swapping the
     * arguments changes the layout.
     */
    public ServiceCardContent(boolean z, String str) {
        this.kind = 0;
        this.compact = z;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 1:
                SurfaceScope surfaceScope = (SurfaceScope) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                Composer composer = (Composer) obj3;
                int intValue = ((Number) obj4).intValue();
                Checks.checkNotNullParameter(surfaceScope, "$this$TvSurface");
                // If the caller left the boolean's slot unknown (mask 48), it is filled with 32
                // when the value changed or 16 when it did not; for example, 0 with a new value
                // becomes 32, so 32 & 145 is not 144 and the row is emitted.
                if ((intValue & 48) == 0) {
                    intValue |= composer.changed(booleanValue) ? 32 : 16;
                }
                // Skipping needs the low bit clear, 16 (boolean unchanged) and 128 all set, which
                // gives 144 under mask 145, and also needs the composer to be skipping.
                if ((intValue & 145) != 144 || !composer.getSkipping()) {
                    long colorBlack = booleanValue ? ColorPalette.greenDeep : ColorPalette.baseColor;
                    long packInt = NodeUtils.packInt(15);
                    Modifier padded = androidx.compose.foundation.layout.a_2.j(ModifierCompanion.INSTANCE, 15, 12);
                    VerticalAlignment verticalAlignment = Alignment.CenterVertically;
                    // Emits the row node by hand: it creates the node while inserting and reuses
                    // the existing one otherwise, then applies the measure policy, density, key
                    // hash and modifier through setters.
                    MeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48);
                    int compoundKeyHash = composer.compoundKeyHash;
                    ComposeLayout currentDensity = composer.getCurrentDensity();
                    Modifier materialize = ComposedModifierKt.materialize(padded, composer);
                    ComposeNode.Companion.getClass();
                    NodeFactory nodeFactory = ComposeNodeFunctions.Constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter nodeSetter = ComposeNodeFunctions.SetMeasurePolicy;
                    ComposerSupport.set(rowMeasurePolicy, composer, nodeSetter);
                    NodeSetter nodeSetter2 = ComposeNodeFunctions.SetDensity;
                    ComposerSupport.set(currentDensity, composer, nodeSetter2);
                    NodeSetter nodeSetter3 = ComposeNodeFunctions.SetCompositeKeyHash;
                    // Writes the compound key hash only on insert or when the remembered value
                    // differs, which avoids a setter call on every recomposition.
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                        Updater.set(compoundKeyHash, composer, compoundKeyHash, nodeSetter3);
                    }
                    NodeSetter nodeSetter4 = ComposeNodeFunctions.SetModifier;
                    ComposerSupport.set(materialize, composer, nodeSetter4);
                    // The weight 1 modifier with fill lets the label take the row width left after
                    // the indicator.
                    TextKt.Text(this.label, BoxLayout.INSTANCE.weight(ModifierCompanion.INSTANCE, 1.0f, true), colorBlack, packInt, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120816);
                    long j = booleanValue ? ColorPalette.greenDeep : ColorPalette.baseColor;
                    // Bordered indicator box; the inner dot is only drawn when compact is set
                    Modifier sized = androidx.compose.foundation.layout.c_2.k(ModifierCompanion.INSTANCE, 14);
                    Shape rectangleShape = RectangleShapes.RectangleShape;
                    // A 1.5 border in the selection colour, drawn on a rectangle shape.
                    Modifier then = sized.then(new BorderModifierNodeElement(1.5f, new SolidColor(j), rectangleShape));
                    LayoutMeasurePolicy boxMeasurePolicy = BoxComponents.boxMeasurePolicy(Alignment.Center, false);
                    int compoundKeyHash2 = composer.compoundKeyHash;
                    ComposeLayout currentDensity2 = composer.getCurrentDensity();
                    Modifier materialize2 = ComposedModifierKt.materialize(then, composer);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSupport.set(boxMeasurePolicy, composer, nodeSetter);
                    ComposerSupport.set(currentDensity2, composer, nodeSetter2);
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash2))) {
                        Updater.set(compoundKeyHash2, composer, compoundKeyHash2, nodeSetter3);
                    }
                    ComposerSupport.set(materialize2, composer, nodeSetter4);
                    // The replaceable group keeps the slot table in step whether or not the inner
                    // square is emitted.
                    composer.startReplaceableGroup(-1748905358);
                    if (this.compact) {
                        BoxComponents.Box(androidx.compose.foundation.a_2.b(Tasks.clip(androidx.compose.foundation.layout.c_2.k(ModifierCompanion.INSTANCE, 7), rectangleShape), j, ViewRects.RectangleShape), composer, 0);
                    }
                    // Closes the optional group, then the box node, then the row node; this order
                    // must mirror the starts above.
                    composer.endGroup(false);
                    composer.endGroup(true);
                    composer.endGroup(true);
                    break;
                } else {
                    composer.skipToGroupEnding();
                    break;
                }
            default:
                SurfaceScope surfaceScope2 = (SurfaceScope) obj;
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                Composer composer2 = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                Checks.checkNotNullParameter(surfaceScope2, "$this$TvSurface");
                // Kind 0 also tracks the scope parameter in the low slot (4 when changed, 2 when
                // unchanged), so its skip test uses mask 147 and expects 146.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(surfaceScope2) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer2.changed(booleanValue2) ? 32 : 16;
                }
                if ((intValue2 & 147) != 146 || !composer2.getSkipping()) {
                    long j2 = booleanValue2 ? ColorPalette.greenDeep : ColorPalette.baseColor;
                    long packInt2 = NodeUtils.packInt(16);
                    FontWeightStyle fontWeightStyle2 = FontWeightStyle.Normal;
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier align = surfaceScope2.align(modifierCompanion, Alignment.Center);
                    // The compact flag passes 28 instead of 22 to the modifier; the second value,
                    // 16, stays the same.
                    int i = this.compact ? 28 : 22;
                    TextKt.Text(this.label, androidx.compose.foundation.layout.a_2.j(align, i, 16), j2, packInt2, null, fontWeightStyle2, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer2, 199680, 3456, 118736);
                    break;
                } else {
                    composer2.skipToGroupEnding();
                    break;
                }
        }
        return unit;
    }
}
