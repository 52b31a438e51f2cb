// Stand-in for CameraX's QuirkSettingsHolder: the process-wide quirk settings (the defaults until set).
package androidx.camera.core.impl;

public final class QuirkSettingsHolder {
    private static final QuirkSettingsHolder INSTANCE = new QuirkSettingsHolder();

    private volatile QuirkSettings settings = new QuirkSettings(true);

    public static QuirkSettingsHolder instance() {
        return INSTANCE;
    }

    /**
     * Returns the field at once and never throws, whereas CameraX's holder waits on an observable
     * for the value.
     */
    public QuirkSettings get() throws java.util.concurrent.ExecutionException, InterruptedException {
        return settings;
    }

    public void set(QuirkSettings settings) {
        this.settings = settings;
    }
}
