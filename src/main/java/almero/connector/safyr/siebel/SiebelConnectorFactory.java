/*
 * Registers a pf4j extension that builds the Siebel variant of the Safyr connector.
 * configuration() describes the connector to the host: its id, dataset type, connector class, a
 * parameter form, and the technical metadata fields it reports. newConnector() hands the user's
 * values to the shared SafyrConnectorFactory with the Siebel client type.
 */
package almero.connector.safyr.siebel;

import static almero.connector.jdk.ConnectorBuilders.sourceConnectorConfiguration;
import static almero.connector.jdk.ConnectorBuilders.sourcePropertyForm;
import static almero.connector.jdk.ConnectorBuilders.sourceSection;
import static almero.connector.safyr.SafyrMetadata.DATA_ELEMENT;
import static almero.connector.safyr.SafyrMetadata.DOMAIN;
import static almero.connector.safyr.SafyrMetadata.LOGICAL_NAME;
import static almero.connector.safyr.SafyrMetadata.METADATA_CHANGED;
import static almero.connector.safyr.SafyrMetadata.PHYSICAL_NAME;
import static almero.connector.safyr.SafyrMetadata.ROW_COUNT;
import static almero.connector.safyr.SafyrMetadata.SIZE;
import static almero.connector.safyr.SafyrMetadata.TYPE;

import java.util.UUID;

import org.pf4j.Extension;

import almero.connector.jdk.JConnectorFactory;
import almero.connector.jdk.PropertyValueMap;
import almero.connector.safyr.SafyrConfiguration;
import almero.connector.safyr.SafyrConnector;
import almero.connector.safyr.SafyrConnectorFactory;
import almero.connector.safyr.client.ClientType;
import almero.connector.source.ConnectorId;
import almero.connector.source.ConnectorType;
import almero.connector.spi.SourceConnectorConfiguration;

@Extension
public class SiebelConnectorFactory extends JConnectorFactory {

    /**
     * The same id is written into every configuration this factory builds.
     */
    private static final ConnectorId CONNECTOR_ID = new ConnectorId("safyr-siebel");

    /**
     * Builds a fresh description on each call. Because the form UUID is a fixed literal, every
     * call yields the same form identifier.
     */
    public SourceConnectorConfiguration configuration() {
        // The form shows two sections in this order: "Input" (input folder plus the file patterns
        // for assets and relations) and "Lineage" (a single lineage property). The eight technical
        // metadata fields are registered in the order listed.
        return sourceConnectorConfiguration(CONNECTOR_ID)
                .connectorType(ConnectorType.dataset())
                .connectorClass(SafyrConnector.class)
                .dataStorageForm(
                        sourcePropertyForm(UUID.fromString("48125ce4-b8d3-4b9e-a039-7bef1d4a6fee"))
                                .label("Parameters")
                                .section(
                                        sourceSection("Input")
                                                .property(SafyrConfiguration.INPUT_FOLDER)
                                                .property(SafyrConfiguration.ASSETS_FILE_PATTERN)
                                                .property(SafyrConfiguration.RELATIONS_FILE_PATTERN)
                                                .build()
                                )
                                .section(
                                        sourceSection("Lineage")
                                                .property(SafyrConfiguration.LINEAGE)
                                                .build()
                                )
                                .build())
                .technicalMetadata(TYPE)
                .technicalMetadata(SIZE)
                .technicalMetadata(METADATA_CHANGED)
                .technicalMetadata(ROW_COUNT)
                .technicalMetadata(DATA_ELEMENT)
                .technicalMetadata(DOMAIN)
                .technicalMetadata(PHYSICAL_NAME)
                .technicalMetadata(LOGICAL_NAME)
                .itemCode("dataset")
                .build();
    }

    /**
     * Only the Siebel client type is chosen here; the form values and the connector name are
     * passed on as given.
     */
    @Override
    public SafyrConnector newConnector(PropertyValueMap configuration, String name) {
        return SafyrConnectorFactory.newConnector(ClientType.SIEBEL, configuration, name);
    }
}
