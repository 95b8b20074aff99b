/*
 * Declares the technical metadata keys SafyrConnector attaches to datasets, fields and load
 * processes, each with a fixed UUID and a display label. Only SIZE is numeric. Row count and
 * change dates use string keys, which is why the connector converts those values to text before
 * storing them.
 */
package almero.connector.safyr;

import java.util.UUID;

import almero.connector.jdk.ConnectorBuilders;
import almero.connector.source.NumberSourceTechnicalMetadata;
import almero.connector.source.StringSourceTechnicalMetadata;

/**
 * In SafyrConnector, TYPE holds the dataset type on datasets, the cube type on fields and the
 * constant "Load" on load processes. PHYSICAL_NAME, LOGICAL_NAME and METADATA_CHANGED appear on
 * both datasets and fields, while SIZE, DATA_ELEMENT, DOMAIN and PARENT_NAME appear only on
 * fields.
 */
public final class SafyrMetadata {

    /**
     * Field size.
     */
    public static final NumberSourceTechnicalMetadata SIZE = ConnectorBuilders.numberData(
            UUID.fromString("b97e7b16-78d2-466d-b03c-201e88c690c0"),
            "Size");

    /**
     * Object type.
     */
    public static final StringSourceTechnicalMetadata TYPE = ConnectorBuilders.stringData(
            UUID.fromString("475b492b-3bb0-4c3d-81bb-78758f4abfa8"),
            "Type");

    /**
     * Number of rows.
     */
    public static final StringSourceTechnicalMetadata ROW_COUNT = ConnectorBuilders.stringData(
            UUID.fromString("216ccbdc-90fe-4691-904c-f2f24fdfc2f9"),
            "Row Count");

    /**
     * Last modification date.
     */
    public static final StringSourceTechnicalMetadata METADATA_CHANGED = ConnectorBuilders.stringData(
            UUID.fromString("e354f126-41e7-4474-8390-587695b5f7b1"),
            "Metadata Changed");

    /**
     * Field data element.
     */
    public static final StringSourceTechnicalMetadata DATA_ELEMENT = ConnectorBuilders.stringData(
            UUID.fromString("1428e950-e865-4323-812f-54c943cae7f8"),
            "Data Element");

    /**
     * Field domain.
     */
    public static final StringSourceTechnicalMetadata DOMAIN = ConnectorBuilders.stringData(
            UUID.fromString("77ad175a-510d-4f3a-b051-b94b0572b2e7"),
            "Domain");

    /**
     * Physical name.
     */
    public static final StringSourceTechnicalMetadata PHYSICAL_NAME = ConnectorBuilders.stringData(
            UUID.fromString("dc25911f-e971-4213-ab29-1ea9ef2e8105"),
            "Physical Name");

    /**
     * Logical name.
     */
    public static final StringSourceTechnicalMetadata LOGICAL_NAME = ConnectorBuilders.stringData(
            UUID.fromString("1e54070f-11cf-41ff-9000-8601fab96e3f"),
            "Logical Name");

    /**
     * Name of the field's parent.
     */
    public static final StringSourceTechnicalMetadata PARENT_NAME = ConnectorBuilders.stringData(
            UUID.fromString("2ce16262-2e08-4e91-ac28-5604293e66a0"),
            "Parent Name");

}
