/*
 * Shared helpers for the tests: connect builds a connector from key=value settings, and inventory,
 * extract, dataset and names turn the connector's results into maps and lists that tests compare
 * directly. Every connector built here gets the connection code test, which the lineage tests
 * expect to find in item references.
 */
package almero.connector.safyr;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.stream.Collectors;

import almero.connector.commons.zeepath.ZeePaths;
import almero.connector.jdk.JConnectorFactory;
import almero.connector.jdk.JDatasetCollect;
import almero.connector.jdk.PropertyValueMap;
import almero.connector.source.SourceDataset;
import almero.connector.source.SourceField;
import almero.connector.source.SourceItem;
import almero.connector.source.SourcePath;
import almero.connector.source.SourceStringProperty;

/**
 * Drives a connector factory as the catalog's scanner does, on the sample exports.
 */
final class Scans {

    /**
     * Both folders are relative paths, so the tests must run with the project directory as their
     * working directory; SAP_BW holds a separate sample used only by SapBwTest.
     */
    static final String EXPORT = "src/test/resources/export";
    static final String SAP_BW = "src/test/resources/sapbw";

    /**
     * Builds the settings from "key=value" texts, by the keys of the factory's form.
     */
    static JDatasetCollect connect(JConnectorFactory factory, String... settings) {
        var values = PropertyValueMap.create();
        for (String setting : settings) {
            // Splitting at the first = keeps any later = inside the value; a setting with no = has
            // no value, and it fails when keyValue[1] is read.
            String[] keyValue = setting.split("=", 2);
            // Searches all sections of the factory's form for the property whose key name matches;
            // if several sections repeat a key, the first match is used.
            SourceStringProperty property = factory.configuration().dataStorageForm().sections().stream()
                    .flatMap(section -> section.properties().stream())
                    .filter(p -> p.key().name().equals(keyValue[0]))
                    .findFirst()
                    .orElse(null);
            // An unknown key fails here with a NullPointerException whose message is the key,
            // before the connector is built.
            values.put(Objects.requireNonNull(property, keyValue[0]), keyValue[1]);
        }
        // SettingsTest expects configuration errors such as a missing folder or a bad pattern to
        // come out of connect.
        return factory.newConnector(values, "test");
    }

    /**
     * Each inventory entry as its path text and label.
     */
    static Map<String, String> inventory(JDatasetCollect connector) {
        // A TreeMap keeps entries sorted by path text, so tests can take keySet in a stable order;
        // if a path is repeated, only its last label is kept.
        var entries = new TreeMap<String, String>();
        // escapedValue gives the path as text, such as Table/T100.
        connector.doInventory().forEachRemaining((SourcePath path) -> entries.put(path.path().escapedValue(), path.label()));
        return entries;
    }

    static List<SourceItem> extract(JDatasetCollect connector, String... segments) {
        var items = new ArrayList<SourceItem>();
        // Copies the extracted items into a list in the order the connector returns them.
        connector.doExtractItems(ZeePaths.zeePath(List.of(segments))).forEach(items::add);
        return items;
    }

    static SourceDataset dataset(JDatasetCollect connector, String... segments) {
        // Assumes the dataset is the first item: an empty result fails with an index exception,
        // and a first item that is not a dataset fails with a ClassCastException.
        return (SourceDataset) extract(connector, segments).get(0);
    }

    static List<String> names(SourceDataset dataset) {
        return dataset.fields().stream().map(SourceField::name).collect(Collectors.toList());
    }
}
