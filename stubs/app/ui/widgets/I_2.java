// Stand-in for WorkManager's WorkerWrapper (obfuscated, R8 put it into this package): a the work spec it runs.
package app.ui.widgets;

public class I_2 {
    public final i3.p_2 a;

    public I_2(i3.p_2 workSpec) {
        this.a = workSpec;
    }
}
