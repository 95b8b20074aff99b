// Stand-in for the Almero connector SDK: what a log entry belongs to (operation, connection, path).
package almero.connector.commons.log;

import almero.connector.commons.util.Lazy;
import almero.connector.source.ZeePath;

public record TracingContext(String operation, String connectionCode, ZeePath path) {

    public static TracingContext newConnector(String connectionCode) {
        return new TracingContext("new_connector", connectionCode, null);
    }

    public static TracingContext inventory(String connectionCode) {
        return new TracingContext("inventory", connectionCode, null);
    }

    public static TracingContext extractItem(String connectionCode, ZeePath path) {
        return new TracingContext("extract_item", connectionCode, path);
    }

    public <T> T with(Lazy<T> value) {
        return value.get();
    }

    @Override
    public String toString() {
        return "[" + operation + " " + connectionCode + (path != null ? " " + path.escapedValue() : "") + "]";
    }
}
