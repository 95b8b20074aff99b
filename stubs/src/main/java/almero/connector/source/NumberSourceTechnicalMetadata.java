// Stand-in for the Almero connector SDK: a technical metadata key with a number value.
package almero.connector.source;

import java.util.UUID;

public record NumberSourceTechnicalMetadata(UUID uuid, String label) {
}
