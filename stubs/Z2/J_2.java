// Stand-in for WorkManager's WorkRequest (obfuscated): b its work spec.
package Z2;

public class J_2 {
    public final app.dispatch.p_2 b;

    public J_2(app.dispatch.p_2 workSpec) {
        this.b = workSpec;
    }
}
