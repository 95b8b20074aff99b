// Stand-in for the Almero connector SDK: a free-text setting, required or not.
package almero.connector.source;

import java.util.UUID;

import almero.connector.config.ConfigPropertyKey;

public record StringSourceConnectionConfigurationProperty(UUID uuid, ConfigPropertyKey key, String label, boolean required)
        implements SourceStringProperty {
}
