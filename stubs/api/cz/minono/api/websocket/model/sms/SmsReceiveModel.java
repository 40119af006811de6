// Stand-in for cz.minono.api.
package cz.minono.api.websocket.model.sms;

import cz.minono.api.websocket.WebSocketMessageBase;

public class SmsReceiveModel extends WebSocketMessageBase {
    private final String from;
    private final String text;
    private final int reference;
    private final int partNumber;
    private final int partCount;

    public SmsReceiveModel(String from, String text, int reference, int partNumber, int partCount) {
        this.from = from;
        this.text = text;
        this.reference = reference;
        this.partNumber = partNumber;
        this.partCount = partCount;
    }

    public String getFrom() { return from; }

    public String getText() { return text; }

    public int getReference() { return reference; }

    public int getPartNumber() { return partNumber; }

    public int getPartCount() { return partCount; }
}
