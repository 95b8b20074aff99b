/*
 * Checks the file-name pattern settings, which select files regardless of case, and checks that a
 * missing folder, a folder that does not exist or an invalid regex fails with a configuration
 * error when the connector is built.
 */
package almero.connector.safyr;

import static almero.connector.safyr.Scans.EXPORT;
import static almero.connector.safyr.Scans.connect;
import static almero.connector.safyr.Scans.inventory;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import almero.connector.ConnectorConfigurationException;
import almero.connector.jdk.JConnectorFactory;
import almero.connector.safyr.sap.SapConnectorFactory;
import almero.connector.safyr.sapbw.SapBWConnectorFactory;

class SettingsTest {

    @Test
    void theFilePatternsChooseTheFilesCaseInsensitively() {
        // The upper-case patterns still match the lower-case file names, so the assets come only
        // from other_tables.json and no longer from the default files.
        var connector = connect(new SapConnectorFactory(), "input.folder=" + EXPORT,
                "input.assets_file_pattern=OTHER_.*", "input.relations_file_pattern=RELATIONS\\.JSON", "lineage=true");

        assertEquals(Map.of("Table/T900", "ARCHIVE"), inventory(connector));
    }

    @Test
    void aMissingOrAbsentFolderAndABadRegexAreConfigurationErrors() {
        // Both factories are run through the same four failing cases.
        for (JConnectorFactory factory : List.of(new SapConnectorFactory(), new SapBWConnectorFactory())) {
            // No settings at all, so the required folder is missing.
            assertThrows(ConnectorConfigurationException.class, () -> connect(factory));
            assertThrows(ConnectorConfigurationException.class, () -> connect(factory, "input.folder=" + EXPORT + "/absent"));
            assertThrows(ConnectorConfigurationException.class,
                    () -> connect(factory, "input.folder=" + EXPORT, "input.assets_file_pattern=asset(.json"));
            assertThrows(ConnectorConfigurationException.class,
                    () -> connect(factory, "input.folder=" + EXPORT, "input.relations_file_pattern=*relation"));
        }
    }
}
