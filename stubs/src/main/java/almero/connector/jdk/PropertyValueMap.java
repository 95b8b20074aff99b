// Stand-in for the Almero connector SDK: values by setting or technical metadata key.
package almero.connector.jdk;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import almero.connector.ConnectorConfigurationException;
import almero.connector.source.NumberSourceTechnicalMetadata;
import almero.connector.source.SourceStringProperty;
import almero.connector.source.StringSourceConnectionConfigurationProperty;
import almero.connector.source.StringSourceTechnicalMetadata;

public final class PropertyValueMap {

    private final Map<Object, Object> values = new LinkedHashMap<>();

    public static PropertyValueMap create() {
        return new PropertyValueMap();
    }

    public PropertyValueMap put(StringSourceTechnicalMetadata key, String value) {
        return set(key, value);
    }

    public PropertyValueMap put(NumberSourceTechnicalMetadata key, Number value) {
        return set(key, value);
    }

    public PropertyValueMap put(SourceStringProperty key, String value) {
        return set(key, value);
    }

    private PropertyValueMap set(Object key, Object value) {
        if (value != null) {
            values.put(key, value);
        }
        return this;
    }

    public Optional<String> get(SourceStringProperty key) {
        return Optional.ofNullable((String) values.get(key));
    }

    public String getRequired(StringSourceConnectionConfigurationProperty key) {
        return get(key).orElseThrow(() ->
                new ConnectorConfigurationException("missing required setting " + key.key().name()));
    }

    @Override
    public String toString() {
        return values.entrySet().stream()
                .map(entry -> name(entry.getKey()) + "=" + entry.getValue())
                .collect(Collectors.joining(", ", "{", "}"));
    }

    private static String name(Object key) {
        if (key instanceof SourceStringProperty property) {
            return property.key().name();
        }
        return key instanceof StringSourceTechnicalMetadata text ? text.label() : ((NumberSourceTechnicalMetadata) key).label();
    }
}
