// Stand-in for Compose (foundation text), mapping A: TextFieldKeyInput under a readable name: the field's value,
// state and callbacks a key event works on; applyCommands applies typed text.
package textinput;

import java.util.List;

public class KeyInputHandler {
    /** KeyMapping: the key command of a key event (0 none). */
    public static class KeyMapping {
        public int commandFor(android.view.KeyEvent event) {
            // Ignores Shift and Ctrl on these keys; Compose also selects with Shift and moves by
            // word with Ctrl.
            switch (event.getKeyCode()) {
                case android.view.KeyEvent.KEYCODE_DPAD_LEFT: return 1;
                case android.view.KeyEvent.KEYCODE_DPAD_RIGHT: return 2;
                case android.view.KeyEvent.KEYCODE_MOVE_HOME: return 15;
                case android.view.KeyEvent.KEYCODE_MOVE_END: return 16;
                case android.view.KeyEvent.KEYCODE_DEL: return 20;
                case android.view.KeyEvent.KEYCODE_FORWARD_DEL: return 21;
                case android.view.KeyEvent.KEYCODE_A: return event.isCtrlPressed() ? 26 : 0;
                default: return 0;
            }
        }
    }

    /** The field state: its layout result (none until laid out). */
    public static class FieldState {
        public LayoutResult layoutResult;

        public LayoutResult layoutResult() {
            return layoutResult;
        }
    }

    /** The value callback of the field. */
    public interface ValueCallback {
        void dispatch(textvalue.TextValue value);
    }

    public final DeadKeyCombiner deadKeyCombiner = new DeadKeyCombiner();
    public final selection.SelectionState selectionState = new selection.SelectionState();
    public final KeyMapping keyMapping = new KeyMapping();
    public final FieldState state = new FieldState();
    public textvalue.TextValue value;
    public textvalue.OffsetMapping offsetMapping = textvalue.OffsetMapping.Identity;
    public ValueCallback onValueChange;
    public UndoHistory undoHistory;
    public boolean editable = true;

    public KeyInputHandler(textvalue.TextValue value, ValueCallback onValueChange) {
        this.value = value;
        this.onValueChange = onValueChange;
    }

    public void applyCommands(List commands) {
        textvalue.TextValue updated = value;
        // Records no undo snapshot, which Compose's key input does.
        for (Object command : commands) updated = ((textvalue.CommitTextCommand) command).applyTo(updated);
        value = updated;
        onValueChange.dispatch(updated);
    }
}
