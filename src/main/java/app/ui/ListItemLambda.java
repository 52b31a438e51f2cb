/*
 * Draws one lazy-list entry as an expandable item labelled with the group's subscription name. A
 * fallback text is used when the group has no subscription or the subscription's name is null. The
 * two kinds differ only in the group key, the index given to the click wrapper, the fifth argument
 * and the flags passed to showExpandableItem. The click action captures the tag string and the
 * MutableState, and it is remembered so recompositions reuse it until either input changes.
 */
package app.ui;

import app.config.Subscription;
import app.main.WidgetSection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import lazy.LazyItemScope;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.MutableState;

public final class ListItemLambda implements B4.Invoke3 {
    public final MutableState callbackWrapper;
    public final String textState;
    public final String itemHolder;
    public final boolean enabled;
    public final NodeGroup tag;
    /**
     * Kind 0 selects the first branch; any other value, negatives included, selects the default
     * branch.
     */
    public final int kind;

    /**
     * Fields are assigned across names: tag holds the NodeGroup, itemHolder the fallback text,
     * callbackWrapper the MutableState, and textState the tag string.
     */
    public ListItemLambda(NodeGroup itemHolder, String fallback, boolean enabled, MutableState textState, String tag, int kind) {
        this.kind = kind;
        this.tag = itemHolder;
        this.itemHolder = fallback;
        this.enabled = enabled;
        this.callbackWrapper = textState;
        this.textState = tag;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj1;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                // Throws if the lazy item scope is null, before anything is drawn.
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // Bits 0 and 4 decide skipping. changed 16 masks to 16 and may skip, 17 masks to
                // 17 and draws, and 18 masks to 16 again.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Subscription sub = this.tag.subscription;
                    String name = sub != null ? sub.name : null;
                    // The fallback covers both a missing subscription and a subscription whose
                    // name is null.
                    if (name == null) {
                        name = this.itemHolder;
                    }

                    composer.startReplaceableGroup(-1290072665);
                    // Both inputs are checked with a non-short-circuit or, so each one's current
                    // value is recorded even when the first already differs.
                    boolean result = composer.changed(this.callbackWrapper) | composer.changed(this.textState);
                    Object resolveResult = composer.rememberedValue();
                    if (result || resolveResult == ComposerEmpty.empty) {
                        resolveResult = new ValueSetter(this.textState, (v0.b0_2) this.callbackWrapper, 0);
                        composer.updateRememberedValue(resolveResult);
                    }

                    Function0 onClick = (Function0) resolveResult;
                    composer.end(false);
                    // Passes false as the fifth argument here, where the default kind passes true
                    // together with different flag values.
                    WidgetSection.showExpandableItem(name, null, this.enabled, onClick, false, null, composer, 0, 50);
                }

                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj1;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Subscription sub = this.tag.subscription;
                    String name = sub != null ? sub.name : null;
                    if (name == null) {
                        name = this.itemHolder;
                    }

                    composer.startReplaceableGroup(-1105373185);
                    boolean result = composer.changed(this.callbackWrapper) | composer.changed(this.textState);
                    Object resolveResult = composer.rememberedValue();
                    if (result || resolveResult == ComposerEmpty.empty) {
                        // Index 3 goes to the wrapper instead of 0, so the two kinds' click
                        // actions differ only by that value.
                        resolveResult = new ValueSetter(this.textState, (v0.b0_2) this.callbackWrapper, 3);
                        composer.updateRememberedValue(resolveResult);
                    }

                    Function0 onClick = (Function0) resolveResult;
                    composer.end(false);
                    WidgetSection.showExpandableItem(name, null, this.enabled, onClick, true, null, composer, 24576, 34);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
