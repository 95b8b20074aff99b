// Stand-in for the Almero connector SDK: an extracted process, the lineage from its inputs to its outputs.
package almero.connector.source;

import java.time.Instant;
import java.util.List;

import almero.connector.jdk.PropertyValueMap;

public record SourceProcess(String name, String nativePath, List<InternItemReference> itemReferenceIn,
        List<InternItemReference> itemReferenceOut, PropertyValueMap technicalMetadata, Instant updateTime)
        implements SourceItem {
}
