// Stand-in for the Almero connector SDK: the kind of a connector.
package almero.connector.source;

public record ConnectorType(String name) {
    public static ConnectorType dataset() {
        return new ConnectorType("dataset");
    }
}
