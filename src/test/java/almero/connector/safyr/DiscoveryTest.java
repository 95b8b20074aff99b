/*
 * Checks that a default plugin manager finds nine connector factories, one for each connector id,
 * and that each factory's settings form and technical metadata include the shared input folder,
 * type and size entries.
 */
package almero.connector.safyr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.pf4j.DefaultPluginManager;

import almero.connector.jdk.JConnectorFactory;
import almero.connector.spi.SourceConnectorConfiguration;

class DiscoveryTest {

    @Test
    void pf4jFindsTheNineFactoriesWithTheirFormsAndMetadataKeys() {
        // Collects the configuration of every JConnectorFactory extension that the PF4J plugin
        // manager discovers.
        List<SourceConnectorConfiguration> configurations = new DefaultPluginManager()
                .getExtensions(JConnectorFactory.class).stream()
                .map(JConnectorFactory::configuration)
                .collect(Collectors.toList());

        assertEquals(Set.of("safyr-dynamics365", "safyr-dynamicsax", "safyr-ebs", "safyr-jdedwards", "safyr-peoplesoft",
                        "safyr-salesforce", "safyr-sap", "safyr-sap-bw", "safyr-siebel"),
                configurations.stream().map(c -> c.connectorId().value()).collect(Collectors.toSet()));
        // The set comparison would still pass if one id were repeated, so the size check makes
        // sure that each of the nine ids comes from exactly one factory.
        assertEquals(9, configurations.size());
        for (SourceConnectorConfiguration configuration : configurations) {
            // The input folder must be in the first section of each data storage form, not just
            // somewhere in the form.
            assertTrue(configuration.dataStorageForm().sections().get(0).properties().contains(SafyrConfiguration.INPUT_FOLDER));
            assertTrue(configuration.technicalMetadata().containsAll(List.of(SafyrMetadata.TYPE, SafyrMetadata.SIZE)));
        }
    }
}
