package cz.minono.clientlib.validations;

import java.io.Serializable;

/**
 * Validates that the value is null.
 */
public class ValidationItemNull extends ValidationItemEquals {

  public ValidationItemNull(Serializable value, String validationName) {
    super(null, value, validationName);
  }
}
