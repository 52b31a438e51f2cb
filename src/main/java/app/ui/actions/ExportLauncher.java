/*
 * Builds a no-argument action around the launcher object: kind 0 hands it a backup file name
 * stamped with the current time, and any other kind hands it a fixed list of MIME types.
 */
package app.ui.actions;

import java.time.Instant;
import java.time.ZoneId;

public final class ExportLauncher implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final c.h_2 launcher;

    public ExportLauncher(c.h_2 launcherArg, int i) {
        this.kind = i;
        this.launcher = launcherArg;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The timestamp uses the device's default time zone, so the name shows local time
                // in the pattern of Formats.formatter.
                String str = "exampleapp-backup-" + Formats.formatter.format(Instant.now().atZone(ZoneId.systemDefault())) + ".json";
                this.launcher.G0(str);
                return kotlin.Unit.INSTANCE;
            default:
                String[] strArr = {"application/json", "text/*", "application/octet-stream"};
                this.launcher.G0(strArr);
                return kotlin.Unit.INSTANCE;
        }
    }
}
