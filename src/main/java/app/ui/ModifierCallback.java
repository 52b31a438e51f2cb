/*
 * Serves as a one-argument callback whose behaviour is picked by kind, with the single target
 * field holding the state it acts on. Kind 0 copies an animated float into a graphics layer's
 * alpha, and kind 1 labels a semantics node with a node's name. Kind 2 turns key events into focus
 * moves and returns whether they were handled. Any other kind writes a boolean into a toggle
 * state.
 */
package app.ui;

import android.view.KeyEvent;

import androidx.compose.ui.focus.FocusOwnerImpl;

import app.config.Node;
import app.support.AppHelpers;
import kotlin.Unit;
import focus.FocusHolder;
import kotlin.jvm.functions.Function1;
import graphics.GraphicsScope;
import input.AppContext;
import input.KeyEventWrapper;
import input.KeyMatch;
import kotlin.jvm.internal.Intrinsics;
import app.ui.compose.UiUtils;
import runtime.FloatState;
import semantics.SemanticsHelper;
import semantics.SemanticsScope;
import toggle.ToggleState;

public final class ModifierCallback implements Function1 {
    public final int kind;
    public Object target;

    /**
     * Kind 3 leaves target null, so invoke on such an instance reaches the default branch and
     * changes nothing until target is assigned.
     */
    public ModifierCallback() {
        this.kind = 3;
    }

    public ModifierCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                GraphicsScope GraphicsScope = (GraphicsScope) p0;
                Intrinsics.checkNotNullParameter(GraphicsScope, "$this$graphicsLayer");
                FloatState animatedAlpha = (FloatState) this.target;
                GraphicsScope.setAlpha(animatedAlpha.getFloatValue());
                return Unit.INSTANCE;
            case 1:
                SemanticsScope SemanticsScope = (SemanticsScope) p0;
                Intrinsics.checkNotNullParameter(SemanticsScope, "$this$semantics");
                Node proxy = (Node) this.target;
                String name = proxy.name;
                SemanticsHelper.setLabel(SemanticsScope, name);
                return Unit.INSTANCE;
            case 2:
                KeyEvent KeyEvent = ((KeyEventWrapper) p0).event;
                Intrinsics.checkNotNullParameter(KeyEvent, "event");
                FocusHolder focusHolder = (FocusHolder) this.target;
                boolean handled;
                // Only events whose key type matches 2 are considered, and every other event
                // returns false.
                if (!AppHelpers.areOffsetsEqual(AppContext.toKeyType(KeyEvent), 2)) {
                    handled = false;
                } else {
                    long longPair = UiUtils.keyOf(KeyEvent.getKeyCode());
                    // A forward key moves focus with direction 6 and a backward key with direction
                    // 5, and moveFocus's result becomes the handled flag; any other key gives
                    // false.
                    if (KeyMatch.matches(longPair, KeyMatch.forward)) {
                        handled = ((FocusOwnerImpl) focusHolder).moveFocus(6);
                    } else {
                        if (!KeyMatch.matches(longPair, KeyMatch.backward)) {
                            handled = false;
                        } else {
                            handled = ((FocusOwnerImpl) focusHolder).moveFocus(5);
                        }
                    }
                }
                return Boolean.valueOf(handled);
            default:
                boolean bool = (Boolean) p0;
                ToggleState toggleState = (ToggleState) this.target;
                // A null toggle state is ignored, so the incoming value is dropped rather than
                // stored.
                if (toggleState != null) {
                    toggleState.enabled = bool;
                }
                return Unit.INSTANCE;
        }
    }
}
