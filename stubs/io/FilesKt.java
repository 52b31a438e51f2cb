// Stand-in for kotlin.io.FilesKt under the readable name io.FilesKt.
package io;

import java.io.File;

public final class FilesKt {
    private FilesKt() {}

    public static boolean deleteRecursively(File file) {
        return kotlin.io.FilesKt.deleteRecursively(file);
    }
}
