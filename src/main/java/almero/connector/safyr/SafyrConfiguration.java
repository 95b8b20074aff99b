/*
 * Declares the connection settings a Safyr connector accepts, each bound to a fixed UUID, a
 * property key and a display label. SafyrConnectorFactory reads them when it builds the client.
 * The input folder is required and must exist, the two file patterns fall back to defaults when
 * unset, and the lineage text is parsed as a boolean.
 */
package almero.connector.safyr;

import java.util.List;
import java.util.UUID;

import almero.connector.config.ConfigPropertyKey;
import almero.connector.jdk.ConnectorBuilders;
import almero.connector.source.EnumSourceConnectionConfigurationProperty;
import almero.connector.source.StringSourceConnectionConfigurationProperty;

public final class SafyrConfiguration {

    /**
     * Required setting; the factory rejects a value that does not parse as a path or does not
     * exist on disk.
     */
    public static final StringSourceConnectionConfigurationProperty INPUT_FOLDER =
            ConnectorBuilders.requiredStringConfig(
                    UUID.fromString("0a2f1433-9ec8-40b5-a1bb-5d4c3e0fe60d"), ConfigPropertyKey.of("input.folder"), "Input Folder"
            );

    public static final StringSourceConnectionConfigurationProperty ASSETS_FILE_PATTERN =
            ConnectorBuilders.stringConfig(
                    UUID.fromString("1b874e4a-67f9-46b5-bde7-66e5cab97109"), ConfigPropertyKey.of("input.assets_file_pattern"), "Assets File Pattern"
            );

    public static final StringSourceConnectionConfigurationProperty RELATIONS_FILE_PATTERN =
            ConnectorBuilders.stringConfig(
                    UUID.fromString("0abbcb50-33ff-4f06-a76b-bbb1024cfb6e"), ConfigPropertyKey.of("input.relations_file_pattern"), "Relations File Pattern"
            );

    /**
     * Restricted to the two listed choices, Physical or Logical.
     */
    public static final EnumSourceConnectionConfigurationProperty DISPLAY_NAME =
            ConnectorBuilders.enumConfig(
                    UUID.fromString("5ec39e64-e934-4595-a4ab-9953e7ec093c"), ConfigPropertyKey.of("input.display_name"), "Display Name", List.of("Physical", "Logical")
            );

    /**
     * Kept as text; the factory enables lineage only for "true" in any letter case, and treats any
     * other value or no value as disabled.
     */
    public static final StringSourceConnectionConfigurationProperty LINEAGE =
            ConnectorBuilders.stringConfig(
                    UUID.fromString("4da2bdfb-eded-479d-b943-ad9ba765ccc8"), ConfigPropertyKey.of("lineage"), "Enable lineage"
            );


}
