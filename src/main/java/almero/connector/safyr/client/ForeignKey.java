/*
 * Names the table a column references, as a native path, and the referenced field display names;
 * GenericSafyrClient builds it.
 */
package almero.connector.safyr.client;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import almero.connector.commons.immutables.ImmutablePojo;

@JsonDeserialize(as = ImmutableForeignKey.class)
@ImmutablePojo
public interface ForeignKey {
    @NotNull
    String getTargetTableName();
    @NotNull
    List<String> getTargetFields();
}
