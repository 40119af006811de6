/*
 * Collects validation items in insertion order into a private list. Each with-method either wraps
 * its arguments in the matching item type or adds items the caller supplies, then returns the same
 * builder so calls can be chained. build hands out a fresh copy of the list, so the builder can
 * keep growing or be built again without changing lists already returned. No item's validate
 * method is called here; results appear only when a service runs the built list.
 */
package cz.minono.clientlib.validations.builder;

import cz.minono.api.utils.ListUtils;
import cz.minono.api.utils.Preconditions;
import cz.minono.clientlib.validations.IValidationItem;
import cz.minono.clientlib.validations.ValidationItemByteArray;
import cz.minono.clientlib.validations.ValidationItemEquals;
import cz.minono.clientlib.validations.ValidationItemFalse;
import cz.minono.clientlib.validations.ValidationItemNotNull;
import cz.minono.clientlib.validations.ValidationItemNull;
import cz.minono.clientlib.validations.ValidationItemTrue;

import java.io.Serializable;
import java.util.List;

/**
 * Fluent builder of a list of validations. Methods starting with 'with' return this builder.
 */
public class ValidationBuilder {

  /**
   * Collected validations.
   */
  private final List<IValidationItem> validations = ListUtils.newList();

  /**
   * Returns new isntance of builder.
   */
  public static ValidationBuilder create() {
    return new ValidationBuilder();
  }

  /**
   * Copy of the list of validations; changing it does not affect the builder.
   */
  public List<IValidationItem> build() {
    // Because this is a copy, a service that changes the returned list leaves later build calls
    // unaffected.
    return ListUtils.newList(validations);
  }



  public <T extends Serializable> ValidationBuilder withEquals(T expected, T actual,
      String validationName) {
    // The expected and actual values are stored as given and are compared only when the item is
    // validated.
    validations.add(new ValidationItemEquals(expected, actual, validationName));
    return this;
  }

  public <T extends Serializable> ValidationBuilder withNull(T value, String validationName) {
    validations.add(new ValidationItemNull(value, validationName));
    return this;
  }

  public <T extends Serializable> ValidationBuilder withNotNull(T value, String validationName) {
    validations.add(new ValidationItemNotNull(value, validationName));
    return this;
  }

  public ValidationBuilder withTrue(boolean valueToBeTrue, String validationName){
    validations.add(new ValidationItemTrue(valueToBeTrue, validationName));
    return this;
  }

  public ValidationBuilder withFalse(boolean valueToBeFalse, String validationName){
    validations.add(new ValidationItemFalse(valueToBeFalse, validationName));
    return this;
  }

  public ValidationBuilder withByteArrayEquals(byte[] expected, byte[] actual,
      String validationName) {
    validations.add(new ValidationItemByteArray(expected, actual, validationName));
    return this;
  }

  /** Adds validation item with custom implementation.*/
  public ValidationBuilder withCustomValidation(IValidationItem customValidationItem){
    // A null item is rejected here before it reaches the list.
    Preconditions.checkNotNull(customValidationItem,"validationItem");
    validations.add(customValidationItem);
    return this;
  }

  /**
   * Only the list itself is checked for null, not its elements. Its items are appended in list
   * order after those already added.
   */
  public ValidationBuilder withCustomValidations(List<IValidationItem> customValidationList){
    Preconditions.checkNotNull(customValidationList,"validationItems");
    validations.addAll(customValidationList);
    return this;
  }


}
