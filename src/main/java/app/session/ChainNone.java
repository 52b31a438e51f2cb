package app.session;

/**
 * A state of the TV's LAN import card: starting (app.tvqr.ui.ComposableFunctions), ready with its
 * address and pairing code (ReadyState), no local address (NoLanAddress), or expired
 * (SessionExpired).
 */
public interface ChainNone {
}
