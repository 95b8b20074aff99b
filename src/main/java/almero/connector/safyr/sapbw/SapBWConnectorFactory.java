/*
 * Declares the "safyr-sap-bw" dataset connector and builds its connector from entered values.
 * configuration() extends the shared input form with the deprecated DISPLAY_NAME, the SAP BW
 * display-name and flatten properties, a Lineage section and the extra PARENT_NAME metadata.
 * Unlike the Salesforce and SAP factories, newConnector builds the client itself: it resolves the
 * display names, packs them with the flatten flag into an immutable SapBwConfiguration, takes path
 * and file patterns from SafyrConnectorFactory helpers, and turns a SafyrClientException into a
 * ConnectorConfigurationException. One TracingContext per call is attached to the later log
 * entries and handed to the client builder.
 */
package almero.connector.safyr.sapbw;

import java.util.UUID;

import org.pf4j.Extension;

import almero.connector.ConnectorConfigurationException;
import almero.connector.commons.log.SimpleLogger;
import almero.connector.commons.log.TracingContext;
import almero.connector.jdk.ConnectorBuilders;
import almero.connector.jdk.JConnectorFactory;
import almero.connector.jdk.PropertyValueMap;
import almero.connector.safyr.SafyrConfiguration;
import almero.connector.safyr.SafyrConnector;
import almero.connector.safyr.SafyrConnectorFactory;
import almero.connector.safyr.SafyrMetadata;
import almero.connector.safyr.client.ClientType;
import almero.connector.safyr.client.SafyrClient;
import almero.connector.safyr.client.SafyrClientException;
import almero.connector.safyr.client.sapbw.ImmutableSapBwConfiguration;
import almero.connector.safyr.client.sapbw.SapBwConfiguration;
import almero.connector.safyr.client.sapbw.SapBwDisplayName;
import almero.connector.safyr.client.sapbw.SapBwSafyrClient;
import almero.connector.source.ConnectorId;
import almero.connector.source.ConnectorType;
import almero.connector.spi.SourceConnectorConfiguration;

/** SAP BW connector factory */
@Extension
public class SapBWConnectorFactory extends JConnectorFactory {

    private static final SimpleLogger log = SimpleLogger.of(SapBWConnectorFactory.class);

    private static final ConnectorId CONNECTOR_ID = new ConnectorId("safyr-sap-bw");
    /**
     * Fallback for all three display name lookups; after toUpperCase it becomes "PHYSICAL" and
     * maps to that SapBwDisplayName constant.
     */
    public static final String DEFAULT_DISPLAY_NAME = "Physical";

