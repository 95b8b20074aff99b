/*
 * Indexes the parsed Relations entries by source asset so relations can be looked up by asset and
 * relation type. The create step builds two maps in one pass: each source ref to its known
 * relation types and target refs, and, from Table relations of the DEFAULT type, each target back
 * to its table. Lookup methods read these maps and turn refs into full assets through the
 * AssetRepository. Refs the asset repository cannot resolve are dropped or yield null. The
 * repository is built once and is not changed by the methods shown.
 */
package almero.connector.safyr.client;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RelationsRepository {
    @NotNull
    private final AssetRepository assetRepo;
    @NotNull
    private final Map<AssetRef, Map<RelationsType, List<AssetRef>>> relationsOfAsset;

    /**
     * Maps each target ref of a Table's DEFAULT relation (a column) to that table's ref;
     * findParentAsset reads it.
     */
    @NotNull
    private final Map<AssetRef, AssetRef> parentTable;

    private RelationsRepository(
            @NotNull AssetRepository assetRepo,
            @NotNull Map<AssetRef, Map<RelationsType, List<AssetRef>>> relationsOfAsset,
            @NotNull Map<AssetRef, AssetRef> parentTable) {
        this.assetRepo = assetRepo;
        this.relationsOfAsset = relationsOfAsset;
        this.parentTable = parentTable;
    }

    public static RelationsRepository create(AssetRepository assetRepo, List<Relations> relationsList) {
        var relationsOfAsset = new HashMap<AssetRef, Map<RelationsType, List<AssetRef>>>();
        var parentTable = new HashMap<AssetRef, AssetRef>();

        for (var relations : relationsList) {
            var sourceRef = AssetRef.builder()
                    .assetName(relations.getAssetName())
                    .assetType(relations.getAssetType())
                    .build();
            // Every source gets an entry, even when none of its relation keys is known, so the
            // same asset listed in several Relations entries shares one inner map.
            var assetRelations = relationsOfAsset.computeIfAbsent(sourceRef, __ -> new EnumMap<>(RelationsType.class));

            for (var relation : relations.getRelationsByType().entrySet()) {
                // Keys are matched exactly against RelationsType values; any unmatched key yields
                // null and its targets are ignored.
                var relationType = RelationsType.find(relation.getKey());
                if (relationType == null) {
                    // Not a relations we are looking for.
                    continue;
                }

                var targetRefList = relation.getValue();
                // The first list for a type is stored as given; a repeat adds both into a new list
                // instead of changing either one. For example, table T listed twice under DEFAULT
                // with [a] and then [b] ends up with [a, b].
                assetRelations.merge(relationType, targetRefList, (existing, incoming) -> {
                    var list = new ArrayList<AssetRef>(existing.size() + incoming.size());
                    list.addAll(existing);
                    list.addAll(incoming);
                    return list;
                });

                // Case of Column -> Table relations.
                // The child -> parent is stored for fast lookup.
                if (relationType == RelationsType.DEFAULT && relations.getAssetType().equals("Table")) {
                    // A column listed under more than one table keeps the table that was processed
                    // last.
                    for (var targetRef : targetRefList) {
                        parentTable.put(targetRef, sourceRef);
                    }
                }
            }
        }

        return new RelationsRepository(assetRepo, relationsOfAsset, parentTable);
    }

    @NotNull
    public Map<RelationsType, List<AssetRef>> getRelations(@NotNull AssetRef assetRef) {
        // Lookups depend on AssetRef equality, so a ref must carry the same name and type that
        // create used for the source.
        return relationsOfAsset.getOrDefault(assetRef, Map.of());
    }

    @NotNull
    public Map<RelationsType, List<AssetRef>> getRelations(@NotNull String type, @NotNull String name) {
        // Builds a ref from its type and name so that callers holding only strings hit the same
        // key that create built from Relations.
        return getRelations(AssetRef.builder().assetType(type).assetName(name).build());
    }

    public List<AssetRef> findRelationsByType(AssetRef assetRef, RelationsType relationsType) {
        return getRelations(assetRef).getOrDefault(relationsType, List.of());
    }

    @NotNull
    public List<AssetRef> getColumns(@NotNull String type, @NotNull String name, @NotNull RelationsType relationType) {
        var relations = getRelations(type, name);
        return relations.getOrDefault(relationType, List.of());
    }

    // BW

    /**
     * Returns the dimension mapping for this cube.
     *
     * @param asset The cube
     * @return A map. The keys are the dimensions, the values are the list of column to map this dimension.
     */
    @NotNull
    public Map<Asset, List<Asset>> getCubeDimensionByColumn(@NotNull Asset asset) {
        // TreeMap keeps the dimensions sorted.
        Map<Asset, List<Asset>> dimensionMapping = new TreeMap<>();

        // The cube's SAP_BW_DIMENSIONS targets are the dimensions; each dimension's own SAP_BW_REF
        // targets are its columns.
        var assetRef = asset.assetRef();
        var cubeRelations = getRelations(assetRef);
        var dimensions = cubeRelations.getOrDefault(RelationsType.SAP_BW_DIMENSIONS, List.of());

        for (var dimensionRef : dimensions) {
            var dimension = assetRepo.getAssetByRef(dimensionRef);
            if (dimension == null) {
                // Dimensions and columns not found in the asset repository are skipped.
                continue;
            }
            var columnList = new ArrayList<Asset>();
            var columns = findRelationsByType(dimensionRef, RelationsType.SAP_BW_REF);
            for (var columnRef : columns) {
                var column = assetRepo.getAssetByRef(columnRef);
                if (column != null) {
                    columnList.add(column);
                }
            }

            // Columns are ordered by column position; columns without one come last.
            columnList.sort(Comparator.comparing(column -> column.getAttributes().getColumnPosition(), Comparator.nullsLast(Comparator.naturalOrder())));
            // TreeMap orders keys by Asset's natural ordering, so two dimensions that compare as
            // equal end up in one entry and the later one's column list is kept.
            dimensionMapping.put(dimension, columnList);
        }

        return dimensionMapping;
    }

    @NotNull
    public List<Asset> getCubeFieldOnly(@NotNull Asset asset) {
        var assetRef = asset.assetRef();
        var columnList = new ArrayList<Asset>();
        // Unlike getCubeDimensionByColumn, this takes the cube's SAP_BW_COLUMNS targets directly,
        // with no dimension grouping.
        var columns = findRelationsByType(assetRef, RelationsType.SAP_BW_COLUMNS);

        for (var columnRef : columns) {
            var column = assetRepo.getAssetByRef(columnRef);
            if (column != null) {
                columnList.add(column);
            }
        }

        // For example, columns at positions 3, null and 1 come out in the order 1, 3, null.
        columnList.sort(Comparator.comparing(column -> column.getAttributes().getColumnPosition(), Comparator.nullsLast(Comparator.naturalOrder())));

        return columnList;
    }

    @NotNull
    public List<AssetRef> getSourceAssets(@NotNull Asset asset) {
        return findRelationsByType(asset.assetRef(), RelationsType.SAP_BW_SOURCE);
    }

    public Stream<Asset> getViewSources(Asset asset) {

        // Only assets whose getType is exactly "View" have sources; any other asset gets an empty
        // stream.
        if (!"View".equals(asset.getType())) {
            return Stream.empty();
        }

        // Follows DEFAULT_VIEW_LINK targets; Stream.ofNullable drops targets that the asset
        // repository cannot resolve.
        return getColumns(asset.getAssetType(), asset.getAssetName(), RelationsType.DEFAULT_VIEW_LINK)
                    .stream()
                    .flatMap(rel -> Stream.ofNullable(assetRepo.getAssetByRef(rel)));
    }

    /**
     * Search for the `DEFAULT` relations that contains the column, returns the TABLE asset if found.
     *
     * @param asset The COLUMN.
     * @return TABLE asset. Null if no parent table is found.
     */
    @Nullable
    public Asset findParentAsset(@NotNull Asset asset) {
        // Returns null both when no table recorded this column and when the recorded table is
        // missing from the asset repository.
        var parent = parentTable.get(asset.assetRef());
        return parent != null ? assetRepo.getAssetByRef(parent) : null;
    }
}
