// Stand-in for cz.minono.api.
package cz.minono.api.websocket.model.mms;

import cz.minono.api.constants.MediaType;

public class MmsAttachmentSendModel {
    private final String name;
    private final String extension;
    private final byte[] data;
    private final String mimeType;
    private final MediaType mediaType;

    public MmsAttachmentSendModel(String name, String extension, byte[] data, String mimeType, MediaType mediaType) {
        this.name = name;
        this.extension = extension;
        this.data = data;
        this.mimeType = mimeType;
        this.mediaType = mediaType;
    }

    public byte[] getData() { return data; }

    public String getMimeType() { return mimeType; }

    public MediaType getMediaType() { return mediaType; }
}
