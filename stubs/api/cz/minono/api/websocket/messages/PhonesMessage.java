// Stand-in for cz.minono.api.
package cz.minono.api.websocket.messages;

import cz.minono.api.websocket.WebSocketMessageBase;
import cz.minono.api.websocket.model.phone.PhoneInfoModel;

import java.util.List;

public class PhonesMessage extends WebSocketMessageBase {
    private final List<PhoneInfoModel> phones;

    public PhonesMessage(List<PhoneInfoModel> phones) {
        this.phones = phones;
    }

    public List<PhoneInfoModel> getPhones() { return phones; }
}