    @Override
    public SourceConnectorConfiguration configuration() {
        // Keeps the deprecated DISPLAY_NAME in the form next to its replacement so older
        // configurations still load their value into newConnector.
        return ConnectorBuilders.sourceConnectorConfiguration(CONNECTOR_ID)
                .connectorType(ConnectorType.dataset())
                .connectorClass(SafyrConnector.class)
                .dataStorageForm(
                        ConnectorBuilders.sourcePropertyForm(
                                        UUID.fromString("bc4d0ed2-7819-486c-978b-6b415120940b"))
                                .label("Parameters")
                                .section(
                                        ConnectorBuilders.sourceSection("Input")
                                                .property(SafyrConfiguration.INPUT_FOLDER)
                                                .property(SafyrConfiguration.ASSETS_FILE_PATTERN)
                                                .property(SafyrConfiguration.RELATIONS_FILE_PATTERN)
                                                .property(SafyrConfiguration.DISPLAY_NAME)
                                                .property(
                                                        SafyrSapBwConfiguration
                                                                .SAP_BW_DATASET_DISPLAY_NAME)
                                                .property(
                                                        SafyrSapBwConfiguration
                                                                .SAP_BW_FIELD_DISPLAY_NAME)
                                                .property(
                                                        SafyrSapBwConfiguration
                                                                .SAP_BW_FLATTEN_ATTRIBUTES)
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
                .technicalMetadata(SafyrMetadata.PARENT_NAME)
                .itemCode("dataset")
                .build();
    }

    @Override
    public SafyrConnector newConnector(PropertyValueMap configuration, String name) {

        // Created from the connector name and passed to the helpers and the client builder, so
        // their log entries share this context.
        final TracingContext ctx = TracingContext.newConnector(name);
        log.entry("safyr_new_connector").info();
        // Declared outside the try so it can be used after it; the catch always throws, so the
        // return below is reached only after the assignment.
        final SafyrClient client;
        // Only SafyrClientException is caught; valueOf on text outside the enum, e.g. "Logic"
        // becoming "LOGIC", throws IllegalArgumentException, which leaves the method unwrapped.
        try {
            final SapBwDisplayName datasetDisplayName;
            // The deprecated DISPLAY_NAME, when set, decides the dataset display name and
            // SAP_BW_DATASET_DISPLAY_NAME is then ignored; the warning names the latter as the
            // replacement.
            if (configuration.get(SafyrConfiguration.DISPLAY_NAME).isPresent()) {
                log.entry(
                                "Deprecated parameter '"
                                        + SafyrConfiguration.DISPLAY_NAME.key().name()
                                        + "'. Please use '"
                                        + SafyrSapBwConfiguration.SAP_BW_DATASET_DISPLAY_NAME
                                                .key()
                                                .name()
                                        + "' parameter instead.")
                        .context(ctx)
                        .warn();
                // The orElse never applies here since presence was just checked; "Logical" becomes
                // "LOGICAL" and maps to that constant.
                datasetDisplayName =
                        SapBwDisplayName.valueOf(
                                configuration
                                        .get(SafyrConfiguration.DISPLAY_NAME)
                                        .orElse(DEFAULT_DISPLAY_NAME)
                                        .toUpperCase());
            } else {
                // With neither key set, "Physical" is used, giving PHYSICAL.
                datasetDisplayName =
                        SapBwDisplayName.valueOf(
                                configuration
                                        .get(SafyrSapBwConfiguration.SAP_BW_DATASET_DISPLAY_NAME)
                                        .orElse(DEFAULT_DISPLAY_NAME)
                                        .toUpperCase());
            }

            // The field display name has no deprecated fallback and always comes from its own key
            // or the default; the flatten flag defaults to true when unset.
            final SapBwConfiguration sapBwConfiguration =
                    ImmutableSapBwConfiguration.builder()
                            .datasetDisplayName(datasetDisplayName)
                            .fieldDisplayName(
                                    SapBwDisplayName.valueOf(
                                            configuration
                                                    .get(
                                                            SafyrSapBwConfiguration
                                                                    .SAP_BW_FIELD_DISPLAY_NAME)
                                                    .orElse(DEFAULT_DISPLAY_NAME)
                                                    .toUpperCase()))
                            .flattenAttributes(
                                    configuration
                                            .get(
                                                    SafyrSapBwConfiguration
                                                            .SAP_BW_FLATTEN_ATTRIBUTES)
                                            .map(Boolean::parseBoolean)
                                            .orElse(true))
                            .build();

            // Records the values after defaults and precedence were applied, not the raw entries.
            log.entry("safyr_sap_bw_configuration")
                    .context(ctx)
                    .with("dataset_display_name", sapBwConfiguration.getDatasetDisplayName())
                    .with("field_display_name", sapBwConfiguration.getFieldDisplayName())
                    .with("flatten_attributes", sapBwConfiguration.getFlattenAttributes())
                    .debug();

            // Lineage defaults to false when unset, the opposite of the flatten default; the
            // shared DEFAULT_* patterns are passed as fallbacks for the two file patterns.
            client =
                    SapBwSafyrClient.builder(ctx)
                            .path(SafyrConnectorFactory.getPath(ctx, configuration))
                            .type(ClientType.SAP_BW)
                            .assetsFilePattern(
                                    SafyrConnectorFactory.getPattern(
                                            ctx,
                                            configuration,
                                            SafyrConfiguration.ASSETS_FILE_PATTERN,
                                            SafyrConnectorFactory.DEFAULT_ASSETS_FILE_PATTERN))
                            .relationsFilePattern(
                                    SafyrConnectorFactory.getPattern(
                                            ctx,
                                            configuration,
                                            SafyrConfiguration.RELATIONS_FILE_PATTERN,
                                            SafyrConnectorFactory.DEFAULT_RELATIONS_FILE_PATTERN))
                            .sapBwConfiguration(sapBwConfiguration)
                            .lineage(
                                    configuration
                                            .get(SafyrConfiguration.LINEAGE)
                                            .map(Boolean::parseBoolean)
                                            .orElse(false))
                            .build();

        } catch (SafyrClientException e) {
            // exception(...) builds the ConnectorConfigurationException that is thrown, so callers
            // get a configuration error; the entry records the whole value map.
            throw log.entry("safyr_client_config_invalid")
                    .context(ctx)
                    .with("configuration", configuration)
                    .exception(ConnectorConfigurationException::new);
        }
        // Reached only after the client was built; the connector gets the caller's name together
        // with the SAP BW client.
        return new SafyrConnector(name, client);
    }
}
