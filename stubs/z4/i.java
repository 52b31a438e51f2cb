// Stands in for kotlin.io.FilesKt (mapping A name z4.i): deleteRecursively.
package z4;

import java.io.File;

import kotlin.io.FilesKt;

public final class i {
    public static boolean l(File file) {
        return FilesKt.deleteRecursively(file);
    }
}
