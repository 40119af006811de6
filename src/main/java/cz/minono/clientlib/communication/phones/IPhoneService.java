package cz.minono.clientlib.communication.phones;

import cz.minono.api.websocket.model.phone.PhoneInfoModel;

import java.util.List;

/**
 * Phone lookups, plus locking that is shared across parallel test runners.
 */
public interface IPhoneService {

    /**
     * get all test phones
     */
    List<PhoneInfoModel> getAllPhones();

    /**
     * get phone by phone number
     */
    PhoneInfoModel getPhoneByNumber(String phoneNumber);

    /**
     * get phone by IMSI number
     */
    PhoneInfoModel getByIMSI(String imsi);

    /**
     * get phone by custom name
     */
    PhoneInfoModel getByCustomName(String customName);

    /**
     * makes PHONE locked for other parallel test runners
     */
    boolean lockPhoneForTest(PhoneInfoModel phone);

    /**
     * makes PHONE unlocked -> let it be used by other tests
     */
    boolean unLockPhoneForTest(PhoneInfoModel phone);

    /**
     * get phone by custom name and lock it for test
     */
    PhoneInfoModel getByCustomNameAndLock(String customName);
}
