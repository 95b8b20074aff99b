package almero.connector.safyr.client;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.time.Instant;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import almero.connector.commons.immutables.ImmutablePojo;
import almero.connector.source.ZeePath;

@JsonDeserialize(as = ImmutableDataset.class)
@ImmutablePojo
public interface Dataset {
    /**
     * An item reference that uniquely identify this dataset for the datasource.
     *
     * @return a non-null {@link ItemRef}.
     */
    @NotNull
    ItemRef getReference();

    /**
     * An optional description.
     *
     * @return an optional description.
     */
    @Nullable
    String getDescription();

    /**
     * The list of fields that compose the dataset.
     *
     * @return a non-null ordered list of {@link Field}.
     */
    @NotNull
    List<Field> getFields();

    /**
     * The date the dataset was created, if available.
     *
     * @return the creation date, an optional {@link Instant}.
     */
    @Nullable
    Instant getCreationDate();

    /**
     * The date the dataset was updated, if available.
     *
     * @return the last update date, an optional {@link Instant}.
     */
    @Nullable
    Instant getLastUpdateDate();

    /**
     * Names of the primary key fields; empty rather than null when there are none.
     */
    @NotNull
    List<String> getPrimaryKeys();

    @Nullable
    String getType();

    /**
     * Time the metadata changed in the source, if available.
     */
    @Nullable
    Instant getMetadataChanged();

    @Nullable
    String getLogicalName();

    @Nullable
    String getPhysicalName();

    @Nullable
    Long getRowCount();

    /**
     * Lineage sources of this dataset; empty when lineage is not collected.
     */
    @NotNull
    List<ZeePath> getSourceList();

    /**
     * A human-readable localised name for this object.
     *
     * @return A human-readable localised name for this object.
     */
    default String getName() {
        // Takes the label of the reference, so the reference decides the display name.
        return getReference().getLabel();
    }
}
