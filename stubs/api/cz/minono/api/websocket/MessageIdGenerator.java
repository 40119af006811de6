// Stand-in for cz.minono.api.
package cz.minono.api.websocket;

import java.util.UUID;

public final class MessageIdGenerator {
    public static String getNext() {
        return UUID.randomUUID().toString();
    }
}
