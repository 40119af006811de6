/*
 * Supplies a client key that MessageIDProvider.generateSenderKey creates once, in the constructor;
 * getClientKey then returns that same value on every call.
 */
package cz.minono.clientlib.communication;

import cz.minono.api.interfaces.IClientKeyProvider;
import cz.minono.clientlib.utils.MessageIDProvider;

public class ClientKeyProvider implements IClientKeyProvider {
    private final String clientKey;

    public ClientKeyProvider() {
        clientKey = MessageIDProvider.generateSenderKey();
    }

    @Override
    public String getClientKey() {
        return clientKey;
    }
}
