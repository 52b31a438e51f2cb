package app.tvqr.ui

import app.session.ChainNone

/** The TV's LAN import card while its server is starting. */
object ComposableFunctions : ChainNone
