package cz.minono.clientlib.validations.model;

import cz.minono.api.utils.Preconditions;
import cz.minono.api.websocket.model.smsc.SmscConnectModel;

/** Validates connector of SMSC.*/
public class SmscConnectModelValidator {

  /**Validates the input to be non null, with host, port, credentials and connection type set.*/
  public static void validate(SmscConnectModel smscConnectModel) {

    //check the whole class non-null
    Preconditions.checkNotNull(smscConnectModel, "smscConnectModel");

    //check whether the host is set
    Preconditions.checkNotNullOrEmpty(smscConnectModel.getHost(), "host");

    //check valid port
    Preconditions.isGreaterZero(smscConnectModel.getPort(), "port");

    //user params
    Preconditions.checkNotNullOrEmpty(smscConnectModel.getSystemId(), "systemId");
    // An empty system ID or password fails the same as a null one.
    Preconditions.checkNotNullOrEmpty(smscConnectModel.getPassword(), "password");

    //check special
    Preconditions.checkNotNull(smscConnectModel.getSystemType(), "systemType");
    Preconditions.checkNotNull(smscConnectModel.getConnType(), "connType");
  }
}
