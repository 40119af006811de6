/*
 * Checks a timeout, given either as a CustomTimeout or as plain seconds, using
 * Preconditions.isGreaterZeroOrDefault.
 */
package cz.minono.clientlib.validations.model;

import cz.minono.api.utils.Preconditions;
import cz.minono.clientlib.model.CustomTimeout;

/** Validates timeout of {@link CustomTimeout}.*/
public class CustomTimeoutValidator {

  /**
   * Validates timeout.
   */
  public static void validate(CustomTimeout timeout) {
    // The null check must run first, because the next line reads timeout.getTimeoutSeconds().
    Preconditions.checkNotNull(timeout, "timeout");
    Preconditions.isGreaterZeroOrDefault(timeout.getTimeoutSeconds(), "timeout");
  }

  public static void validate(int timeout) {
    Preconditions.isGreaterZeroOrDefault(timeout, "timeout");
  }
}
