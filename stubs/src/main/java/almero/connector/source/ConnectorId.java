// Stand-in for the Almero connector SDK: a connector's identifier.
package almero.connector.source;

public record ConnectorId(String value) {
}
