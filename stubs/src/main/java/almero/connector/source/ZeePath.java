// Stand-in for the Almero connector SDK: an item's path, a list of non-empty text segments.
package almero.connector.source;

import java.util.List;
import java.util.stream.Collectors;

import scala.Option;

public record ZeePath(List<String> segments) {

    private static final ZeePath EMPTY = new ZeePath(List.of());

    /**
     * Empty when a segment is null or empty.
     */
    public static Option<ZeePath> from(List<String> segments) {
        boolean valid = segments.stream().allMatch(segment -> segment != null && !segment.isEmpty());
        return valid ? Option.apply(new ZeePath(List.copyOf(segments))) : Option.empty();
    }

    public static ZeePath Empty() {
        return EMPTY;
    }

    /**
     * The segments joined by "/", with "/" and "\" inside a segment escaped by "\", so that the
     * text splits back into the same segments.
     */
    public String escapedValue() {
        return segments.stream()
                .map(segment -> segment.replace("\\", "\\\\").replace("/", "\\/"))
                .collect(Collectors.joining("/"));
    }
}
