package almero.connector.safyr.client;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.StringJoiner;

import almero.connector.commons.zeepath.ZeePaths;
import almero.connector.source.SourcePath;
import almero.connector.source.ZeePath;

/**
 * Reference to one item of the datasource: its type and name form its path [type, name], and its
 * label is the name shown in the inventory.
 */
public class ItemRef {

    private final String type;

    private final String name;

    private final String label;

    /**
     * All three values are required: a builder missing any of them throws NullPointerException
     * naming that value, so the checks fire at build(), not in the setters.
     */
    public ItemRef(ItemRef.Builder builder) {
        type = Objects.requireNonNull(builder.type, "type is required");
        name = Objects.requireNonNull(builder.name, "name is required");
        label = Objects.requireNonNull(builder.label, "label is required");
    }

    /**
     * Parses a path [type, name]; any other path gives no reference. A path holds no label, so
     * the name stands for it.
     */
    public static Optional<ItemRef> of(ZeePath path) {
        List<String> segments = path.segments();
        // The empty path, a one-segment path and a path of three or more segments all give empty
        // rather than throwing.
        if (segments.size() != 2) {
            return Optional.empty();
        }
        return Optional.of(builder()
                .type(segments.get(0))
                .name(segments.get(1))
                .label(segments.get(1))
                .build());
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    /**
     * The label is not part of the path. For example, type Table, name T100 and label CUSTOMERS
     * give [Table, T100], and of() on that path gives back label T100.
     */
    public ZeePath toZeePath() {
        return ZeePaths.zeePath(List.of(type, name));
    }

    /**
     * One inventory entry: the path with the label.
     */
    public SourcePath toSourcePath() {
        return new SourcePath(toZeePath(), label);
    }

    @Override
    public String toString() {
        return new StringJoiner(", ", ItemRef.class.getSimpleName() + "[", "]")
                .add("type='" + type + "'")
                .add("name='" + name + "'")
                .add("label='" + label + "'")
                .toString();
    }

    public static ItemRef.Builder builder() {
        return new ItemRef.Builder();
    }

    /**
     * Collects the reference's values; type, name and label must all be set.
     */
    public static class Builder {

        private String type;
        private String name;
        private String label;

        /**
         * The setters accept null. Nothing is checked until build().
         */
        public ItemRef.Builder type(String value) {
            this.type = value;
            return this;
        }
        public ItemRef.Builder name(String value) {
            this.name = value;
            return this;
        }
        public ItemRef.Builder label(String value) {
            this.label = value;
            return this;
        }

        public ItemRef build() {
            return new ItemRef(this);
        }
    }
}
