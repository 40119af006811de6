/*
 * Drives MMS and MMSC flows through TestInstance and checks that each awaited PDU arrives and is
 * consumed by the wait. The first test sends two MMS to carol and walks through the notification,
 * retrieval, notify-response and delivery PDUs. It then sets a recipient profile and checks that
 * acknowledge indications arrive while notify responses do not. The second test uses two instances
 * holding separate routes to check that MM7 deliveries reach only the route holder and that
 * reports go back to the sender.
 */
package cz.minono.clientlib;

import cz.minono.api.websocket.model.mms.MmsRecipientPhoneProfile;
import cz.minono.api.websocket.model.mms.MmsSendModel;
import cz.minono.api.websocket.model.mmsc.MmscAcquireRouteModel;
import cz.minono.api.websocket.model.mmsc.send.MmscSendModel;
import cz.minono.clientlib.helpers.MmsHelper;
import cz.minono.clientlib.model.CustomTimeout;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** MMS with an attachment, sent and retrieved, is the example's; see SessionAndPhonesTest. */
class MmsTest extends StandInTest {
    /**
     * A one-second timeout keeps the negative waits short.
     */
    private static final CustomTimeout SECOND = new CustomTimeout(1);

    @Test
    void mmsPdusArriveAndMustTimeoutOnceTaken() {
        try (var test = newInstance()) {
            var mms = test.Mms();
            var alice = test.Phones().getByCustomName("alice");
            var carol = test.Phones().getByCustomName("carol");
            var id = mms.sendMms(new MmsSendModel(alice.getNumber(), carol.getNumber(), "1", List.of()), carol);
            mms.sendMms(new MmsSendModel(alice.getNumber(), carol.getNumber(), "2", List.of()), carol);
            // The confirmation has arrived, so this returns false; the same id then times out,
            // which shows that the first check took the confirmation.
            assertFalse(mms.mustTimeoutFor().mmsConf(id));
            assertTrue(mms.mustTimeoutFor().mmsConf(id, SECOND));
            // One notification is taken here and the second by the count-1 wait, leaving none for
            // the later must-timeout check.
            assertNotNull(mms.waitFor().anyNotificationInd(carol));
            assertEquals(1, mms.waitFor().anyNotificationInd(carol, 1).size());
            // Retrieve confirmations come in send order, so the second one carries text 2.
            assertEquals("2", MmsHelper.tryGetMessageTest(mms.waitFor().anyRetrieveConf(carol, 2).get(1)));
            assertEquals(2, mms.waitFor().anyNotifyRespInd(carol, 2).size());
            assertEquals(2, mms.waitFor().anyDeliveryInd(alice, 2).size());
            // Every PDU kind was consumed above, so each further wait must time out.
            assertTrue(mms.mustTimeoutFor().notificationInd(carol, SECOND));
            assertTrue(mms.mustTimeoutFor().retrieveConf(carol, SECOND));
            assertTrue(mms.mustTimeoutFor().notifyRespInd(carol, SECOND));
            assertTrue(mms.mustTimeoutFor().deliveryInd(alice, SECOND));

            // With this profile on carol, the third MMS brings an acknowledge indication and no
            // notify response.
            assertTrue(mms.Profile().setRecipinentPhoneProfile(new MmsRecipientPhoneProfile(true), carol));
            var deferred = mms.sendMms(new MmsSendModel(alice.getNumber(), carol.getNumber(), "3", List.of()), carol);
            assertNotNull(mms.waitFor().anyMmsConf(deferred));
            assertNotNull(mms.waitFor().anyAcknowledgeInd(carol));
            assertNotNull(mms.waitFor().anyDeliveryInd(alice));
            assertTrue(mms.mustTimeoutFor().notifyRespInd(carol, SECOND));
            // A fourth MMS under the same profile again yields exactly one acknowledge indication.
            mms.sendMms(new MmsSendModel(alice.getNumber(), carol.getNumber(), "4", List.of()), carol);
            assertEquals(1, mms.waitFor().anyAcknowledgeInd(carol, 1).size());
        }
    }

    @Test
    void mm7RequestsReachOnlyTheRouteHolders() {
        // Two instances, so each MMSC can hold its own route.
        try (var first = newInstance(); var second = newInstance()) {
            var mmscA = first.Mmsc();
            var mmscB = second.Mmsc();
            assertTrue(mmscA.acquirePortRouter(new MmscAcquireRouteModel("1000")));
            // Route 1000 is already held by the first instance, so the second cannot take it.
            assertFalse(mmscB.acquirePortRouter(new MmscAcquireRouteModel("1000")));
            assertTrue(mmscB.acquirePortRouter(new MmscAcquireRouteModel("2000")));
            assertNotNull(mmscA.sendMms(new MmscSendModel("1000", "2000", "a")));
            mmscA.sendMms(new MmscSendModel("1000", "2000", "b"));
            // Deliveries reach the holder of route 2000 in send order.
            assertEquals("a", mmscB.waitFor().anyDeliveryReq().getText());
            assertEquals("b", mmscB.waitFor().anyDeliveryReq(1).get(0).getText());
            // The sender of both messages gets two delivery reports and then two read replies.
            assertEquals(2, mmscA.waitFor().anyDeliveryReportReq(2).size());
            assertNotNull(mmscA.waitFor().anyReadReplyReq());
            assertNotNull(mmscA.waitFor().anyReadReplyReq(1));
            // Nothing arrives on the wrong side: no delivery at the sender, and no reports or read
            // replies at the receiver.
            assertTrue(mmscA.mustTimeoutFor().deliveryReq(SECOND));
            assertTrue(mmscB.mustTimeoutFor().deliveryReportReq(SECOND));
            assertTrue(mmscB.mustTimeoutFor().readReplay(SECOND));
        }
    }
}
