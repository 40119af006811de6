package cz.minono.clientlib.communication.testinfo;

import cz.minono.api.interfaces.IClientKeyProvider;
import cz.minono.api.interfaces.ITestIdProvider;

/**
 * Basic information about the test instance: its test id and client key.
 */
public interface ITestInfo extends ITestIdProvider, IClientKeyProvider {
}
