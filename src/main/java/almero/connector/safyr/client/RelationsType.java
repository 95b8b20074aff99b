/*
 * Maps each relation kind the client understands to the exact relation key used in the relations
 * JSON. find does a linear scan and returns null for any key that is not listed, including null.
 * toString gives the lower-cased constant name, for example sap_bw_columns, not the JSON key.
 */
package almero.connector.safyr.client;

import java.util.Locale;

import org.jetbrains.annotations.Nullable;

public enum RelationsType {
    DEFAULT("ColumnTable:SOURCE"),
    DEFAULT_FOREIGN_KEY("ColumnFKeyColumn:TARGET"),
    DEFAULT_VIEW_LINK("ViewComposedOfTable:TARGET"),
    SALESFORCE_FOREIGN_KEY("SalesforceObjectToColumnRef:SOURCE"),
    SAP_BW_COLUMNS("SapBwDataStructureField:TARGET"),
    SAP_BW_DIMENSIONS("SapBwDataStructureFieldGroup:TARGET"),
    SAP_BW_REF("SapBwFieldGroupFieldRef:TARGET"),
    SAP_BW_INFO("SapBwFieldInfoObjectRef:TARGET"),
    SAP_BW_SOURCE("SapBwDataStructureBasedOnRef:TARGET");


    private final String value;

    RelationsType(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    @Nullable
    static RelationsType find(String value) {
        for (RelationsType type : RelationsType.values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }
        return null;
    }

    @Override public String toString() {
        return name().toLowerCase(Locale.ROOT);
    }
}
