/*
 * Compares an expected and an actual value with Objects.deepEquals, so arrays such as byte[] match
 * by content and two nulls match. It pairs the verdict with a ValidationResult whose text shows
 * both values.
 */
package cz.minono.clientlib.validations;

import cz.minono.api.utils.Tuple;
import cz.minono.api.validation.ValidationResult;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

/**
 * Validates that the actual value equals the expected one; arrays are compared by content.
 */
public class ValidationItemEquals implements IValidationItem {

  private final Serializable expected;

  private final Serializable actual;

  private final String validationName;

  public ValidationItemEquals(Serializable expected, Serializable actual, String validationName) {
    this.expected = expected;
    this.actual = actual;
    this.validationName = validationName;
  }

  @Override
  public Tuple<Boolean, ValidationResult> validate() {
    return new Tuple<>(Objects.deepEquals(expected, actual),
        new ValidationResult(validationName, "expected " + text(expected) + ", actual " + text(actual)));
  }

  private static String text(Serializable value) {
    // Byte arrays are printed by element, e.g. [1, 2], because String.valueOf on an array gives
    // only its type and hash; null prints as null.
    return value instanceof byte[] ? Arrays.toString((byte[]) value) : String.valueOf(value);
  }
}
