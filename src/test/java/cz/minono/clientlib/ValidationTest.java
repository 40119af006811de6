/*
 * Checks ValidationService and the model validators on fixed inputs, with no server. validateOnly
 * must give one result per builder item, in the order added; validatePrintThrow must throw naming
 * only the failed checks; each validator must reject a bad field with an IllegalArgumentException
 * whose message starts with that field's name.
 */
package cz.minono.clientlib;

import cz.minono.api.exceptions.MinoNoExceptionBase;
import cz.minono.api.utils.Tuple;
import cz.minono.api.validation.ValidationResult;
import cz.minono.api.websocket.model.sms.SmsSendModel;
import cz.minono.api.websocket.model.smsc.SmscConnectModel;
import cz.minono.api.websocket.model.smsc.SmscSendModel;
import cz.minono.clientlib.model.CustomTimeout;
import cz.minono.clientlib.model.SmsSendMessageId;
import cz.minono.clientlib.validations.ValidationService;
import cz.minono.clientlib.validations.builder.ValidationBuilder;
import cz.minono.clientlib.validations.model.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

class ValidationTest {
    private final ValidationService service = new ValidationService();

    @Test
    void validateOnlyReturnsEachItemsResultInOrder() {
        var results = service.validateOnly(ValidationBuilder.create()
                .withEquals("a", "a", "equals").withNull(null, "null").withNotNull("x", "notNull")
                .withTrue(true, "true").withFalse(true, "false").withByteArrayEquals(new byte[]{1}, new byte[]{2}, "bytes")
                .withCustomValidation(() -> new Tuple<>(true, new ValidationResult("custom", "ok"))));
        // Only withFalse(true) and the byte arrays {1} and {2} fail; every other item passes, the
        // custom one through the true in its Tuple.
        assertEquals("equals true, null true, notNull true, true true, false false, bytes false, custom true", results.stream()
                .map(result -> result.getSecond().getValidationName() + " " + result.getFirst()).collect(Collectors.joining(", ")));
    }

    @Test
    void validatePrintThrowNamesTheFailedValidations() {
        var e = assertThrows(MinoNoExceptionBase.class, () -> service.validatePrintThrow(
                ValidationBuilder.create().withEquals(1, 2, "one").withNotNull(null, "two").withTrue(true, "three")));
        // 1 against 2 fails and the null given to withNotNull fails, while withTrue(true) passes
        // and is left out, so the names join as "one, two" in the order added.
        assertEquals("Validations failed: one, two", e.getMessage());
        // A null builder must be refused with IllegalArgumentException, not reported as a failed
        // validation.
        assertThrows(IllegalArgumentException.class, () -> service.validatePrintThrow((ValidationBuilder) null));
    }

    private static void rejected(String parameter, Executable validation) {
        // The space after the name keeps a field from matching a longer field name that starts
        // with it.
        assertTrue(assertThrows(IllegalArgumentException.class, validation).getMessage().startsWith(parameter + " "));
    }

    @Test
    void modelValidatorsRejectMissingAndEmptyFields() {
        rejected("to", () -> SmsSendModelValidator.validate(new SmsSendModel("", "hi")));
        var type = SmscConnectModel.ConnType.TRANSCEIVER;
        // An empty systemType must pass here, while null is rejected below; port 1 passes and port
        // 0 fails.
        SmscConnectModelValidator.validate(new SmscConnectModel("localhost", 1, "id", "pw", "", type));
        rejected("port", () -> SmscConnectModelValidator.validate(new SmscConnectModel("localhost", 0, "id", "pw", "", type)));
        rejected("systemType", () -> SmscConnectModelValidator.validate(new SmscConnectModel("localhost", 1, "id", "pw", null, type)));
        rejected("connType", () -> SmscConnectModelValidator.validate(new SmscConnectModel("localhost", 1, "id", "pw", "", null)));
        // Even with a null session id, the rejection must name senderAddress, whose address is
        // empty.
        rejected("senderAddress", () -> SmscSendSmsModelValidator.validate(new SmscSendModel(null, new SmscSendModel.Address(""), new SmscSendModel.Address("1"), "")));
        rejected("smsSendMessageId", () -> MessageIdValidator.validate(new SmsSendMessageId("")));
        rejected("timeout", () -> CustomTimeoutValidator.validate(new CustomTimeout(0)));
    }
}
