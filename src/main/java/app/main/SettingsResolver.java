/*
 * Coroutine body that measures latency for one node and returns an n4.k_2, or null. When both a
 * node and ProxyChecks.probeEndpoint are set, it probes the node by id. A Delay result gives a
 * latency value, Unreachable falls back to a general probe, and any other result becomes a failed
 * Result holding an IOException. Without a node or endpoint it goes straight to the fallback.
 */
package app.main;

import java.io.IOException;
import java.io.Serializable;

import app.boxservice.BoxServiceHolder;
import app.config.Node;
import app.rules.Delay;
import app.rules.Endpoint;
import app.rules.LatencyProbe;
import app.rules.ProbeResult;
import app.rules.ProxyChecks;
import app.rules.ServiceEvent;
import app.rules.Unreachable;

public final class SettingsResolver extends u4.i implements B4.e_2 {

  public final Node request;

  public SettingsResolver(Node request, s4.c_2 continuation) {
    super(2, continuation);

    this.request = request;
  }

  /**
   * Probes through LatencyProbe only when the current run-mode value is not ServiceEvent.Direct;
   * in Direct mode it returns null.
   */
  public static final n4.k_2 fallbackResult() {
    n4.k_2 outcome;

    if (((P4.c0_2) BoxServiceHolder.current.runModeFlow).getValue()
        != ServiceEvent.Direct) {

      Serializable measurement = LatencyProbe.probeLatency();
      outcome = new n4.k_2(measurement);
    } else {
      outcome = null;
    }

    return outcome;
  }

  @Override
  public final s4.c_2 a(Object value, s4.c_2 continuation) {
    SettingsResolver task = new SettingsResolver(this.request, continuation);

    return task;
  }

  @Override
  public final Object i(Object value, Object continuation) {
    return ((SettingsResolver) a((M4.C_2) value,
        (s4.c_2) continuation)).e(kotlin.Unit.INSTANCE);
  }

  @Override
  public final Object e(Object result) {
    kotlin.ResultKt.throwOnFailure(result);

    Endpoint endpoint = ProxyChecks.probeEndpoint;
    Node node = this.request;

    if (node == null || endpoint == null) {
      return fallbackResult();
    } else {
      ProbeResult probe = ProxyChecks.probeLatency(endpoint, node.id);

      n4.k_2 outcome;
      if (probe instanceof Delay) {
        // A non-null value from measureLatency takes priority over the probe's ms. With 120 from
        // measureLatency and a probe of 300 the result is 120; with null it is 300.
        Integer cached = ProxyChecks.measureLatency(this.request);
        int delayMs = cached != null ? cached.intValue()
            : ((Delay) probe).ms;

        outcome = new n4.k_2(delayMs);
      } else if (probe.equals(Unreachable.INSTANCE)) {
        outcome = fallbackResult();
      } else {
        // Any other probe result is reported as a failure whose IOException message is the probe's
        // toString text.
        kotlin.Result.Failure failure = new kotlin.Result.Failure(new IOException(
            probe.toString()));

        outcome = new n4.k_2(failure);
      }

      return outcome;
    }
  }
}
