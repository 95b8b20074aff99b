/*
 * Holds the three property definitions used only by the SAP BW form, each with a fixed UUID, a key
 * under "input." and a label. The two enum properties offer "Physical" and "Logical", which
 * SapBWConnectorFactory upper-cases and converts to SapBwDisplayName.
 */
package almero.connector.safyr.sapbw;

import java.util.List;
import java.util.UUID;

import almero.connector.config.ConfigPropertyKey;
import almero.connector.jdk.ConnectorBuilders;
import almero.connector.source.EnumSourceConnectionConfigurationProperty;
import almero.connector.source.StringSourceConnectionConfigurationProperty;

/** SAP BW specifics configuration elements */
public final class SafyrSapBwConfiguration {

    /** Name shown for datasets: physical or logical. */
    public static final EnumSourceConnectionConfigurationProperty SAP_BW_DATASET_DISPLAY_NAME =
            ConnectorBuilders.enumConfig(
                    UUID.fromString("beee2ead-af81-4b45-ab49-dd092c3eb631"),
                    ConfigPropertyKey.of("input.dataset_display_name"),
                    "Dataset Display Name",
                    List.of("Physical", "Logical"));

    /** Name shown for fields: physical or logical. */
    public static final EnumSourceConnectionConfigurationProperty SAP_BW_FIELD_DISPLAY_NAME =
            ConnectorBuilders.enumConfig(
                    UUID.fromString("32772cca-8444-4c11-b019-55faf0d59baf"),
                    ConfigPropertyKey.of("input.field_display_name"),
                    "Field Display Name",
                    List.of("Physical", "Logical"));

    /**
     * Declared as free text, not an enum: SapBWConnectorFactory reads it with
     * Boolean.parseBoolean, so "true" in any case gives true, any other text such as "yes" gives
     * false, and an unset value gives true.
     */
    public static final StringSourceConnectionConfigurationProperty
            SAP_BW_FLATTEN_ATTRIBUTES =
                    ConnectorBuilders.stringConfig(
                            UUID.fromString("d9732604-8489-4179-84e0-c6a01f71911a"),
                            ConfigPropertyKey.of("input.flatten_attributes"),
                            "Flatten Attributes");
}
