// Stand-in for cz.minono.api.
package cz.minono.api.utils;

import java.util.Optional;

/** Argument checks; each throws IllegalArgumentException naming the checked parameter. */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T value, String name) {
        if (value == null) {
            throw new IllegalArgumentException(name + " must not be null");
        }
        return value;
    }

    public static String checkNotNullOrEmpty(String value, String name) {
        if (checkNotNull(value, name).isEmpty()) {
            throw new IllegalArgumentException(name + " must not be empty");
        }
        return value;
    }

    public static <T> T checkOptionalFilled(Optional<T> value, String name) {
        return checkNotNull(value, name).orElseThrow(() -> new IllegalArgumentException(name + " must be filled"));
    }

    public static int isGreaterZero(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " must be greater than zero");
        }
        return value;
    }

    /** Greater than zero, or -1 that asks for the default timeout. */
    public static int isGreaterZeroOrDefault(int value, String name) {
        return value == -1 ? value : isGreaterZero(value, name);
    }
}
