// Stand-in for the Almero connector SDK: reads JSON files with Jackson, ignoring unknown properties.
package almero.connector.commons.json;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.file.Path;

public final class JsonMapper {

    private static final JsonMapper INSTANCE = new JsonMapper();

    private final ObjectMapper mapper = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    public static JsonMapper of() {
        return INSTANCE;
    }

    public <T> T readFromFile(Path file, TypeReference<T> type) {
        try {
            return mapper.readValue(file.toFile(), type);
        } catch (Exception e) {
            throw new JsonParsingException("cannot read " + file + ": " + e.getMessage(), e);
        }
    }
}
