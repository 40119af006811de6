/*
 * Checks session behaviour against the server at standIn's URL. It covers distinct test ids and
 * client keys per instance, and phone locks that block other instances until the holder closes or
 * finishes with an error. It also covers phone lookups by name, number and IMSI with their error
 * messages, failure to connect when nothing listens, logging through a custom logger at the set
 * level, and a full run of the library example.
 */
package cz.minono.clientlib;

import cz.minono.api.exceptions.MinoNoExceptionBase;
import cz.minono.api.websocket.model.phone.PhoneInfoModel;
import cz.minono.clientlib.example.LibraryExample;
import cz.minono.clientlib.logger.ClientLogLevel;
import cz.minono.clientlib.logger.IClientCustomLogger;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.jupiter.api.Assertions.*;

class SessionAndPhonesTest extends StandInTest {

    @Test
    void closedTestFinishesOkAndFreesItsLocks() {
        // Not in try-with-resources, because closing is part of what this test checks.
        TestInstance test = newInstance();
        var alice = test.Phones().getByCustomNameAndLock("alice");
        try (var other = newInstance()) {
            assertNotEquals(test.TestInfo().getTestId(), other.TestInfo().getTestId());
            assertTrue(test.TestInfo().getClientKey().startsWith("ClientLib_"));
            assertNotEquals(test.TestInfo().getClientKey(), other.TestInfo().getClientKey());
            // alice is locked by test, so other can neither lock it nor get it by name with a
            // lock.
            assertFalse(other.Phones().lockPhoneForTest(alice));
            assertThrows(MinoNoExceptionBase.class, () -> other.Phones().getByCustomNameAndLock("alice"));
            assertFalse(test.testFinished());
            // Closing finishes the test and frees alice, which other can then lock.
            test.close();
            assertTrue(test.testFinished());
            assertTrue(other.Phones().lockPhoneForTest(alice));
        }
    }

    @Test
    void testFinishedWithErrorIsReportedToTheServer() {
        try (var test = newInstance(); var other = newInstance()) {
            var bob = test.Phones().getByCustomNameAndLock("bob");
            // Finishing with an error marks the test finished and releases bob, as the lock by
            // other shows.
            test.testFinishedWithError(new IllegalStateException("broken"));
            assertTrue(test.testFinished());
            test.Phones().getAllPhones(); // answered after the error report
            assertTrue(other.Phones().lockPhoneForTest(bob));
        }
    }

    @Test
    void phonesAreFoundLockedAndUnlocked() {
        try (var test = newInstance()) {
            var phones = test.Phones();
            // alice, bob and carol make up the three phones.
            assertEquals(3, phones.getAllPhones().size());
            var carol = phones.getByCustomName("carol");
            assertEquals("carol", phones.getPhoneByNumber(carol.getNumber()).getCustomName());
            assertEquals("carol", phones.getByIMSI(carol.getImsi()).getCustomName());
            assertTrue(assertThrows(MinoNoExceptionBase.class, () -> phones.getByIMSI("0")).getMessage().contains("IMSI 0"));
            assertTrue(phones.lockPhoneForTest(carol));
            assertTrue(phones.unLockPhoneForTest(carol));
            // A second unlock fails because carol is no longer locked.
            assertFalse(phones.unLockPhoneForTest(carol));
            // A phone unknown to the server throws with its number rather than returning false.
            var e = assertThrows(MinoNoExceptionBase.class, () -> phones.lockPhoneForTest(new PhoneInfoModel("+1", "1", "x")));
            assertTrue(e.getMessage().contains("Unknown phone +1"));
        }
    }

    @Test
    void connectingWhereNothingListensFails() throws Exception {
        // The server is closed first, so the connection attempt must fail with a library
        // exception.
        standIn.close();
        assertThrows(MinoNoExceptionBase.class, this::newInstance);
    }

    @Test
    void loggingGoesToTheCustomLoggerAtTheSettingsLevel() {
        List<String> lines = new CopyOnWriteArrayList<>();
        IClientCustomLogger logger = new IClientCustomLogger() {
            // Debug lines are tagged so they can be told apart from info and error lines.
            public void debug(String message) { lines.add("debug " + message); }
            public void info(String message) { lines.add(message); }
            public void error(String message) { lines.add(message); }
        };
        new TestInstance(new TestSettings(standIn.getUrl(), 5, ClientLogLevel.LOG_ONLY_INFO, logger)).close();
        // At LOG_ONLY_INFO a create-and-close cycle logs exactly two lines, the second from
        // TestInstance, and no debug lines.
        assertTrue(lines.size() == 2 && lines.get(1).startsWith("[TestInstance] Test "), lines::toString);
        new TestInstance(new TestSettings(standIn.getUrl(), 5, ClientLogLevel.LOG_ALL, logger)).close();
        // At LOG_ALL the first line of the second instance is WebSocketClient's debug line for its
        // first send.
        assertTrue(lines.get(2).startsWith("debug [WebSocketClient] sending"));
    }

    @Test
    void exampleRunsAgainstTheStandIn() throws Exception {
        // The example gets the server URL as its only argument.
        LibraryExample.main(new String[]{standIn.getUrl()});
    }
}
