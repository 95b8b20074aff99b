/*
 * Extracts a view with lineage switched on and checks that a load process follows the view's
 * dataset, reading from the tables' inventory paths and writing to the view's path, and also
 * checks the cases that give no process.
 */
package almero.connector.safyr;

import static almero.connector.safyr.Scans.EXPORT;
import static almero.connector.safyr.Scans.connect;
import static almero.connector.safyr.Scans.extract;
import static almero.connector.safyr.Scans.inventory;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import almero.connector.safyr.sap.SapConnectorFactory;
import almero.connector.source.InternItemReference;
import almero.connector.source.SourceDataset;
import almero.connector.source.SourceProcess;

class LineageTest {

    /**
     * The sample's asset names differ from its display names.
     */
    @Test
    void aViewsLoadProcessTakesTheInventoryPathsOfItsTables() {
        // TRUE is given in upper case here, and true in lower case also works in the other test,
        // so the switch ignores case.
        var connector = connect(new SapConnectorFactory(), "input.folder=" + EXPORT, "lineage=TRUE");
        var items = extract(connector, "View", "V300");

        assertEquals("CUSTOMER_ORDERS", ((SourceDataset) items.get(0)).name());
        // The process is the second item, right after the view's dataset.
        var process = (SourceProcess) items.get(1);
        assertEquals("load CUSTOMER_ORDERS", process.name());
        assertEquals("reference/View/V300", process.nativePath());
        List<String> inputs = process.itemReferenceIn().stream().map(InternItemReference::path).collect(Collectors.toList());
        assertEquals(List.of("Table/T100", "Table/T200"), inputs);
        // Because the inventory is a sorted TreeMap, this requires the inputs to equal the Table
        // keys of the connector's own inventory in the same order, so they use asset-name paths
        // and not the display names.
        assertEquals(inventory(connector).keySet().stream().filter(path -> path.startsWith("Table/")).collect(Collectors.toList()), inputs);
        // The output reference holds the view's path and the connection code test that
        // Scans.connect passes to the factory.
        assertEquals(List.of(new InternItemReference("View/V300", "test")), process.itemReferenceOut());
    }

    @Test
    void withLineageOffOrOnATableThereIsNoProcess() {
        // The value yes does not switch lineage on, so only the dataset comes back; a table with
        // lineage on gives no process either.
        assertEquals(1, extract(connect(new SapConnectorFactory(), "input.folder=" + EXPORT, "lineage=yes"), "View", "V300").size());
        assertEquals(1, extract(connect(new SapConnectorFactory(), "input.folder=" + EXPORT, "lineage=true"), "Table", "T200").size());
    }
}
