package app.settings;

/**
 * Three stages, in declaration order: None, Now and AfterPermission.
 */
public enum PermissionStage {
    None,
    Now,
    AfterPermission
}
