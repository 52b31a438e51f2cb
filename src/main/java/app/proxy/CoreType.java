/*
 * A plain enum with no fields; callers branch on the constant itself.
 */
package app.proxy;

/**
 * The client format an xhttp options object comes from; each names the keys its own way.
 */
public enum CoreType {
    Clash,
    RalsaVo,
    Xray
}
