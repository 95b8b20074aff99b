/*
 * Identifies an asset by its type and name pair; Jackson reads it as ImmutableAssetRef, whose
 * builder builder() returns.
 */
package almero.connector.safyr.client;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import almero.connector.commons.immutables.ImmutablePojo;

@JsonDeserialize(as = ImmutableAssetRef.class)
@ImmutablePojo
public interface AssetRef {
    String assetType();
    String assetName();

    static ImmutableAssetRef.Builder builder() {
        return ImmutableAssetRef.builder();
    }
}
