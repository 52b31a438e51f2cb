/*
 * Passes either a suggested backup file name or an array of accepted content types to a captured
 * launcher, chosen by variant, and returns Unit.
 */
package app.settings;

import java.time.Instant;
import java.time.ZoneId;

public final class ExportLauncher implements kotlin.jvm.functions.Function0<Object> {
    public final int variant;
    public final c.h_2 launcher;

    public ExportLauncher(c.h_2 activityLauncher, int i) {
        this.variant = i;
        this.launcher = activityLauncher;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The name embeds the current instant in the system default zone, formatted by the
                // shared compact formatter, and ends in .json.
                this.launcher.r0("examplecorp-backup-" + BackupScreens.compactStampFormatter.format(Instant.now().atZone(ZoneId.systemDefault())) + ".json");
                return kotlin.Unit.INSTANCE;
            default:
                this.launcher.r0(new String[]{"application/json", "text/*", "application/octet-stream"});
                return kotlin.Unit.INSTANCE;
        }
    }
}
