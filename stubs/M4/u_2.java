// Stand-in for the exceptions R8 merged into one class (mapping A name M4.u_2): thrown for a
// value no branch expects (kotlin.NoWhenBranchMatchedException) or with a message.
package M4;

public final class u_2 extends RuntimeException {
    public u_2(int kind) {
        super();
    }

    public u_2(String message) {
        super(message);
    }
}
