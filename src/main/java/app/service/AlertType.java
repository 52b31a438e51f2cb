package app.service;

/**
 * Why a start failed, or what the user must grant. The ordinal crosses the service binder.
 */
public enum AlertType {
    RequestVPNPermission,
    EmptyConfiguration,
    StartCommandServer,
    CreateService,
    StartService
}
