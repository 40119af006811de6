// Stand-in for cz.minono.api.
package cz.minono.api.utils;

import java.util.Optional;

public final class Preconditions {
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

    public static int isGreaterZeroOrDefault(int value, String name) {
        return value == -1 ? value : isGreaterZero(value, name);
    }
}
