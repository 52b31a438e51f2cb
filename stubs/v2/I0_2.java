// Stand-in for Glance (appwidget), mapping A: the RemoteViews translation context (g the last view id handed out).
package v2;

public final class I0_2 {
    public final java.util.concurrent.atomic.AtomicInteger g = new java.util.concurrent.atomic.AtomicInteger(0x00100000);
}
