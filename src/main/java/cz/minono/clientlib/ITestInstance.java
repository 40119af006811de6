package cz.minono.clientlib;

import cz.minono.clientlib.communication.mms.IMmsService;
import cz.minono.clientlib.communication.mmsc.IMmscService;
import cz.minono.clientlib.communication.phones.IPhoneService;
import cz.minono.clientlib.communication.remoteconnect.IRemoteConnectService;
import cz.minono.clientlib.communication.sms.ISmsService;
import cz.minono.clientlib.communication.smsc.ISmscService;
import cz.minono.clientlib.communication.testinfo.ITestInfo;
import cz.minono.clientlib.validations.IValidationService;

/**
 * Interface that provides access to all MMS Params Client Library services.
 */
public interface ITestInstance {
    /**
     * Provide Phone service to interact with phones
     *
     * @return Phone service
     */
    IPhoneService Phones();

    /**
     * Provide SMS service to interact with SMSes
     *
     * @return SMS service
     */
    ISmsService Sms();

    /**
     * Provide direct MMS service to interact with MMSes
     *
     * @return MMS service
     */
    IMmsService Mms();

    /**
     * Provide MMSC (MMS Center) service to interact with MMS Center
     *
     * @return MMSC service
     */
    IMmscService Mmsc();

    /**
     * Provide SMSC (SMS Center) service to interact with SMS Center
     *
     * @return SMSC service
     */
    ISmscService Smsc();

    /**
     * Provide validation service
     *
     * @return validation service
     */
    IValidationService Validation();

    /**
     * @return configuration of MMS Params Client Library
     */
    TestSettings getTestSettings();

    /**
     * Provides basic informations about test instance
     *
     * @return test info
     */
    ITestInfo TestInfo();

    /**
     * Service to manage all connected RemoteConnect clients
     *
     * @return RemoteConnect service
     */
    IRemoteConnectService RemoteConnect();

    /**
     * @return flag that signalize, that test was finished
     */
    boolean testFinished();

    /**
     * Marks the test as finished with an error
     *
     * @param exception error the test finished with
     */
    void testFinishedWithError(Exception exception);
}
