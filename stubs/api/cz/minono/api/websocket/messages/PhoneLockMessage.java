// Stand-in for cz.minono.api.
package cz.minono.api.websocket.messages;

import cz.minono.api.websocket.WebSocketMessageBase;

public class PhoneLockMessage extends WebSocketMessageBase {
    private final boolean lock;

    public PhoneLockMessage(boolean lock) {
        this.lock = lock;
    }

    public boolean isLock() { return lock; }
}
