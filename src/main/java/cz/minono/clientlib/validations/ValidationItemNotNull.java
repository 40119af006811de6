/*
 * Passes when the held value is non-null; the result text prints the actual value, which reads
 * null when the check fails.
 */
package cz.minono.clientlib.validations;

import cz.minono.api.utils.Tuple;
import cz.minono.api.validation.ValidationResult;

import java.io.Serializable;

/**
 * Validates that the value is not null.
 */
public class ValidationItemNotNull implements IValidationItem {

  private final Serializable value;

  private final String validationName;

  public ValidationItemNotNull(Serializable value, String validationName) {
    this.value = value;
    this.validationName = validationName;
  }

  @Override
  public Tuple<Boolean, ValidationResult> validate() {
    return new Tuple<>(value != null, new ValidationResult(validationName, "expected not null, actual " + value));
  }
}
