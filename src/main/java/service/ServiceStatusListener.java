/*
 * These are the two callbacks VpnServiceConnection forwards: status changes, including the one
 * sent right after connecting, and alerts with their type and text.
 */
package service;

import app.service.AlertType;
import app.service.ServiceStatus;

/**
 * A screen or tile bound to the service: hears each status and each alert on the main thread.
 */
public interface ServiceStatusListener {
    void onStatusChanged(ServiceStatus status);

    void onLogMessage(AlertType type, String message);
}
