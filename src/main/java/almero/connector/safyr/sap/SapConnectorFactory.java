/*
 * Declares the dataset-type source connector "safyr-sap". configuration() only describes it: the
 * same "Input" section and eight technical metadata fields as the Salesforce factory, plus a
 * "Lineage" section holding the lineage property. newConnector passes the entered value map and
 * the name to the shared SafyrConnectorFactory with the SAP client type, so this factory holds no
 * state and does no parsing.
 */
package almero.connector.safyr.sap;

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

/** SAP connector factory */
@Extension
public class SapConnectorFactory extends JConnectorFactory {

    /**
     * Identifier given to the configuration builder; it separates this factory from the Salesforce
     * and SAP BW ones that share SafyrConnector.
     */
    private static final ConnectorId CONNECTOR_ID = new ConnectorId("safyr-sap");

    @Override
    public SourceConnectorConfiguration configuration() {
        // Built fresh on each call; the second section is what sets this form apart from the
        // Salesforce one.
        return ConnectorBuilders.sourceConnectorConfiguration(CONNECTOR_ID)
                .connectorType(ConnectorType.dataset())
                .connectorClass(SafyrConnector.class)
                .dataStorageForm(
                        ConnectorBuilders.sourcePropertyForm(
                                        UUID.fromString("ba42eac0-9b7f-41a0-baf1-810142ac22a7"))
                                .label("Parameters")
                                .section(
                                        ConnectorBuilders.sourceSection("Input")
                                                .property(SafyrConfiguration.INPUT_FOLDER)
                                                .property(SafyrConfiguration.ASSETS_FILE_PATTERN)
                                                .property(SafyrConfiguration.RELATIONS_FILE_PATTERN)
                                                .build())
                                .section(
                                        ConnectorBuilders.sourceSection("Lineage")
                                                .property(SafyrConfiguration.LINEAGE)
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

    @Override
    public SafyrConnector newConnector(PropertyValueMap configuration, String name) {
        // The whole value map goes to the shared factory, including any Lineage entry, and only
        // the client type differs from the Salesforce call.
        return SafyrConnectorFactory.newConnector(ClientType.SAP, configuration, name);
    }
}
