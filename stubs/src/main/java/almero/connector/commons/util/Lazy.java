// Stand-in for the Almero connector SDK: a value computed once, on its first get.
package almero.connector.commons.util;

import java.util.function.Supplier;

public final class Lazy<T> {

    private Supplier<T> supplier;
    private T value;

    private Lazy(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    public static <T> Lazy<T> of(Supplier<T> supplier) {
        return new Lazy<>(supplier);
    }

    public synchronized T get() {
        if (supplier != null) {
            value = supplier.get();
            supplier = null;
        }
        return value;
    }
}
