// Stand-in for cz.minono.api.
package cz.minono.api.websocket.model.smsc;

import cz.minono.api.websocket.WebSocketMessageBase;

public class SmscSendModel extends WebSocketMessageBase {
    public static class Address {
        private final String address;

        public Address(String address) {
            this.address = address;
        }

        public String getAddress() { return address; }
    }

    private final SmscSessionId sessionId;
    private final Address senderAddress;
    private final Address recipientAddress;
    private final String text;

    public SmscSendModel(SmscSessionId sessionId, Address senderAddress, Address recipientAddress, String text) {
        this.sessionId = sessionId;
        this.senderAddress = senderAddress;
        this.recipientAddress = recipientAddress;
        this.text = text;
    }

    public SmscSessionId getSessionId() { return sessionId; }

    public Address getSenderAddress() { return senderAddress; }

    public Address getRecipientAddress() { return recipientAddress; }

    public String getText() { return text; }
}
