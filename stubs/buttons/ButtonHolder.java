// Stand-in for a WorkManager holder under a readable name (launcher stops work for a key).
package buttons;

public class ButtonHolder {
    /** The work launcher: stopWork stops the work of a key for a reason. */
    public interface Launcher {
        void stopWork(work.SessionKey key, int reason);
    }

    public final Launcher launcher;

    public ButtonHolder(Launcher launcher) {
        this.launcher = launcher;
    }
}
