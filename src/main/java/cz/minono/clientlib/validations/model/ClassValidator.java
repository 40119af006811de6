/*
 * Checks only that the given message class is not null. No other property of the class is
 * inspected.
 */
package cz.minono.clientlib.validations.model;

import cz.minono.api.utils.Preconditions;
import cz.minono.api.websocket.WebSocketMessageBase;

/**
 * Validates WebSocketModelClass.
 */
public class ClassValidator {

  public static <T extends WebSocketMessageBase> void validate(Class<T> clz) {
    Preconditions.checkNotNull(clz, "clz");
  }
}
