/*
 * Applies an MMS recipient profile to one given phone and returns a boolean result.
 */
package cz.minono.clientlib.communication.profiles;

import cz.minono.api.websocket.model.mms.MmsRecipientPhoneProfile;
import cz.minono.api.websocket.model.phone.PhoneInfoModel;

public interface IProfileService {

    boolean setRecipinentPhoneProfile(MmsRecipientPhoneProfile recipientPhoneProfile, PhoneInfoModel phone);

}
