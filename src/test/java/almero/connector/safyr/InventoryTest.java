/*
 * Builds the inventory of the sample export through several connector factories and checks which
 * files are read, which asset types each connector keeps, and that entries are keyed by type and
 * asset name and labelled by display name.
 */
package almero.connector.safyr;

import static almero.connector.safyr.Scans.EXPORT;
import static almero.connector.safyr.Scans.connect;
import static almero.connector.safyr.Scans.inventory;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import org.junit.jupiter.api.Test;

import almero.connector.safyr.ebs.EBSConnectorFactory;
import almero.connector.safyr.salesforce.SalesforceConnectorFactory;
import almero.connector.safyr.sap.SapConnectorFactory;

class InventoryTest {

    /**
     * broken_assets.json matches the default pattern and is malformed; other_tables.json does not
     * match it.
     */
    @Test
    void listsTheAssetsOfTheMatchingFilesByTypeAndAssetNameLabelledByDisplayName() {
        var connector = connect(new SapConnectorFactory(), "input.folder=" + EXPORT);

        // Only three entries come back: the malformed broken_assets.json adds nothing and does not
        // stop the inventory, and other_tables.json is not read.
        assertEquals(Map.of("Table/T100", "CUSTOMERS", "Table/T200", "ORDERS", "View/V300", "CUSTOMER_ORDERS"),
                inventory(connector));
    }

    @Test
    void eachConnectorListsOnlyItsOwnAssetTypes() {
        // The same folder gives different inventories: the EBSConnectorFactory connector has no
        // View/V300 entry, and the SalesforceConnectorFactory connector lists only
        // SalesforceObject entries.
        assertEquals(Map.of("Table/T100", "CUSTOMERS", "Table/T200", "ORDERS"),
                inventory(connect(new EBSConnectorFactory(), "input.folder=" + EXPORT)));
        assertEquals(Map.of("SalesforceObject/SF1", "Account", "SalesforceObject/SF2", "Contact"),
                inventory(connect(new SalesforceConnectorFactory(), "input.folder=" + EXPORT)));
    }
}
