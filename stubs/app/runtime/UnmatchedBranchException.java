// Stand-in for kotlin.NoWhenBranchMatchedException under a made-up name (the int is the decompiled default mask).
package app.runtime;

public class UnmatchedBranchException extends kotlin.NoWhenBranchMatchedException {
    public UnmatchedBranchException(int mask) {
        super();
    }
}
