// Stand-in for the Almero connector SDK: a technical metadata key with a text value.
package almero.connector.source;

import java.util.UUID;

public record StringSourceTechnicalMetadata(UUID uuid, String label) {
}
