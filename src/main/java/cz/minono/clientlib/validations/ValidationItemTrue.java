package cz.minono.clientlib.validations;

/**
 * Validates that the value is true.
 */
public class ValidationItemTrue extends ValidationItemEquals {

  public ValidationItemTrue(boolean valueToBeTrue, String validationName) {
    super(true, valueToBeTrue, validationName);
  }
}
