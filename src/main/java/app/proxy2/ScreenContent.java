/*
 * Holds every argument of one SpeedTestScreens.SpeedTestScreen call and replays it from i with the
 * composer argument it receives. The nineteen captured values are passed in constructor order,
 * followed by the composer and two flag words derived from mask and mask1. No field is changed, so
 * the same instance can be invoked again with identical arguments.
 */
package app.proxy2;

import java.util.List;

import app.rules.CameraUseCase;
import app.rules.ConnectionResult;
import app.core.ServiceEvent;
import app.service.ServiceStatus;

public final class ScreenContent implements B4.e_2 {
  public final ServiceStatus status;
  public final ProxyTarget info;
  public final CameraUseCase useCase;
  public final Latency latency;
  public final ConnectionResult connectionResult;
  public final List nodes;
  public final kotlin.jvm.functions.Function0 downloadSpeed;
  public final kotlin.jvm.functions.Function0 uploadSpeed;
  public final kotlin.jvm.functions.Function0 speedHistory;
  public final ServiceEvent event;
  public final B4.c_2 onEvent;
  public final kotlin.jvm.functions.Function0 onStart;
  public final boolean running;
  public final boolean first;
  public final kotlin.jvm.functions.Function0 lastResults;
  public final String title;
  public final List results;
  public final long color;
  public final kotlin.jvm.functions.Function0 onClose;
  public final int mask;
  public final int mask1;

  public ScreenContent(ServiceStatus status, ProxyTarget info, CameraUseCase useCase, Latency latency, ConnectionResult connectionResult, List nodes, kotlin.jvm.functions.Function0 downloadSpeed, kotlin.jvm.functions.Function0 uploadSpeed, kotlin.jvm.functions.Function0 speedHistory, ServiceEvent event, B4.c_2 onEvent, kotlin.jvm.functions.Function0 onStart, boolean running, boolean first, kotlin.jvm.functions.Function0 lastResults, String title, List results, long color, kotlin.jvm.functions.Function0 onClose, int mask, int mask1) {
    this.status = status;
    this.info = info;
    this.useCase = useCase;
    this.latency = latency;
    this.connectionResult = connectionResult;
    this.nodes = nodes;
    this.downloadSpeed = downloadSpeed;
    this.uploadSpeed = uploadSpeed;
    this.speedHistory = speedHistory;
    this.event = event;
    this.onEvent = onEvent;
    this.onStart = onStart;
    this.running = running;
    this.first = first;
    this.lastResults = lastResults;
    this.title = title;
    this.results = results;
    this.color = color;
    this.onClose = onClose;
    this.mask = mask;
    this.mask1 = mask1;
  }

  @Override
  public final Object i(Object composer, Object value) {
    // The first argument must be a v0.o_2 and the second an Integer, or the casts throw
    // ClassCastException; beyond that cast, the second argument is not read.
    v0.o_2 $composer = (v0.o_2) composer;
    ((Integer) value).getClass();
    // Only mask has its low bit set before v0.d_2.b0, so a mask of 0 arrives as 1. mask1 on the
    // next line passes through v0.d_2.b0 as stored, so a mask1 of 0 stays 0.
    int changed1 = v0.d_2.b0(mask | 1);
    int changed2 = v0.d_2.b0(mask1);
    Latency latency = this.latency;
    long color = this.color;
    kotlin.jvm.functions.Function0 onClose = this.onClose;
    SpeedTestScreens.SpeedTestScreen(status, info, useCase, latency, connectionResult, nodes, downloadSpeed, uploadSpeed, speedHistory, event, onEvent, onStart, running, first, lastResults, title, results, color, onClose, $composer, changed1, changed2);
    return kotlin.Unit.INSTANCE;
  }
}
