/*
 * Unchecked exception for client errors, with a message and an optional cause.
 */
package almero.connector.safyr.client;

public class SafyrClientException extends RuntimeException {
    public SafyrClientException(String message) {
        super(message);
    }

    public SafyrClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
