package app.boxservice

import app.ipc.ServiceCallback
import app.lan.RemoteBroadcaster

/** The service's side of the binder: the clients it reports to. */
interface ServiceHost : RemoteBroadcaster<ServiceCallback>
