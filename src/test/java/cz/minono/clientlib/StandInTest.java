/*
 * Gives each test its own AppServerStandIn, started before the test on a free port with the phones
 * from stubs/phones.json and closed after it, and builds TestInstance objects whose settings carry
 * that server's URL.
 */
package cz.minono.clientlib;

import cz.minono.clientlib.logger.ClientLogLevel;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import standin.AppServerStandIn;

import java.io.IOException;
import java.nio.file.Path;

abstract class StandInTest {
    protected AppServerStandIn standIn;

    @BeforeEach
    void startStandIn() throws IOException {
        standIn = new AppServerStandIn(Path.of("stubs/phones.json"), 0);
    }

    @AfterEach
    void closeStandIn() throws IOException {
        standIn.close();
    }

    protected TestInstance newInstance() {
        return new TestInstance(new TestSettings(standIn.getUrl(), 5, ClientLogLevel.LOG_ALL, null));
    }
}
