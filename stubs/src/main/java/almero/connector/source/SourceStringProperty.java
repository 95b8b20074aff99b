// Stand-in for the Almero connector SDK: a setting read as text.
package almero.connector.source;

import almero.connector.config.ConfigPropertyKey;

public interface SourceStringProperty {
    ConfigPropertyKey key();

    String label();
}
