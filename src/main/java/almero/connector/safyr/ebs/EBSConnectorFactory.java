/*
 * Declares a plugin connector factory for the EBS client type. configuration() describes a dataset
 * connector run by SafyrConnector, with one input form and eight technical metadata fields.
 * newConnector builds each instance by passing ClientType.EBS to the shared SafyrConnectorFactory.
 * The class holds no state beyond its constant id.
 */
package almero.connector.safyr.ebs;

import java.util.UUID;

import org.pf4j.Extension;

import almero.connector.jdk.ConnectorBuilders;
import almero.connector.jdk.JConnectorFactory;
import almero.connector.jdk.PropertyValueMap;
import almero.connector.safyr.SafyrConfiguration;
import almero.connector.safyr.SafyrConnector;
import almero.connector.safyr.SafyrConnectorFactory;
import almero.connector.safyr.SafyrMetadata;
import almero.connector.safyr.client.ClientType;
import almero.connector.source.ConnectorId;
import almero.connector.source.ConnectorType;
import almero.connector.spi.SourceConnectorConfiguration;

/**
 * Marks the class as a pf4j extension, so the plugin manager can discover and instantiate it as a
 * JConnectorFactory.
 */
@Extension
public class EBSConnectorFactory extends JConnectorFactory {

    /**
     * A constant, so every configuration() call reports the same connector id.
     */
    private static final ConnectorId CONNECTOR_ID = new ConnectorId("safyr-ebs");

    public SourceConnectorConfiguration configuration() {
        return ConnectorBuilders.sourceConnectorConfiguration(CONNECTOR_ID)
                .connectorType(ConnectorType.dataset())
                .connectorClass(SafyrConnector.class)
                .dataStorageForm(ConnectorBuilders.sourcePropertyForm(UUID.fromString("02a27f56-e3b6-44a9-a4a0-36c84700e6bc"))
                        .label("Parameters")
                        .section(ConnectorBuilders.sourceSection("Input")
                                .property(SafyrConfiguration.INPUT_FOLDER)
                                .property(SafyrConfiguration.ASSETS_FILE_PATTERN)
                                .property(SafyrConfiguration.RELATIONS_FILE_PATTERN)
                                .build())
                        .build())
                .technicalMetadata(SafyrMetadata.TYPE)
                .technicalMetadata(SafyrMetadata.SIZE)
                .technicalMetadata(SafyrMetadata.METADATA_CHANGED)
                .technicalMetadata(SafyrMetadata.ROW_COUNT)
                .technicalMetadata(SafyrMetadata.DATA_ELEMENT)
                .technicalMetadata(SafyrMetadata.DOMAIN)
                .technicalMetadata(SafyrMetadata.PHYSICAL_NAME)
                .technicalMetadata(SafyrMetadata.LOGICAL_NAME)
                .itemCode("dataset")
                .build();
    }

    /**
     * The configuration map and name pass through unchanged. Only the client type is fixed by this
     * factory.
     */
    @Override
    public SafyrConnector newConnector(final PropertyValueMap configuration, final String name) {
        return SafyrConnectorFactory.newConnector(ClientType.EBS, configuration, name);
    }
}
