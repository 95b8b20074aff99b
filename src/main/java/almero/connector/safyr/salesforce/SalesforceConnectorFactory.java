/*
 * Declares the dataset-type source connector "safyr-salesforce". configuration() only describes
 * it: an "Input" form section with the input folder and the two file patterns, eight technical
 * metadata fields and the item code "dataset". newConnector builds nothing itself and passes the
 * value map and name to the shared SafyrConnectorFactory with the Salesforce client type.
 */
package almero.connector.safyr.salesforce;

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

/** Salesforce connector factory */
@Extension
public class SalesforceConnectorFactory extends JConnectorFactory {

    /**
     * Identifier given to the configuration builder; it keeps this factory apart from the SAP and
     * SAP BW factories, which also produce SafyrConnector instances.
     */
    private static final ConnectorId CONNECTOR_ID = new ConnectorId("safyr-salesforce");

    @Override
    public SourceConnectorConfiguration configuration() {
        // Each call builds a new configuration; unlike the SAP factories, the form has no Lineage
        // section, so only the three input properties can be entered.
        return ConnectorBuilders.sourceConnectorConfiguration(CONNECTOR_ID)
                .connectorType(ConnectorType.dataset())
                .connectorClass(SafyrConnector.class)
                .dataStorageForm(
                        ConnectorBuilders.sourcePropertyForm(
                                        UUID.fromString("4a745781-e3f6-4cd0-811a-d442b5306e26"))
                                .label("Parameters")
                                .section(
                                        ConnectorBuilders.sourceSection("Input")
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

    @Override
    public SafyrConnector newConnector(PropertyValueMap configuration, String name) {
        // ClientType.SALESFORCE is the only thing that differs from the SAP factory's call;
        // validation and client wiring are left to the shared factory.
        return SafyrConnectorFactory.newConnector(ClientType.SALESFORCE, configuration, name);
    }
}
