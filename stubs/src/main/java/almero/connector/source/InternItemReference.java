// Stand-in for the Almero connector SDK: an item, by its path text, within a connection.
package almero.connector.source;

public record InternItemReference(String path, String connectionCode) {
}
