// Stand-in for cz.minono.api.
package cz.minono.api.websocket.model.smsc;

import cz.minono.api.websocket.WebSocketMessageBase;

public class SmscConnectModel extends WebSocketMessageBase {
    public enum ConnType {
        TRANSMITTER, RECEIVER, TRANSCEIVER
    }

    private final String host;
    private final int port;
    private final String systemId;
    private final String password;
    private final String systemType;
    private final ConnType connType;

    public SmscConnectModel(String host, int port, String systemId, String password, String systemType, ConnType connType) {
        this.host = host;
        this.port = port;
        this.systemId = systemId;
        this.password = password;
        this.systemType = systemType;
        this.connType = connType;
    }

    public String getHost() { return host; }

    public int getPort() { return port; }

    public String getSystemId() { return systemId; }

    public String getPassword() { return password; }

    public String getSystemType() { return systemType; }

    public ConnType getConnType() { return connType; }
}
