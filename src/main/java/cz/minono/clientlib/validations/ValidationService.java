/*
 * Runs each validation item in list order and collects its verdict together with its result.
 * validatePrintThrow also logs every outcome and only fails after all items have run, so one
 * exception names every failed validation, e.g. "Validations failed: a, c".
 */
package cz.minono.clientlib.validations;

import cz.minono.api.exceptions.MinoNoExceptionBase;
import cz.minono.api.logging.ILogger;
import cz.minono.api.utils.ListUtils;
import cz.minono.api.utils.Preconditions;
import cz.minono.api.utils.Tuple;
import cz.minono.api.validation.ValidationResult;
import cz.minono.clientlib.logger.ClientLoggerFactory;

import java.util.List;

/** Runs {@link IValidationItem} validations. */
public class ValidationService implements IValidationService {

  private static final ILogger LOGGER = ClientLoggerFactory.getLogger(ValidationService.class);

  /** Logs every result and throws {@link MinoNoExceptionBase} naming the failed validations.*/
  @Override
  public void validatePrintThrow(List<IValidationItem> validationItems) {
    List<String> failed = ListUtils.newList();
    for (Tuple<Boolean, ValidationResult> result : validateOnly(validationItems)) {
      LOGGER.info((result.getFirst() ? "OK " : "FAILED ") + result.getSecond());
      if (!result.getFirst()) {
        failed.add(result.getSecond().getValidationName());
      }
    }
    // An empty list, or a list in which every item passed, returns normally.
    if (!failed.isEmpty()) {
      throw new MinoNoExceptionBase("Validations failed: " + String.join(", ", failed));
    }
  }

  @Override
  public List<Tuple<Boolean, ValidationResult>> validateOnly(List<IValidationItem> validationItems) {
    // A null list is rejected up front; an empty list yields an empty result list.
    Preconditions.checkNotNull(validationItems, "validation_items");
    List<Tuple<Boolean, ValidationResult>> results = ListUtils.newList();
    for (IValidationItem item : validationItems) {
      results.add(item.validate());
    }
    return results;
  }
}
