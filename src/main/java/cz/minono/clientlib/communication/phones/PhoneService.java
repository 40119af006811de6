/*
 * Reads the server's phone list and locks or unlocks phones for a test. Every lookup fetches the
 * full list again and scans it, so results reflect the server's state at call time and each lookup
 * costs one round trip.
 */
package cz.minono.clientlib.communication.phones;

import cz.minono.api.exceptions.MinoNoExceptionBase;
import cz.minono.api.utils.ListUtils;
import cz.minono.api.utils.Preconditions;
import cz.minono.api.websocket.messages.PhoneLockMessage;
import cz.minono.api.websocket.messages.PhonesMessage;
import cz.minono.api.websocket.messages.ResultMessage;
import cz.minono.api.websocket.model.phone.PhoneInfoModel;
import cz.minono.clientlib.Constants;
import cz.minono.clientlib.websocket.WebSocketClient;

import java.util.List;
import java.util.function.Function;

public class PhoneService implements IPhoneService {
    private final WebSocketClient webSocketClient;

    public PhoneService(WebSocketClient webSocketClient) {
        this.webSocketClient = webSocketClient;
    }

    @Override
    public List<PhoneInfoModel> getAllPhones() {
        // The request is a PhonesMessage with an empty list; the reply of the same type carries
        // the phones.
        return webSocketClient.request(new PhonesMessage(ListUtils.newList()), PhonesMessage.class, Constants.DEFAULT_TIMEOUT).getPhones();
    }

    @Override
    public PhoneInfoModel getPhoneByNumber(String phoneNumber) {
        return find(PhoneInfoModel::getNumber, phoneNumber, "number");
    }

    @Override
    public PhoneInfoModel getByIMSI(String imsi) {
        return find(PhoneInfoModel::getImsi, imsi, "IMSI");
    }

    @Override
    public PhoneInfoModel getByCustomName(String customName) {
        return find(PhoneInfoModel::getCustomName, customName, "custom name");
    }

    @Override
    public boolean lockPhoneForTest(PhoneInfoModel phone) {
        return lock(phone, true);
    }

    @Override
    public boolean unLockPhoneForTest(PhoneInfoModel phone) {
        return lock(phone, false);
    }

    @Override
    public PhoneInfoModel getByCustomNameAndLock(String customName) {
        PhoneInfoModel phone = getByCustomName(customName);
        // Lookup and lock are two separate requests, so a phone found here can still fail to lock;
        // a false from the server becomes an exception.
        if (!lockPhoneForTest(phone)) {
            throw new MinoNoExceptionBase("Phone " + customName + " is locked by another test");
        }
        return phone;
    }

    private boolean lock(PhoneInfoModel phone, boolean lock) {
        PhoneLockMessage message = new PhoneLockMessage(lock);
        // The phone is named by its number; unlock uses the same message with the flag false.
        message.setPhone(Preconditions.checkNotNull(phone, "phone").getNumber());
        return webSocketClient.request(message, ResultMessage.class, Constants.DEFAULT_TIMEOUT).isSuccess();
    }

    private PhoneInfoModel find(Function<PhoneInfoModel, String> field, String value, String name) {
        // Null or empty search values are rejected before any request is sent.
        Preconditions.checkNotNullOrEmpty(value, name);
        // Returns the first phone, in server order, whose field equals the value exactly; a phone
        // whose field is null never matches.
        return getAllPhones().stream().filter(phone -> value.equals(field.apply(phone))).findFirst()
                .orElseThrow(() -> new MinoNoExceptionBase("No phone with " + name + " " + value));
    }
}
