// Stand-in for cz.minono.api.
package cz.minono.api.websocket.messages;

import cz.minono.api.websocket.WebSocketMessageBase;

public class TestFinishedMessage extends WebSocketMessageBase {
    private final String testId;

    public TestFinishedMessage(String testId) {
        this.testId = testId;
    }
}
