/*
 * Declares the SAP BW settings for dataset naming, field naming and attribute flattening;
 * ImmutableSapBwConfiguration implements it with a builder.
 */
package almero.connector.safyr.client.sapbw;

import org.jetbrains.annotations.NotNull;

import almero.connector.commons.immutables.ImmutablePojo;

@ImmutablePojo
public interface SapBwConfiguration {

    @NotNull
    SapBwDisplayName getDatasetDisplayName();

    @NotNull
    SapBwDisplayName getFieldDisplayName();

    @NotNull
    boolean getFlattenAttributes();

}
