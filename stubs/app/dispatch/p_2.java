// Stand-in for WorkManager's WorkSpec (obfuscated, R8 put it beside this package's classes): c the worker class name,
// e its input data, j its constraints; b copies it with the worker class and input the mask keeps.
package app.dispatch;

public class p_2 {
    public final String id;
    public final String c;
    public final Z2.i e;
    public final Z2.d_2 j;

    public p_2(String id, String workerClassName, Z2.i input, Z2.d_2 constraints) {
        this.id = id;
        this.c = workerClassName;
        this.e = input;
        this.j = constraints;
    }

    /** copy(...): the mask bits follow WorkSpec.copy's parameters (bit 0 id, bit 2 worker class, bit 4 input); a set bit keeps the value. */
    public static p_2 b(p_2 spec, String id, Object state, String workerClassName, Z2.i input, int runAttemptCount, long delay,
            int generation, int periodCount, long nextSchedule, int stopReason, int mask) {
        // Every other argument is ignored, and the constraints always come from spec; Kotlin's
        // copy would take each unmasked argument.
        return new p_2((mask & 1) != 0 ? spec.id : id, (mask & 4) != 0 ? spec.c : workerClassName, (mask & 16) != 0 ? spec.e : input, spec.j);
    }
}
