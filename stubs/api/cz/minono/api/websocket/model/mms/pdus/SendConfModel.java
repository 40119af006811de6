// Stand-in for cz.minono.api.
package cz.minono.api.websocket.model.mms.pdus;

import cz.minono.api.websocket.WebSocketMessageBase;

/** Send-conf answering an MMS send. */
public class SendConfModel extends WebSocketMessageBase {
}
