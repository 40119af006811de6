package cz.minono.clientlib.validations;

/**
 * Validates that two byte arrays have the same content.
 */
public class ValidationItemByteArray extends ValidationItemEquals {

  public ValidationItemByteArray(byte[] expected, byte[] actual, String validationName) {
    super(expected, actual, validationName);
  }
}
