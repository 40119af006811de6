/*
 * Entry point for MMS work: sendMms sends a message to a recipient phone and returns an
 * MmsSendMessageId, which the waitFor and mustTimeoutFor views then take to track that send.
 */
package cz.minono.clientlib.communication.mms;

import cz.minono.api.websocket.model.mms.MmsSendModel;
import cz.minono.api.websocket.model.phone.PhoneInfoModel;
import cz.minono.clientlib.communication.profiles.IProfileService;
import cz.minono.clientlib.model.MmsSendMessageId;

public interface IMmsService {
    MmsSendMessageId sendMms(MmsSendModel mms, PhoneInfoModel phoneRecipient);

    IMmsServiceWait waitFor();

    IMmsServiceMustTimeout mustTimeoutFor();

    IProfileService Profile();

}
