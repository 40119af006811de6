package cz.minono.clientlib.validations.model;

import cz.minono.api.utils.Preconditions;
import cz.minono.api.websocket.model.mms.MmsSendModel;

/** Validates {@link MmsSendModel}.*/
public class MmsSendModelValidator {

  /**Validates the input to be non null, with non-empty recipient address.*/
  public static void validate(MmsSendModel mmsSendModel) {

    //check the whole class non-null
    Preconditions.checkNotNull(mmsSendModel, "mmsSendModel");

    //check whether the message to is set
    Preconditions.checkNotNullOrEmpty(mmsSendModel.getTo(), "to");
  }
}
