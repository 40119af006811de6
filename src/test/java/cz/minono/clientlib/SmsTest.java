/*
 * Exercises SMS between phones, multipart messages, an SMSC session and remotely connected phones.
 * Waits consume what they return, so each check that a wait must time out comes after the wait
 * that took the last matching frame. Several checks join the sender and the text, or the texts of
 * several parts, into one string so that a single assertion compares them.
 */
package cz.minono.clientlib;

import cz.minono.api.exceptions.MinoNoExceptionBase;
import cz.minono.api.http.auth.JwtRequest;
import cz.minono.api.websocket.model.sms.SmsReceiveModel;
import cz.minono.api.websocket.model.sms.SmsSendModel;
import cz.minono.api.websocket.model.smsc.SmscConnectModel;
import cz.minono.api.websocket.model.smsc.SmscSendModel;
import cz.minono.clientlib.model.CustomTimeout;
import cz.minono.clientlib.utils.SampleTextUtils;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

class SmsTest extends StandInTest {
    /**
     * SMSC connection settings shared by the SMSC and remote-connect tests: local host, port 2775
     * and a transceiver bind.
     */
    static final SmscConnectModel SMSC = new SmscConnectModel("localhost", 2775, "test", "pw", "", SmscConnectModel.ConnType.TRANSCEIVER);

    private static String text(List<SmsReceiveModel> parts) {
        // Joins part texts in list order, so the parts of one message rebuild its full text.
        return parts.stream().map(SmsReceiveModel::getText).collect(Collectors.joining());
    }

    @Test
    void smsIsSentReceivedAndReported() {
        try (var test = newInstance()) {
            var sms = test.Sms();
            var alice = test.Phones().getByCustomName("alice");
            var bob = test.Phones().getByCustomName("bob");
            var first = sms.sendSms(new SmsSendModel(bob.getNumber(), "one"), alice);
            var second = sms.sendSms(new SmsSendModel(alice.getNumber(), "two"), bob);
            // Each wait targets a specific id: the send success of second and the delivery report
            // of first.
            assertNotNull(sms.waitFor().smsSendSuccessfully(second));
            assertNotNull(sms.waitFor().anyDeliveryReport(first));
            // The delivery report was taken above, so waiting for it again must time out.
            assertTrue(sms.mustTimeoutFor().deliveryReport(first, 1));
            var received = sms.waitFor().anySmsReceive(bob);
            assertEquals(alice.getNumber() + "one", received.getFrom() + received.getText());
            assertTrue(sms.mustTimeoutFor().smsReceive(bob, 1));
            // alice still has the unconsumed SMS "two" from bob, so this returns false and takes
            // it.
            assertFalse(sms.mustTimeoutFor().smsReceive(alice));
            sms.sendSms(new SmsSendModel(bob.getNumber(), "three"), alice);
            sms.sendSms(new SmsSendModel(bob.getNumber(), "four"), alice);
            // Both SMS are taken together, in arrival order.
            assertEquals("threefour", text(sms.waitFor().anySmsReceive(bob, 2)));
            // Nothing is left for bob, so a plain wait throws after one second.
            assertThrows(MinoNoExceptionBase.class, () -> sms.waitFor().anySmsReceive(bob, new CustomTimeout(1)));
        }
    }

    @Test
    void multipartSmsIsReceivedAsOneMessageOfItsParts() {
        try (var test = newInstance()) {
            var sms = test.Sms();
            var alice = test.Phones().getByCustomName("alice");
            var carol = test.Phones().getByCustomName("carol");
            // 400 characters arrive as three parts and the short text as one, as the sizes checked
            // below show.
            String longText = SampleTextUtils.generateText(400);
            sms.sendSms(new SmsSendModel(carol.getNumber(), longText), alice);
            sms.sendSms(new SmsSendModel(carol.getNumber(), "short"), alice);
            // Each element is one message, given as its list of parts.
            var messages = sms.waitFor().anySmsReceiveAllParts(carol, 2);
            assertEquals(List.of(3, 1), messages.stream().map(List::size).toList());
            assertEquals(longText, text(messages.get(0)));
            // The model is addressed to alice and carol sends it; the group holds the send
            // response and every part alice received.
            var group = sms.SmsGroup().sendSmsAndReceive(new SmsSendModel(alice.getNumber(), longText), carol, alice);
            assertEquals(longText, text(group.getReceivedParts()));
        }
    }

    @Test
    void smsSentThroughAnSmscSessionArrives() {
        try (var test = newInstance()) {
            var bob = test.Phones().getByCustomName("bob");
            // connect returns the session that both the send model and close refer to.
            var session = test.Smsc().connect(SMSC);
            var sms = new SmscSendModel(session, new SmscSendModel.Address("1234"), new SmscSendModel.Address(bob.getNumber()), "hi");
            assertTrue(test.Smsc().sendSms(sms));
            var received = test.Sms().waitFor().anySmsReceive(bob);
            assertEquals("1234hi", received.getFrom() + received.getText());
            assertTrue(test.Smsc().close(session));
            // After the session is closed, sending through it returns false.
            assertFalse(test.Smsc().sendSms(sms));
        }
    }

    @Test
    void remotelyConnectedPhonesAreListed() {
        try (var test = newInstance()) {
            var jwt = new JwtRequest("user", "pw");
            var alice = test.Phones().getByCustomName("alice");
            // Each connect call registers a phone under the given number and custom name.
            assertEquals("r1", test.RemoteConnect().connectWithSms(alice, "+4201", "r1", jwt).getCustomName());
            assertEquals("+4202", test.RemoteConnect().connectWithSmsc(SMSC, "1234", "+4202", "r2", jwt).getNumber());
            var kept = test.RemoteConnect().connectWithSmscKeepOpen(SMSC, "1234", "+4203", "r3", jwt);
            // Three newly connected phones join the three existing ones.
            assertEquals(6, test.Phones().getAllPhones().size());
            var address = new SmscSendModel.Address("+4203");
            // The third connect kept its session open: getSecond is that session and getFirst the
            // new phone, which receives the SMS.
            assertTrue(test.Smsc().sendSms(new SmscSendModel(kept.getSecond(), address, address, "hi")));
            assertEquals("hi", test.Sms().waitFor().anySmsReceive(kept.getFirst()).getText());
            assertTrue(test.Smsc().close(kept.getSecond()));
        }
    }
}
