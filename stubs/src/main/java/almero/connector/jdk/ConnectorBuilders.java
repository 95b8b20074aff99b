// Stand-in for the Almero connector SDK: builders of settings, metadata keys, configurations and
// extracted items.
package almero.connector.jdk;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import almero.connector.config.ConfigPropertyKey;
import almero.connector.source.ConnectorId;
import almero.connector.source.ConnectorType;
import almero.connector.source.EnumSourceConnectionConfigurationProperty;
import almero.connector.source.ForeignKey;
import almero.connector.source.InternItemReference;
import almero.connector.source.NumberSourceTechnicalMetadata;
import almero.connector.source.SourceDataset;
import almero.connector.source.SourceField;
import almero.connector.source.SourceProcess;
import almero.connector.source.SourceStringProperty;
import almero.connector.source.StringSourceConnectionConfigurationProperty;
import almero.connector.source.StringSourceTechnicalMetadata;
import almero.connector.source.ZeePath;
import almero.connector.spi.SourceConnectorConfiguration;

public final class ConnectorBuilders {

    public static StringSourceConnectionConfigurationProperty requiredStringConfig(UUID uuid, ConfigPropertyKey key, String label) {
        return new StringSourceConnectionConfigurationProperty(uuid, key, label, true);
    }

    public static StringSourceConnectionConfigurationProperty stringConfig(UUID uuid, ConfigPropertyKey key, String label) {
        return new StringSourceConnectionConfigurationProperty(uuid, key, label, false);
    }

    public static EnumSourceConnectionConfigurationProperty enumConfig(UUID uuid, ConfigPropertyKey key, String label, List<String> choices) {
        return new EnumSourceConnectionConfigurationProperty(uuid, key, label, choices);
    }

    public static StringSourceTechnicalMetadata stringData(UUID uuid, String label) {
        return new StringSourceTechnicalMetadata(uuid, label);
    }

    public static NumberSourceTechnicalMetadata numberData(UUID uuid, String label) {
        return new NumberSourceTechnicalMetadata(uuid, label);
    }

    public static InternItemReference itemReference(String path, String connectionCode) {
        return new InternItemReference(path, connectionCode);
    }

    public static ConfigurationBuilder sourceConnectorConfiguration(ConnectorId id) {
        return new ConfigurationBuilder(id);
    }

    public static FormBuilder sourcePropertyForm(UUID uuid) {
        return new FormBuilder(uuid);
    }

    public static SectionBuilder sourceSection(String label) {
        return new SectionBuilder(label);
    }

    public static DatasetBuilder sourceDataset(String name) {
        return new DatasetBuilder(name);
    }

    public static ProcessBuilder sourceProcess(String name) {
        return new ProcessBuilder(name);
    }

    public static FieldBuilder sourceField(String name) {
        return new FieldBuilder(name);
    }

    public static final class ConfigurationBuilder {
        private final ConnectorId id;
        private ConnectorType type;
        private Class<?> connectorClass;
        private SourceConnectorConfiguration.Form form;
        private final List<Record> technicalMetadata = new ArrayList<>();
        private String itemCode;

        private ConfigurationBuilder(ConnectorId id) {
            this.id = id;
        }

        public ConfigurationBuilder connectorType(ConnectorType value) {
            type = value;
            return this;
        }

        public ConfigurationBuilder connectorClass(Class<?> value) {
            connectorClass = value;
            return this;
        }

        public ConfigurationBuilder dataStorageForm(SourceConnectorConfiguration.Form value) {
            form = value;
            return this;
        }

        public ConfigurationBuilder technicalMetadata(StringSourceTechnicalMetadata value) {
            technicalMetadata.add(value);
            return this;
        }

        public ConfigurationBuilder technicalMetadata(NumberSourceTechnicalMetadata value) {
            technicalMetadata.add(value);
            return this;
        }

        public ConfigurationBuilder itemCode(String value) {
            itemCode = value;
            return this;
        }

        public SourceConnectorConfiguration build() {
            return new SourceConnectorConfiguration(id, type, connectorClass, form, List.copyOf(technicalMetadata), itemCode);
        }
    }

    public static final class FormBuilder {
        private final UUID uuid;
        private String label;
        private final List<SourceConnectorConfiguration.Section> sections = new ArrayList<>();

        private FormBuilder(UUID uuid) {
            this.uuid = uuid;
        }

