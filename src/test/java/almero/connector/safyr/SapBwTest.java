/*
 * Runs the SapBWConnectorFactory connector on its own sample export and checks how the
 * display-name settings label inventory entries and datasets, how cube fields are listed flattened
 * or nested, how an object without dimensions lists its fields, and the load process that lineage
 * adds for a cube.
 */
package almero.connector.safyr;

import static almero.connector.safyr.Scans.SAP_BW;
import static almero.connector.safyr.Scans.dataset;
import static almero.connector.safyr.Scans.extract;
import static almero.connector.safyr.Scans.inventory;
import static almero.connector.safyr.Scans.names;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import almero.connector.jdk.JDatasetCollect;
import almero.connector.jdk.PropertyValueMap;
import almero.connector.safyr.sapbw.SapBWConnectorFactory;
import almero.connector.source.InternItemReference;
import almero.connector.source.SourceDataset;
import almero.connector.source.SourceField;
import almero.connector.source.SourceProcess;

class SapBwTest {

    /**
     * Adds the sample folder after the given settings, so every test reads the same export and
     * passes only the settings it varies.
     */
    private static JDatasetCollect connect(String... settings) {
        var all = new ArrayList<>(List.of(settings));
        all.add("input.folder=" + SAP_BW);
        return Scans.connect(new SapBWConnectorFactory(), all.toArray(String[]::new));
    }

    /**
     * Takes one value from each field of the dataset, in field order, so a whole column can be
     * compared at once.
     */
    private static List<Object> column(SourceDataset dataset, Function<SourceField, Object> value) {
        return dataset.fields().stream().map(value).collect(Collectors.toList());
    }

    /**
     * Pulls the value of the Type entry out of a printed property map; if there is no Type entry
     * the regex does not match, and the whole text comes back unchanged.
     */
    private static String type(PropertyValueMap metadata) {
        return metadata.toString().replaceAll(".*Type=([^,}]*).*", "$1");
    }

    @Test
    void objectsAreListedByDisplayNameAndLabelledAsTheSettingsSay() {
        // With no naming setting, entries are labelled by physical name,
        // dataset_display_name=Logical switches them to logical names, and adding
        // display_name=Physical switches them back, so display_name takes precedence.
        assertEquals(Map.of("SapBwCube/0SD_C01", "0SD_C01", "SapBwDso/0SD_O01", "0SD_O01"), inventory(connect()));
        assertEquals(Map.of("SapBwCube/0SD_C01", "Sales cube", "SapBwDso/0SD_O01", "Sales orders"),
                inventory(connect("input.dataset_display_name=Logical")));
        assertEquals(Map.of("SapBwCube/0SD_C01", "0SD_C01", "SapBwDso/0SD_O01", "0SD_O01"),
                inventory(connect("input.dataset_display_name=Logical", "input.display_name=Physical")));
        // display_name=Logical alone also names the extracted dataset by its logical name.
        assertEquals("Sales cube", dataset(connect("input.display_name=Logical"), "SapBwCube", "0SD_C01").name());

        // Standard error is swapped for a buffer only around this connect call, to capture the
        // warning printed for display_name; the finally block puts the real stream back even if
        // connect throws.
        var err = System.err;
        var warnings = new ByteArrayOutputStream();
        // The PrintStream flushes on each println, so the buffer already holds the warning when
        // connect returns.
        System.setErr(new PrintStream(warnings, true));
        try {
            connect("input.display_name=Logical");
        } finally {
            System.setErr(err);
        }
        assertTrue(warnings.toString().contains("Please use 'input.dataset_display_name' parameter instead."), warnings.toString());
    }

    /**
     * 0CUSTOMER's attributes are itself, 0CITY, the text 0TXTMD and 0REGION, which has no position;
     * only 0CITY is listed, and 0REGION is dropped but keeps its place. The cube also names a
     * dimension and a column that the export lacks, and 0QUANTITY, which has no position.
     */
    @Test
    void flattenedCubeFieldsListDimensionsInfoObjectsAndAttributes() {
        var cube = dataset(connect(), "SapBwCube", "0SD_C01");

        assertEquals("Cube", type(cube.technicalMetadata()));
        assertEquals(List.of("CUSTOMER", "CUSTOMER.0CUSTOMER", "CUSTOMER.0CUSTOMER.0CITY", "UNIT", "UNIT.0AMOUNT", "UNIT.0CURRENCY"),
                names(cube));
        // Keys join the levels with slashes and write an attribute as its InfoObject and attribute
        // joined by a tilde, as in 0CUSTOMER~0CITY, while names join the levels with dots.
        assertEquals(List.of("CUSTOMER", "CUSTOMER/0CUSTOMER", "CUSTOMER/0CUSTOMER/0CUSTOMER~0CITY", "UNIT", "UNIT/0AMOUNT", "UNIT/0CURRENCY"),
                column(cube, SourceField::key));
        // Worked numbers: 0CUSTOMER is at 1 and 0CITY at 2, index 3 belongs to the dropped 0REGION
        // and stays unused, so UNIT comes at 4 rather than 3.
        assertEquals(List.of(0, 1, 2, 4, 5, 6), column(cube, SourceField::nativeIndex));
        // The Type entry of each field's source properties tells dimensions, characteristics,
        // measures and units apart.
        assertEquals(List.of("Dimension", "Characteristic", "Characteristic", "Dimension", "Measure", "Unit"),
                column(cube, field -> type(field.sourceProperties())));
    }

    @Test
    void nestedCubeFieldsListTheInfoObjectsUnderTheirDimensionAtTheirPositions() {
        // With flattening off, only the InfoObjects under their dimensions are listed, named by
        // logical name because of field_display_name=Logical.
        var cube = dataset(connect("input.flatten_attributes=false", "input.field_display_name=Logical"), "SapBwCube", "0SD_C01");

        assertEquals(List.of("Customer", "Amount", "Currency"), names(cube));
        assertEquals(List.of("CUSTOMER/0CUSTOMER", "UNIT/0AMOUNT", "UNIT/0CURRENCY"), column(cube, SourceField::key));
        // Nested fields keep their own positions rather than a running count, so the indexes do
        // not follow list order: 0CUSTOMER is at 5 and 0AMOUNT at 1.
        assertEquals(List.of(5, 1, 2), column(cube, SourceField::nativeIndex));
    }

    @Test
    void anObjectWithoutDimensionsListsItsOwnFields() {
        var dso = dataset(connect(), "SapBwDso", "0SD_O01");

        // This object's metadata holds only a type and two names, with Data Store Object as its
        // type.
        assertEquals("{Type=Data Store Object, Logical Name=Sales orders, Physical Name=0SD_O01}", dso.technicalMetadata().toString());
        assertEquals(List.of("0SALESORG", "0DOC_NUMBER"), names(dso));
        assertEquals(List.of(1, 2), column(dso, SourceField::nativeIndex));
    }

    @Test
    void lineageLoadsACubeFromItsSources() {
        var connector = connect("lineage=true");
        var process = (SourceProcess) extract(connector, "SapBwCube", "0SD_C01").get(1);

        // The cube's only input is the object it loads from, given by its inventory path, and its
        // only output is the cube itself.
        assertEquals(List.of(new InternItemReference("SapBwDso/0SD_O01", "test")), process.itemReferenceIn());
        assertEquals(List.of(new InternItemReference("SapBwCube/0SD_C01", "test")), process.itemReferenceOut());
    }
}
