/*
 * Builds a SafyrConnector from a client type, the connection's configuration and its name. The
 * input folder, the two file-name patterns and the lineage flag are validated and passed to the
 * GenericSafyrClient builder. An invalid setting, or a SafyrClientException raised while building
 * the client, surfaces as a logged ConnectorConfigurationException.
 */
package almero.connector.safyr;

import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Pattern;

import almero.connector.ConnectorConfigurationException;
import almero.connector.commons.log.SimpleLogger;
import almero.connector.commons.log.TracingContext;
import almero.connector.jdk.PropertyValueMap;
import almero.connector.safyr.client.ClientType;
import almero.connector.safyr.client.GenericSafyrClient;
import almero.connector.safyr.client.SafyrClient;
import almero.connector.safyr.client.SafyrClientException;
import almero.connector.source.SourceStringProperty;

public final class SafyrConnectorFactory {

    private static final SimpleLogger log = SimpleLogger.of(SafyrConnectorFactory.class);

    /**
     * Used when no pattern is configured. Ignoring case, it matches file names that contain
     * "asset" and end in .json, for example MyAssets_v2.JSON; the relations default below does the
     * same for "relation".
     */
    public static final Pattern DEFAULT_ASSETS_FILE_PATTERN = Pattern.compile("^.*asset.*\\.json$", Pattern.CASE_INSENSITIVE);
    public static final Pattern DEFAULT_RELATIONS_FILE_PATTERN = Pattern.compile("^.*relation.*\\.json$", Pattern.CASE_INSENSITIVE);


    public static SafyrConnector newConnector(
            ClientType type,
            PropertyValueMap configuration,
            String name) {
        TracingContext ctx = TracingContext
                .newConnector(name);
        log.entry("safyr_new_connector").context(ctx).with("type", type.toString()).info();
        SafyrClient client;
        try {
            client = GenericSafyrClient.builder(ctx)
                    .path(getPath(ctx, configuration))
                    .type(type)
                    .assetsFilePattern(getPattern(ctx, configuration, SafyrConfiguration.ASSETS_FILE_PATTERN, DEFAULT_ASSETS_FILE_PATTERN))
                    .relationsFilePattern(getPattern(ctx, configuration, SafyrConfiguration.RELATIONS_FILE_PATTERN, DEFAULT_RELATIONS_FILE_PATTERN))
                    .lineage(configuration.get(SafyrConfiguration.LINEAGE).map(Boolean::parseBoolean).orElse(false))
                    .build();
        } catch (SafyrClientException e) {
            // The client error becomes a configuration error, and its log entry carries the full
            // configuration and the client type.
            throw log.entry("safyr_client_config_invalid").context(ctx)
                    .with("configuration", configuration)
                    .with("type", type)
                    .exception(ConnectorConfigurationException::new);
        }

        return new SafyrConnector(name, client);
    }

    /**
     * Fails with a configuration error when the value cannot be parsed as a path (Paths.get
     * throws) or the path does not exist. The InvalidPathException thrown for a missing path is
     * caught by the same handler, so both cases end in the same log entry.
     */
    public static Path getPath(TracingContext ctx, PropertyValueMap configuration) {
        String value = configuration.getRequired(SafyrConfiguration.INPUT_FOLDER);
        try {
            Path path = Paths.get(value);
            if (! Files.exists(path)) {
                throw new InvalidPathException(value, "path not exists");
            }
            return path;
        } catch (Exception e) {
            throw log.entry("safyr_path_property_invalid").context(ctx)
                    .with("path", value)
                    .exception(ConnectorConfigurationException::new);
        }

    }

    /**
     * An unset key returns the given default unchanged. A configured value is compiled
     * case-insensitively, and an invalid regular expression becomes a configuration error that
     * names the property label and the raw value.
     */
    public static Pattern getPattern(TracingContext ctx, PropertyValueMap configuration, SourceStringProperty key, Pattern defaultPattern) {
        String value = configuration.get(key).orElse(null);
        try {
            Pattern pattern = value == null ? defaultPattern : Pattern.compile(value, Pattern.CASE_INSENSITIVE);
            log.entry("safyr_pattern_property").context(ctx)
                    .with("pattern", pattern)
                    .info();
            return pattern;
        } catch (Exception e) {
            throw log.entry("safyr_pattern_property_invalid").context(ctx)
                    .with("key", key.label()).with("pattern", value)
                    .exception(ConnectorConfigurationException::new);
        }
    }

}
