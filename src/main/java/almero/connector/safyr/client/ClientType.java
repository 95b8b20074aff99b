/*
 * Lists the source kinds a client can read, each with the assetType strings its assets carry;
 * toString gives the lower-case constant name.
 */
package almero.connector.safyr.client;

import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

/**
 * Available types of datasources for Safyr.
 */
public enum ClientType {
    DYNAMICS365(List.of("Table")),
    DYNAMICSAX(List.of("Table")),
    EBS(List.of("Table")),
    JDEDWARDS(List.of("Table", "View")),
    PEOPLESOFT(List.of("Table")),
    SALESFORCE(List.of("SalesforceObject")),
    SAP(List.of("Table", "View")),
    /**
     * Every value starts with "SapBw", the prefix Asset.getType strips.
     */
    SAP_BW(List.of(
            "SapBwDataStructure", "SapBwCube", "SapBwHcpr", "SapBwDso", "SapBwAdso",
            "SapBwQuery", "SapBwISource", "SapBwDSource", "SapBwHanaCalcV")),
    SIEBEL(List.of("Table", "View"));

    private final List<String> values;

    ClientType(List<String> values) {
        this.values = values;
    }

    @NotNull
    public List<String> getValues() {
        return values;
    }

    @Override
    public String toString(){
        // Locale.US keeps the result independent of the default locale, e.g. SAP_BW always becomes
        // "sap_bw".
        return name().toLowerCase(Locale.US);
    }
}
