// Stand-in for the Almero connector SDK: an extracted dataset.
package almero.connector.source;

import java.time.Instant;
import java.util.List;

import almero.connector.jdk.PropertyValueMap;

public record SourceDataset(String name, ZeePath nativePath, List<SourceField> fields, List<String> primaryKey,
        String description, PropertyValueMap technicalMetadata, List<ForeignKey> foreignKeys, Instant updateTime)
        implements SourceItem {
}
