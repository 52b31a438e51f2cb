/*
 * Holds the arguments of a SpeedTestScreens.CheckResults call and replays it from i with the
 * composer argument it receives. Both switch cases forward the same captured values in the same
 * way, so variant, the constructor's last parameter, does not change the call.
 */
package app.proxy2;

import java.util.List;

import app.rules.ConnectionResult;
import app.service.ServiceStatus;

public final class PanelContent implements B4.e_2 {
  public final int variant;
  public final ServiceStatus status;
  public final ConnectionResult timingState;
  public final List nodes;
  public final kotlin.jvm.functions.Function0 content;
  public final int mask;

  public PanelContent(ServiceStatus status, ConnectionResult timingState, List nodes, kotlin.jvm.functions.Function0 content, int mask, int variant) {
    this.variant = variant;
    this.status = status;
    this.timingState = timingState;
    this.nodes = nodes;
    this.content = content;
    this.mask = mask;
  }

  @Override
  public final Object i(Object composer, Object value) {
    switch (variant) {
      case 0:
        {
          v0.o_2 $composer = (v0.o_2) composer;
          ((Integer) value).intValue();
          // mask has its low bit set before v0.d_2.b0. This is recomputed on every invocation and
          // the stored fields are never changed, so the object can be replayed any number of times
          // with the same result.
          int changed1 = v0.d_2.b0(mask | 1);
          SpeedTestScreens.CheckResults(status, timingState, nodes, content, $composer, changed1);
          return kotlin.Unit.INSTANCE;
        }
      default:
        {
          v0.o_2 $composer = (v0.o_2) composer;
          ((Integer) value).intValue();
          int changed1 = v0.d_2.b0(mask | 1);
          SpeedTestScreens.CheckResults(status, timingState, nodes, content, $composer, changed1);
          return kotlin.Unit.INSTANCE;
        }
    }
  }
}
