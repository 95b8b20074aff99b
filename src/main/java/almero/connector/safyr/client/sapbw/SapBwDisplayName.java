/*
 * Chooses whether datasets and fields are labelled by physical or logical name.
 */
package almero.connector.safyr.client.sapbw;

public enum SapBwDisplayName {
    PHYSICAL,
    LOGICAL
}
