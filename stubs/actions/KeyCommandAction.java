// Stand-in for Compose (foundation text), mapping A: the action a text field runs for a key command (KeyCommand
// ordinal + 1: 1 left, 2 right, 15 home, 16 end, 20 delete previous, 21 delete next, 26 select all; the other
// commands leave the text as it is).
package actions;

public final class KeyCommandAction {
    private final int command;
    public final textinput.KeyInputHandler handler;
    public final kotlin.jvm.internal.Ref.BooleanRef consumed;

    public KeyCommandAction(int command, textinput.KeyInputHandler handler, kotlin.jvm.internal.Ref.BooleanRef consumed) {
        this.command = command;
        this.handler = handler;
        this.consumed = consumed;
    }

    public void dispatch(selection.TextPreparedSelection selection) {
        switch (command) {
            case 1: selection.moveLeft(); break;
            case 2: selection.moveRight(); break;
            case 15: selection.moveHome(); break;
            case 16: selection.moveEnd(); break;
            case 20: selection.deletePrevious(); break;
            case 21: selection.deleteNext(); break;
            case 26: selection.selectAll(); break;
            default: break;
        }
    }
}
