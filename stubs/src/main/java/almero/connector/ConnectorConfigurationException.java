// Stand-in for the Almero connector SDK: a connector's settings are missing or invalid.
package almero.connector;

public class ConnectorConfigurationException extends RuntimeException {
    public ConnectorConfigurationException(String message) {
        super(message);
    }
}
