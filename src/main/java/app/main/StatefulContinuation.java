/*
 * Continuation frame for MainViewModel.canReload. e stores the resumed result, sets the sign bit
 * of resumeFlags and calls canReload with the host, null and this frame, so the suspended call
 * resumes.
 */
package app.main;

public final class StatefulContinuation extends u4.c_2 {
  public final MainViewModel host;
  public int resumeFlags;
  public Object savedValue;
  public Object savedOther;
  public Object savedHost;
  public Object savedState;
  public Object result;

  public StatefulContinuation(MainViewModel host, u4.c_2 continuation) {
    super(continuation);
    this.host = host;
  }

  @Override
  public final Object e(Object result) {
    this.result = result;
    this.resumeFlags |= Integer.MIN_VALUE;

    return MainViewModel.canReload(this.host, null, this);
  }
}
