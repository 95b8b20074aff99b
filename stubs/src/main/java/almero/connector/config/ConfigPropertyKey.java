// Stand-in for the Almero connector SDK: the key under which a setting is given.
package almero.connector.config;

public record ConfigPropertyKey(String name) {
    public static ConfigPropertyKey of(String name) {
        return new ConfigPropertyKey(name);
    }
}
