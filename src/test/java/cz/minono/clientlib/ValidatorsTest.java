package cz.minono.clientlib;

import cz.minono.api.websocket.model.sms.SmsSendModel;
import cz.minono.api.websocket.model.smsc.SmscConnectModel;
import cz.minono.api.websocket.model.smsc.SmscSendModel;
import cz.minono.api.websocket.model.smsc.SmscSessionId;
import cz.minono.clientlib.model.CustomTimeout;
import cz.minono.clientlib.model.SmsSendMessageId;
import cz.minono.clientlib.validations.model.CustomTimeoutValidator;
import cz.minono.clientlib.validations.model.MessageIdValidator;
import cz.minono.clientlib.validations.model.SmsSendModelValidator;
import cz.minono.clientlib.validations.model.SmscConnectModelValidator;
import cz.minono.clientlib.validations.model.SmscSendSmsModelValidator;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import static org.junit.jupiter.api.Assertions.*;

class ValidatorsTest {

    private static void rejected(String parameter, Executable validation) {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, validation);
        assertTrue(e.getMessage().startsWith(parameter + " "), e.getMessage());
    }

    private static SmscConnectModel smsc(String host, int port, String systemType, SmscConnectModel.ConnType connType) {
        return new SmscConnectModel(host, port, "id", "secret", systemType, connType);
    }

    @Test
    void validatorsRejectMissingAndEmptyFields() {
        SmsSendModelValidator.validate(new SmsSendModel("+420111", "hi"));
        rejected("to", () -> SmsSendModelValidator.validate(new SmsSendModel("", "hi")));
        rejected("sms", () -> SmsSendModelValidator.validate(null));

        SmscConnectModelValidator.validate(smsc("localhost", 2775, "", SmscConnectModel.ConnType.TRANSCEIVER));
        rejected("host", () -> SmscConnectModelValidator.validate(smsc("", 2775, "", SmscConnectModel.ConnType.TRANSCEIVER)));
        rejected("port", () -> SmscConnectModelValidator.validate(smsc("localhost", 0, "", SmscConnectModel.ConnType.TRANSCEIVER)));
        rejected("systemType", () -> SmscConnectModelValidator.validate(smsc("localhost", 2775, null, SmscConnectModel.ConnType.TRANSCEIVER)));
        rejected("connType", () -> SmscConnectModelValidator.validate(smsc("localhost", 2775, "", null)));

        SmscSessionId session = new SmscSessionId("s1");
        SmscSendSmsModelValidator.validate(new SmscSendModel(session, new SmscSendModel.Address("1"), new SmscSendModel.Address("2"), "t"));
        rejected("recipientAddress", () -> SmscSendSmsModelValidator.validate(new SmscSendModel(session, new SmscSendModel.Address("1"), null, "t")));
        rejected("senderAddress", () -> SmscSendSmsModelValidator.validate(new SmscSendModel(session, new SmscSendModel.Address(""), new SmscSendModel.Address("2"), "t")));

        rejected("smsSendMessageId", () -> MessageIdValidator.validate(new SmsSendMessageId("")));
        rejected("smscSessionId", () -> MessageIdValidator.validate((SmscSessionId) null));

        CustomTimeoutValidator.validate(Constants.DEFAULT_TIMEOUT);
        rejected("timeout", () -> CustomTimeoutValidator.validate(new CustomTimeout(0)));
        rejected("timeout", () -> CustomTimeoutValidator.validate(-2));
    }
}
