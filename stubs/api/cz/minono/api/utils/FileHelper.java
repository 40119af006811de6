// Stand-in for cz.minono.api.
package cz.minono.api.utils;

import java.io.File;
import java.util.Optional;

public final class FileHelper {
    private FileHelper() {
    }

    /** The text after the last dot of the file's name; empty when there is none. */
    public static Optional<String> getExtension(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 || dot == name.length() - 1 ? Optional.empty() : Optional.of(name.substring(dot + 1));
    }
}
