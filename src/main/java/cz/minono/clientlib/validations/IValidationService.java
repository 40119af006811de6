package cz.minono.clientlib.validations;

import cz.minono.api.utils.ListUtils;
import cz.minono.api.utils.Preconditions;
import cz.minono.api.utils.Tuple;
import cz.minono.api.validation.ValidationResult;
import cz.minono.clientlib.validations.builder.ValidationBuilder;

import java.util.List;

/** Validation service for running {@link IValidationItem} validations.
 * */
public interface IValidationService {

  /** Runs validations from the builder, prints them and throws on failure; builder must not be null.*/
  default void validatePrintThrow(ValidationBuilder validationBuilder) {
    // A null builder is rejected up front. build() returns a copy, so items added to the builder
    // later do not affect this run.
    Preconditions.checkNotNull(validationBuilder,"validation_builder");
    validatePrintThrow(validationBuilder.build());
  }

  /** Runs validations from the array, prints them and throws on failure.*/
  default void validatePrintThrow(IValidationItem ... validationItems) {
    // The varargs become a list and go to the list overload, which implementors supply.
    validatePrintThrow(ListUtils.toListNull(validationItems));
  }

  /** Runs validations from the list, prints them and throws on failure.*/
  void validatePrintThrow(List<IValidationItem> validationItems);

  /** For calling validations and returning them; See ValidationBuilder */
  default List<Tuple<Boolean, ValidationResult>> validateOnly(ValidationBuilder validationBuilder){
    // Same null check as validatePrintThrow; the results are returned instead of printed or
    // thrown.
    Preconditions.checkNotNull(validationBuilder,"validation_builder");
    return validateOnly(validationBuilder.build());
  }

  /** For calling validations and returning them; See ValidationBuilder */
  default List<Tuple<Boolean, ValidationResult>> validateOnly(IValidationItem... validationItems){
    return validateOnly(ListUtils.toList(validationItems));
  }

  /** For calling validations and returning them; See ValidationBuilder */
  List<Tuple<Boolean, ValidationResult>> validateOnly(List<IValidationItem> validationItems);

}
