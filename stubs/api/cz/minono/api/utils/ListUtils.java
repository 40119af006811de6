// Stand-in for cz.minono.api.
package cz.minono.api.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class ListUtils {
    public static <T> List<T> newList() {
        return new ArrayList<>();
    }

    public static <T> List<T> newList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    @SafeVarargs
    public static <T> List<T> toList(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    @SafeVarargs
    public static <T> List<T> toListNull(T... items) {
        return items == null ? newList() : toList(items);
    }
}
