package cz.minono.clientlib.validations;

/**
 * Validates that the value is false.
 */
public class ValidationItemFalse extends ValidationItemEquals {

  public ValidationItemFalse(boolean valueToBeFalse, String validationName) {
    super(false, valueToBeFalse, validationName);
  }
}
