// Stand-in for the Almero connector SDK: one inventory entry, an item's path and its label.
package almero.connector.source;

public record SourcePath(ZeePath path, String label) {
}
