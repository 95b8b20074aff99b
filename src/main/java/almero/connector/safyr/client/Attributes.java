/*
 * Carries an asset's attribute map as bound by Jackson from capitalised JSON keys such as
 * "PhysicalName" and "RowCount". All fields are boxed types, so a key absent from the JSON leaves
 * null, and the getters return that null as is; callers decide which attributes are mandatory.
 * equals and hashCode cover all seventeen fields, so Asset equality depends on every attribute.
 */
package almero.connector.safyr.client;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;
import java.util.StringJoiner;

public class Attributes {
    @JsonProperty("PhysicalName")
    private String physicalName;
    /**
     * Starts the field description in GenericSafyrClient, as "LogicalName - LongDescription" when
     * a long description exists.
     */
    @JsonProperty("LogicalName")
    private String logicalName;
    @JsonProperty("LongDescription")
    private String longDescription;
    /**
     * Orders a dataset's fields; fields without a position are sorted after all positioned ones.
     */
    @JsonProperty("ColumnPosition")
    private Integer columnPosition;
    /**
     * Only Boolean.TRUE marks a primary key when Salesforce foreign-key targets are gathered; null
     * counts as not a key.
     */
    @JsonProperty("IsPrimaryKey")
    private Boolean primaryKey;
    /**
     * Must be present for a column to become a Field, as must DbmsDataType and DataElement.
     */
    @JsonProperty("IsNullable")
    private Boolean nullable;
    @JsonProperty("DataType")
    private String dataType;
    /**
     * Picks the branch in FieldType.of, e.g. "Integer" or "Number"; the string match there is
     * case-sensitive.
     */
    @JsonProperty("LogicalDataType")
    private String logicalDataType;
    /**
     * Becomes the Field's native type unchanged.
     */
    @JsonProperty("DbmsDataType")
    private String dbmsDataType;
    /**
     * Compared against 4 and 8 in FieldType.of to choose between narrower and wider numeric types;
     * null gives Unknown.
     */
    @JsonProperty("Size")
    private Integer size;
    @JsonProperty("DataElement")
    private String dataElement;
    @JsonProperty("Domain")
    private String domain;
    /**
     * Returned by Asset.getType for assets whose type is not an SAP BW type.
     */
    @JsonProperty("TableType")
    private String tableType;
    @JsonProperty("RowCount")
    private Long rowCount;
    /**
     * Kept as the raw JSON string; nothing parses it here.
     */
    @JsonProperty("MetaDataChanged")
    private String metaDataChanged;
    /**
     * For a logical type of "Number", null here makes the data type Unknown in FieldType.
     */
    @JsonProperty("DecimalPlaces")
    private Integer decimalPlaces;
    @JsonProperty("SapBwInfoObjectType")
    private String sapBwInfoObjectType;

    public String getPhysicalName() {
        return physicalName;
    }

    public String getLogicalName() {
        return logicalName;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public Integer getColumnPosition() {
        return columnPosition;
    }

    public Boolean getPrimaryKey() {
        return primaryKey;
    }

    public Boolean getNullable() {
        return nullable;
    }

    public String getDataType() {
        return dataType;
    }

    public String getLogicalDataType() {
        return logicalDataType;
    }

    public String getDbmsDataType() {
        return dbmsDataType;
    }

    public Integer getSize() {
        return size;
    }

    public String getDataElement() {
        return dataElement;
    }

    public String getDomain() {
        return domain;
    }

    public String getTableType() {
        return tableType;
    }

    public Long getRowCount() {
        return rowCount;
    }

    public String getMetaDataChanged() {
        return metaDataChanged;
    }

    public Integer getDecimalPlaces() {
        return decimalPlaces;
    }

    public String getSapBwInfoObjectType() {
        return sapBwInfoObjectType;
    }

    /**
     * Asset.toString embeds this text, so a logged asset shows every attribute.
     */
    @Override
    public String toString() {
        return new StringJoiner(", ", Attributes.class.getSimpleName() + "[", "]")
                .add("physicalName='" + physicalName + "'")
                .add("logicalName='" + logicalName + "'")
                .add("longDescription='" + longDescription + "'")
                .add("columnPosition=" + columnPosition)
                .add("primaryKey=" + primaryKey)
                .add("nullable=" + nullable)
                .add("dataType='" + dataType + "'")
                .add("logicalDataType='" + logicalDataType + "'")
                .add("dbmsDataType='" + dbmsDataType + "'")
                .add("size=" + size)
                .add("dataElement='" + dataElement + "'")
                .add("domain='" + domain + "'")
                .add("tableType='" + tableType + "'")
                .add("rowCount=" + rowCount)
                .add("metaDataChanged='" + metaDataChanged + "'")
                .add("decimalPlaces=" + decimalPlaces)
                .add("sapBwInfoObjectType=" + sapBwInfoObjectType)
                .toString();
    }

    /**
     * Requires the exact same class, so an instance of a subclass is never equal to an Attributes.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        Attributes that = (Attributes) o;
        return Objects.equals(physicalName, that.physicalName) &&
                Objects.equals(logicalName, that.logicalName) &&
                Objects.equals(longDescription, that.longDescription) &&
                Objects.equals(columnPosition, that.columnPosition) &&
                Objects.equals(primaryKey, that.primaryKey) &&
                Objects.equals(nullable, that.nullable) &&
                Objects.equals(dataType, that.dataType) &&
                Objects.equals(logicalDataType, that.logicalDataType) &&
                Objects.equals(dbmsDataType, that.dbmsDataType) &&
                Objects.equals(size, that.size) &&
                Objects.equals(dataElement, that.dataElement) &&
                Objects.equals(domain, that.domain) &&
                Objects.equals(tableType, that.tableType) &&
                Objects.equals(rowCount, that.rowCount) &&
                Objects.equals(metaDataChanged, that.metaDataChanged) &&
                Objects.equals(decimalPlaces, that.decimalPlaces) &&
                Objects.equals(sapBwInfoObjectType, that.sapBwInfoObjectType);
    }

    /**
     * Hashes the same seventeen fields as equals, keeping the two consistent.
     */
    @Override
    public int hashCode() {
        return Objects.hash(physicalName, logicalName, longDescription, columnPosition, primaryKey, nullable, dataType,
                logicalDataType, dbmsDataType, size, dataElement, domain, tableType, rowCount, metaDataChanged,
                decimalPlaces, sapBwInfoObjectType);
    }
}
