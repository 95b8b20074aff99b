// Stand-in for the Almero connector SDK: a setting chosen among fixed values.
package almero.connector.source;

import java.util.List;
import java.util.UUID;

import almero.connector.config.ConfigPropertyKey;

public record EnumSourceConnectionConfigurationProperty(UUID uuid, ConfigPropertyKey key, String label, List<String> choices)
        implements SourceStringProperty {
}
