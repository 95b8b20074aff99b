// Stand-in for the Almero connector SDK: two values, equal and hashed by both.
package almero.connector.commons.util;

public record Pair<A, B>(A first, B second) {
    public static <A, B> Pair<A, B> of(A first, B second) {
        return new Pair<>(first, second);
    }
}
