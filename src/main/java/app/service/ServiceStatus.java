package app.service;

/**
 * The state of the proxy service. The ordinal crosses the service binder, so the order stays.
 */
public enum ServiceStatus {
    Stopped,
    Starting,
    Started,
    Stopping
}
