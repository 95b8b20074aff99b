// Stand-in for the Almero connector SDK: a field of an extracted dataset.
package almero.connector.source;

import almero.connector.jdk.JDataType;
import almero.connector.jdk.PropertyValueMap;

public record SourceField(String name, String key, Integer nativeIndex, String nativeType, JDataType dataType,
        String description, boolean nullable, boolean multivalued, PropertyValueMap sourceProperties) {
}
