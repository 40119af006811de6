// Stand-in for cz.minono.api.
package cz.minono.api.constants;

import java.net.URLConnection;

public final class MimeTypeMap {
    public static String getMimeType(String extension) {
        String mimeType = URLConnection.guessContentTypeFromName("file." + extension);
        return mimeType == null ? "application/octet-stream" : mimeType;
    }
}
