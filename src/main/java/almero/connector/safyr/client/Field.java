package almero.connector.safyr.client;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.time.Instant;

import org.jetbrains.annotations.Nullable;

import almero.connector.commons.immutables.ImmutablePojo;
import almero.connector.jdk.JDataType;

/**
 * Column description, deserialized into the generated immutable implementation.
 */
@JsonDeserialize(as = ImmutableField.class)
@ImmutablePojo
public interface Field {
    /**
     * A human-readable localised name for this object
     * @return A human-readable localised name for this object
     */
    String getName();

    /**
     * The unique key inside the schema.
     * @return the unique key inside the schema
     */
    String getKey();

    /**
     * The native Type (String, Integer, etc)
     * @return the native type
     */
    String getNativeType();

    /**
     * The length if applicable
     * @return The length if applicable
     */
    @Nullable
    Integer getLength();

    /**
     * The position in the schema
     * @return The position in the schema
     */
    @Nullable
    Integer getPosition();

    /**
     * The optional description
     * @return the optional description
     */
    @Nullable
    String getDescription();

    /**
     * Is the field nullable
     *
     * @return true if the field is nullable, false otherwise
     */
    @Nullable
    Boolean getNullable();

    /**
     * Is the field multi-valued
     *
     * @return true if the field is multi-valued, false otherwise
     */
    @Nullable
    Boolean getMultivalued();

    /**
     * Is the field primary-key
     *
     * @return true if the field is primary-key, false otherwise
     */
    @Nullable
    Boolean getPrimaryKey();

    @Nullable
    String getLogicalType();

    @Nullable
    Integer getDecimalPlaces();

    @Nullable
    String getDataElement();

    @Nullable
    String getDomain();

    @Nullable
    Instant getMetadataChanged();

    @Nullable
    String getCubeType();

    @Nullable
    String getPhysicalName();

    @Nullable
    String getLogicalName();

    @Nullable
    String getParentName();

    /**
     * Null when no target could be resolved; at most one foreign key is kept per field.
     */
    @Nullable
    ForeignKey getForeignKey();

    /**
     * The actual field type
     * @return The actual field type
     */
    default JDataType getDataType() {
        // Derived on every call from the logical type, length and decimal places; a null length
        // gives Unknown even for known types.
        return FieldType.of(getLogicalType(), getLength(), getDecimalPlaces());
    }

    /**
     * A missing value counts as nullable.
     */
    default boolean isNullable() {
        var isNullable = getNullable();
        return isNullable == null || isNullable;
    }

    /**
     * A missing value counts as not a primary key; the same applies to multivalued below.
     */
    default boolean isPrimaryKey() {
        var isPrimaryKey = getPrimaryKey();
        return isPrimaryKey != null && isPrimaryKey;
    }

    default boolean isMultivalued() {
        var isMultivalued = getMultivalued();
        return isMultivalued != null && isMultivalued;
    }
}
