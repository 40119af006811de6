// Stand-in for cz.minono.api.
package cz.minono.api.utils;

import java.io.File;
import java.util.Optional;

public final class FileHelper {
    public static Optional<String> getExtension(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 || dot == name.length() - 1 ? Optional.empty() : Optional.of(name.substring(dot + 1));
    }
}
