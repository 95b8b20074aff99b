// Stand-in for the Almero connector SDK: what a connector factory declares to the catalog.
package almero.connector.spi;

import java.util.List;
import java.util.UUID;

import almero.connector.source.ConnectorId;
import almero.connector.source.ConnectorType;
import almero.connector.source.SourceStringProperty;

public record SourceConnectorConfiguration(ConnectorId connectorId, ConnectorType connectorType, Class<?> connectorClass,
        Form dataStorageForm, List<Record> technicalMetadata, String itemCode) {

    /**
     * The settings form: its sections, each with the settings it shows.
     */
    public record Form(UUID uuid, String label, List<Section> sections) {
    }

    public record Section(String label, List<SourceStringProperty> properties) {
    }
}
