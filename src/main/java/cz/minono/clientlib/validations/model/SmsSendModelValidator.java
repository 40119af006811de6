package cz.minono.clientlib.validations.model;

import cz.minono.api.utils.Preconditions;
import cz.minono.api.websocket.model.sms.SmsSendModel;

/**Validator of sms. */
public class SmsSendModelValidator {

  /**Validates the input to be non null, with non-empty recipient address.*/
  public static void validate(SmsSendModel smsModel) {

    //check the whole class non-null
    Preconditions.checkNotNull(smsModel, "sms");

    //check whether the message to is set
    Preconditions.checkNotNullOrEmpty(smsModel.getTo(), "to");
  }
}
