/*
 * Holds one asset's relations as bound from the relations JSON files: the asset's name and type,
 * and its target refs grouped under the raw relation keys. The keys stay plain strings here;
 * RelationsRepository.create turns known ones into RelationsType values and drops the rest.
 */
package almero.connector.safyr.client;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.StringJoiner;
import java.util.stream.Stream;

import org.jetbrains.annotations.NotNull;

public class Relations {
    @JsonProperty("assetName")
    private String assetName = null;

    @JsonProperty("assetType")
    private String assetType = null;

    /**
     * Keyed by the raw JSON relation key; a key missing from the map and a null list under a key
     * both mean that the asset has no relations of that kind.
     */
    @JsonProperty("relations")
    private Map<String, List<AssetRef>> relationsByType = new HashMap<>();


    public String getAssetType() {
        return this.assetType;
    }

    public String getAssetName() {
        return this.assetName;
    }

    public Map<String, List<AssetRef>> getRelationsByType() {
        return relationsByType;
    }

    /**
     * Returns the relations of the specified type.
     *
     * @param type The type of relations
     * @return A stream, empty if there is no relation of this type.
     */
    @NotNull
    public Stream<AssetRef> getRelationsByType(@NotNull String type) {
        // Guards against the map itself being null, which can happen if it is set to null from the
        // JSON, so lookups then yield an empty stream rather than failing.
        List<AssetRef> relations = relationsByType != null ? relationsByType.get(type) : List.of();
        return relations != null ? relations.stream() : Stream.empty();
    }

    @Override
    public String toString() {
        return new StringJoiner(", ", Relations.class.getSimpleName() + "[", "]")
                .add("assetName='" + assetName + "'")
                .add("assetType='" + assetType + "'")
                .add("relationsByType=" + relationsByType)
                .toString();
    }

    /**
     * Equality and hashCode both ignore relationsByType.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // Relations even when its name and type match.
        if (o == null || getClass() != o.getClass()) return false;
        Relations relations = (Relations) o;
        return Objects.equals(assetName, relations.assetName) && Objects.equals(assetType, relations.assetType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(assetName, assetType);
    }
}
