// Stand-in for cz.minono.api.
package cz.minono.api.constants;

import java.net.URLConnection;

/** Maps a file extension to its MIME type. */
public final class MimeTypeMap {
    private MimeTypeMap() {
    }

    /** The JDK's MIME type for the extension, application/octet-stream when it knows none. */
    public static String getMimeType(String extension) {
        String mimeType = URLConnection.guessContentTypeFromName("file." + extension);
        return mimeType == null ? "application/octet-stream" : mimeType;
    }
}
