/*
 * Indexes a list of assets in memory for lookup by type and name, and by type and display name.
 * create() fills both maps in one pass and nothing changes them afterwards; an asset lacking a
 * type or name goes into neither index, and when two assets share a key the later one in the list
 * replaces the earlier.
 */
package almero.connector.safyr.client;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Stream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import almero.connector.commons.util.Pair;

public class AssetRepository {

    @NotNull
    private final Map<String, Map<String, Asset>> assetByTypeAndName;
    @NotNull
    private final Map<Pair<String, String>, Asset> assetByTypeAndDisplayName;

    private AssetRepository(@NotNull Map<String, Map<String, Asset>> assetByTypeAndName, @NotNull Map<Pair<String, String>, Asset> assetByTypeAndDisplayName) {
        this.assetByTypeAndName = assetByTypeAndName;
        this.assetByTypeAndDisplayName = assetByTypeAndDisplayName;
    }

    /**
     * Display names are indexed only for assets that also have a type and name, e.g. an asset with
     * type "Table", a null name and display name "X" is skipped entirely.
     */
    public static AssetRepository create(@NotNull List<Asset> assets) {
        var assetByTypeAndName = new HashMap<String, Map<String, Asset>>();
        var assetByTypeAndDisplayName = new HashMap<Pair<String, String>, Asset>();

        for (var asset : assets) {
            var type = asset.getAssetType();
            var name = asset.getAssetName();
            var displayName = asset.getDisplayName();

            if (type != null && name != null) {
                assetByTypeAndName.computeIfAbsent(type, (k) -> new HashMap<>())
                        .put(name, asset);

                if (displayName != null) {
                    assetByTypeAndDisplayName.put(Pair.of(type, displayName), asset);
                }
            }
        }

        return new AssetRepository(assetByTypeAndName, assetByTypeAndDisplayName);
    }

    /**
     * Types are taken in list order and unknown types add nothing; within one type the order is
     * that of a HashMap, and a type listed twice yields its assets twice.
     */
    @NotNull
    public Stream<Asset> getAssetsByType(@NotNull List<String> type) {
        return type.stream()
                .map(assetByTypeAndName::get)
                .filter(Objects::nonNull)
                .flatMap(map -> map.values().stream());
    }

    @Nullable
    public Asset getAssetByTypeAndName(@NotNull String type, @NotNull String name) {
        // An unknown type gives null, and the index is left unchanged.
        return assetByTypeAndName.getOrDefault(type, Map.of())
                .get(name);
    }

    @Nullable
    public Asset getAssetByRef(@NotNull AssetRef assetRef) {
        return getAssetByTypeAndName(assetRef.assetType(), assetRef.assetName());
    }

    /**
     * Matches the exact (type, display name) pair; if several assets share that pair, only the
     * last one indexed is found.
     */
    @Nullable
    public Asset getAssetByDisplayName(@NotNull String type, @NotNull String name) {
        return assetByTypeAndDisplayName.get(Pair.of(type, name));
    }
}
