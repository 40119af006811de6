// Stand-in for cz.minono.api.
package cz.minono.api.websocket.model.mms.pdus;

public class PduPartModel {
    private final String contentType;
    private final byte[] data;

    public PduPartModel(String contentType, byte[] data) {
        this.contentType = contentType;
        this.data = data;
    }

    public String getContentType() { return contentType; }

    public byte[] getData() { return data; }
}
