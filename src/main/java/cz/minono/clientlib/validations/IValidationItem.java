package cz.minono.clientlib.validations;

import cz.minono.api.utils.Tuple;
import cz.minono.api.validation.ValidationResult;

/**
 * Interface for writing checks of received messages.
 */
public interface IValidationItem {

  /**
   * Runs this validation.
   * @return a pair of a boolean outcome and the {@link ValidationResult}.
   */
  Tuple<Boolean, ValidationResult> validate();
}
