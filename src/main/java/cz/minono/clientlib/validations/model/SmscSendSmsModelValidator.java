package cz.minono.clientlib.validations.model;

import cz.minono.api.utils.Preconditions;
import cz.minono.api.websocket.model.smsc.SmscSendModel;

/**Validates SMSC input of sending sms.*/
public class SmscSendSmsModelValidator {

  /**Validates sending SMS - the model and both addresses must be set.*/
  public static void validate(SmscSendModel smscSendModel) {

    //check the whole class is not null
    Preconditions.checkNotNull(smscSendModel, "smscSendSmsModel");

    //check both addresses non-null
    Preconditions.checkNotNull(smscSendModel.getSenderAddress(), "senderAddress");
    // Both address objects are checked before the getAddress calls below, which would otherwise
    // dereference null.
    Preconditions.checkNotNull(smscSendModel.getRecipientAddress(), "recipientAddress");

    // An address object that exists but holds an empty string is still rejected.
    Preconditions.checkNotNullOrEmpty(smscSendModel.getSenderAddress().getAddress(), "senderAddress");
    Preconditions.checkNotNullOrEmpty(smscSendModel.getRecipientAddress().getAddress(), "recipientAddress");
  }

}
