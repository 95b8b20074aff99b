// Stand-in for the Almero connector SDK: a JSON file could not be read or parsed.
package almero.connector.commons.json;

public class JsonParsingException extends RuntimeException {
    public JsonParsingException(String message, Throwable cause) {
        super(message, cause);
    }
}
