/*
 * Sets the MMS recipient profile of one phone on the server and reports whether the server
 * accepted it.
 */
package cz.minono.clientlib.communication.profiles;

import cz.minono.api.utils.Preconditions;
import cz.minono.api.websocket.messages.ResultMessage;
import cz.minono.api.websocket.model.mms.MmsRecipientPhoneProfile;
import cz.minono.api.websocket.model.phone.PhoneInfoModel;
import cz.minono.clientlib.Constants;
import cz.minono.clientlib.websocket.WebSocketClient;

public class ProfileService implements IProfileService {
    private final WebSocketClient webSocketClient;

    public ProfileService(WebSocketClient webSocketClient) {
        this.webSocketClient = webSocketClient;
    }

    @Override
    public boolean setRecipinentPhoneProfile(MmsRecipientPhoneProfile recipientPhoneProfile, PhoneInfoModel phone) {
        // Both arguments must be non-null, and the profile object is changed in place to carry the
        // phone's number before it is sent.
        Preconditions.checkNotNull(recipientPhoneProfile, "recipientPhoneProfile").setPhone(Preconditions.checkNotNull(phone, "phone").getNumber());
        return webSocketClient.request(recipientPhoneProfile, ResultMessage.class, Constants.DEFAULT_TIMEOUT).isSuccess();
    }
}
