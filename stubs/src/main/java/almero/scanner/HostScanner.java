// Stand-in for the Almero catalog's scanner, the program that loads the connector plug-in: it finds
// the connector factories through PF4J and runs one scan from the command line.
//   no argument:                      lists the connectors and the setting keys of their forms
//   <connector-id> key=value ...      inventory, then extraction of every listed path, printed
package almero.scanner;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.pf4j.DefaultPluginManager;

import almero.connector.ConnectorConfigurationException;
import almero.connector.jdk.JConnectorFactory;
import almero.connector.jdk.JDatasetCollect;
import almero.connector.jdk.PropertyValueMap;
import almero.connector.source.InternItemReference;
import almero.connector.source.SourceDataset;
import almero.connector.source.SourceField;
import almero.connector.source.SourceItem;
import almero.connector.source.SourcePath;
import almero.connector.source.SourceProcess;
import almero.connector.source.SourceStringProperty;

public final class HostScanner {

    public static void main(String[] args) {
        List<JConnectorFactory> factories = new DefaultPluginManager().getExtensions(JConnectorFactory.class);
        if (args.length == 0) {
            for (JConnectorFactory factory : factories) {
                System.out.println(factory.configuration().connectorId().value() + " " + settings(factory).keySet());
            }
            return;
        }
        JConnectorFactory factory = factories.stream()
                .filter(f -> f.configuration().connectorId().value().equals(args[0]))
                .findFirst()
                .orElse(null);
        if (factory == null) {
            fail("unknown connector id: " + args[0]);
        }
        Map<String, SourceStringProperty> form = settings(factory);
        PropertyValueMap settings = PropertyValueMap.create();
        for (int i = 1; i < args.length; i++) {
            String[] keyValue = args[i].split("=", 2);
            SourceStringProperty property = form.get(keyValue[0]);
            if (property == null || keyValue.length < 2) {
                fail("not a setting of " + args[0] + ": " + args[i]);
            }
            settings.put(property, keyValue[1]);
        }
        try {
            JDatasetCollect connector = factory.newConnector(settings, "scan-" + args[0]);
            for (SourcePath path : (Iterable<SourcePath>) connector::doInventory) {
                System.out.println("inventory " + path.path().escapedValue() + " label=" + path.label());
                for (SourceItem item : connector.doExtractItems(path.path())) {
                    print(item);
                }
            }
        } catch (ConnectorConfigurationException e) {
            fail("configuration error: " + e.getMessage());
        }
    }

    private static Map<String, SourceStringProperty> settings(JConnectorFactory factory) {
        Map<String, SourceStringProperty> form = new LinkedHashMap<>();
        factory.configuration().dataStorageForm().sections().forEach(section ->
                section.properties().forEach(property -> form.put(property.key().name(), property)));
        return form;
    }

    private static void print(SourceItem item) {
        if (item instanceof SourceDataset dataset) {
            System.out.println("  dataset " + dataset.nativePath().escapedValue() + " name=" + dataset.name()
                    + " description=" + dataset.description() + " metadata=" + dataset.technicalMetadata()
                    + " primaryKey=" + dataset.primaryKey());
            for (SourceField field : dataset.fields()) {
                System.out.println("    field key=" + field.key() + " name=" + field.name() + " position=" + field.nativeIndex()
                        + " nativeType=" + field.nativeType() + " dataType=" + field.dataType() + " nullable=" + field.nullable()
                        + " description=" + field.description() + " properties=" + field.sourceProperties());
            }
            dataset.foreignKeys().forEach(key -> System.out.println("    foreignKey " + key.sourceFields().mkString(",")
                    + " -> " + key.targetTable() + " " + key.targetFields().mkString(",")));
        } else if (item instanceof SourceProcess process) {
            System.out.println("  process " + process.nativePath() + " name=" + process.name()
                    + " in=" + paths(process.itemReferenceIn()) + " out=" + paths(process.itemReferenceOut()));
        }
    }

    private static List<String> paths(List<InternItemReference> references) {
        return references.stream().map(InternItemReference::path).collect(Collectors.toList());
    }

    private static void fail(String message) {
        System.err.println(message);
        System.exit(1);
    }
}
