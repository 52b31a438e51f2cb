/*
 * Continuation frame that stores the resumed result and sets the sign bit of flags. It then calls
 * source.b with null and itself, so the suspended call continues.
 */
package app.main;

public final class DelegateContinuation extends u4.c_2 {
  public Object result;
  public final P4.p_2 source;
  public ConfirmDialogState rawState;
  public int flags;

  public DelegateContinuation(P4.p_2 source, s4.c_2 continuation) {
    super(continuation);
    this.source = source;
  }

  @Override
  public final Object e(Object result) {
    this.result = result;
    this.flags |= Integer.MIN_VALUE;

    return this.source.b(null, this);
  }
}