        public FormBuilder label(String value) {
            label = value;
            return this;
        }

        public FormBuilder section(SourceConnectorConfiguration.Section value) {
            sections.add(value);
            return this;
        }

        public SourceConnectorConfiguration.Form build() {
            return new SourceConnectorConfiguration.Form(uuid, label, List.copyOf(sections));
        }
    }

    public static final class SectionBuilder {
        private final String label;
        private final List<SourceStringProperty> properties = new ArrayList<>();

        private SectionBuilder(String label) {
            this.label = label;
        }

        public SectionBuilder property(SourceStringProperty value) {
            properties.add(value);
            return this;
        }

        public SourceConnectorConfiguration.Section build() {
            return new SourceConnectorConfiguration.Section(label, List.copyOf(properties));
        }
    }

    public static final class DatasetBuilder {
        private final String name;
        private ZeePath nativePath;
        private List<SourceField> fields;
        private List<String> primaryKey;
        private String description;
        private PropertyValueMap technicalMetadata;
        private List<ForeignKey> foreignKeys;
        private Instant updateTime;

        private DatasetBuilder(String name) {
            this.name = name;
        }

        public DatasetBuilder nativePath(ZeePath value) {
            nativePath = value;
            return this;
        }

        public DatasetBuilder fields(List<SourceField> value) {
            fields = value;
            return this;
        }

        public DatasetBuilder primaryKey(List<String> value) {
            primaryKey = value;
            return this;
        }

        public DatasetBuilder description(String value) {
            description = value;
            return this;
        }

        public DatasetBuilder technicalMetadata(PropertyValueMap value) {
            technicalMetadata = value;
            return this;
        }

        public DatasetBuilder foreignKeys(List<ForeignKey> value) {
            foreignKeys = value;
            return this;
        }

        public DatasetBuilder updateTime(Instant value) {
            updateTime = value;
            return this;
        }

        public SourceDataset build() {
            return new SourceDataset(name, nativePath, fields, primaryKey, description, technicalMetadata, foreignKeys, updateTime);
        }
    }

    public static final class ProcessBuilder {
        private final String name;
        private String nativePath;
        private List<InternItemReference> itemReferenceIn;
        private List<InternItemReference> itemReferenceOut;
        private PropertyValueMap technicalMetadata;
        private Instant updateTime;

        private ProcessBuilder(String name) {
            this.name = name;
        }

        public ProcessBuilder nativePath(String value) {
            nativePath = value;
            return this;
        }

        public ProcessBuilder itemReferenceIn(List<InternItemReference> value) {
            itemReferenceIn = value;
            return this;
        }

        public ProcessBuilder itemReferenceOut(List<InternItemReference> value) {
            itemReferenceOut = value;
            return this;
        }

        public ProcessBuilder technicalMetadata(PropertyValueMap value) {
            technicalMetadata = value;
            return this;
        }

        public ProcessBuilder updateTime(Instant value) {
            updateTime = value;
            return this;
        }

        public SourceProcess build() {
            return new SourceProcess(name, nativePath, itemReferenceIn, itemReferenceOut, technicalMetadata, updateTime);
        }
    }

    public static final class FieldBuilder {
        private final String name;
        private String key;
        private Integer nativeIndex;
        private String nativeType;
        private JDataType dataType;
        private String description;
        private boolean nullable;
        private boolean multivalued;
        private PropertyValueMap sourceProperties;

        private FieldBuilder(String name) {
            this.name = name;
        }

        public FieldBuilder key(String value) {
            key = value;
            return this;
        }

        public FieldBuilder nativeIndex(Integer value) {
            nativeIndex = value;
            return this;
        }

        public FieldBuilder nativeType(String value) {
            nativeType = value;
            return this;
        }

        public FieldBuilder dataType(JDataType value) {
            dataType = value;
            return this;
        }

        public FieldBuilder description(String value) {
            description = value;
            return this;
        }

        public FieldBuilder nullable(boolean value) {
            nullable = value;
            return this;
        }

        public FieldBuilder multivalued(boolean value) {
            multivalued = value;
            return this;
        }

        public FieldBuilder sourceProperties(PropertyValueMap value) {
            sourceProperties = value;
            return this;
        }

        public SourceField build() {
            return new SourceField(name, key, nativeIndex, nativeType, dataType, description, nullable, multivalued, sourceProperties);
        }
    }
}
