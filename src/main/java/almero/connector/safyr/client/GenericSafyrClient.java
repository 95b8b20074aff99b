/*
 * Reads Safyr inventory data for one client type through the asset and relations repositories that
 * SafyrClient supplies per tracing context, and turns assets into fields, foreign keys and lineage
 * paths. getFields takes an asset's column references, resolves each to its full asset with
 * toField, attaches the first resolvable foreign key, and returns the fields sorted by position
 * then name. Errors are contained: a bad column is logged and dropped, and a failure of the whole
 * listing gives an empty list. The Builder gathers settings, and build() wraps any constructor
 * failure in a SafyrClientException.
 */
package almero.connector.safyr.client;

import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import almero.connector.commons.log.SimpleLogger;
import almero.connector.commons.log.TracingContext;
import almero.connector.commons.zeepath.ZeePaths;
import almero.connector.source.ZeePath;

public class GenericSafyrClient extends SafyrClient {

    private final static SimpleLogger log = SimpleLogger.of(GenericSafyrClient.class);

    /**
     * Fills the fields inherited from SafyrClient; a missing type, path or either file pattern
     * throws NullPointerException with the given message, while lineage is false when never set.
     */
    public GenericSafyrClient(GenericSafyrClient.Builder builder) {
        clientType = Objects.requireNonNull(builder.type, "client type is required");
        path = Objects.requireNonNull(builder.path, "path is required");
        assetsFilePattern = Objects.requireNonNull(builder.assetsFilePattern, "assets file pattern is required");
        relationsFilePattern = Objects.requireNonNull(builder.relationsFilePattern, "relations file pattern is required");
        lineage = builder.lineage;
    }

    /**
     * Returns null when no asset with this exact type and name was indexed.
     */
    @Override
    protected Asset getAsset(TracingContext ctx, String type, String name) {
        var ref = AssetRef.builder()
                .assetType(type)
                .assetName(name)
                .build();
        return assetRepo(ctx).getAssetByRef(ref);
    }

    /**
     * Sources are kept in the order the relations repository streams them; an asset with no
     * sources gives an empty list.
     */
    @Override
    protected List<ZeePath> getLineage(TracingContext ctx, Asset asset) {
        // Sources are turned into paths from their type and asset name, the paths the inventory
        // lists for them.
        return relationsRepo(ctx).getViewSources(asset)
                .map(source -> toZeePath(source.getAssetType(), source.getAssetName()))
                .collect(Collectors.toList());
    }

    @NotNull
    @Override
    protected List<Field> getFields(TracingContext ctx, Asset asset) {
        log.entry("safyr_client_fields").context(ctx).with("asset", asset).debug();
        try {
            var columns = relationsRepo(ctx).getColumns(asset.getAssetType(), asset.getAssetName(), RelationsType.DEFAULT);
            // Resolution failures come back as null and are filtered out before sorting, e.g.
            // positions 2, null and 1 come out as 1, 2, null, and equal positions fall back to
            // name order.
            List<Field> fields =  columns.stream()
                    .map(column -> this.toField(ctx, column))
                    .filter(Objects::nonNull)
                    .sorted(Comparator
                            .comparing(Field::getPosition, Comparator.nullsLast(Comparator.naturalOrder()))
                            .thenComparing(Field::getName))
                    .collect(Collectors.toList());
            log.entry("safyr_client_fields_number").context(ctx).with("size", fields.size()).debug();

            return fields;
        } catch (Exception e) {
            log.entry("safyr_client_fields_failed").context(ctx).with("asset", asset).error(e);
            return List.of();
        }
    }

    /**
     * Builds a Field from a column reference, or returns null when the column asset is unknown, a
     * required attribute is missing or anything throws.
     */
    @Nullable
    private Field toField(TracingContext ctx, AssetRef assetRef) {
        try {
            var fieldAsset = assetRepo(ctx).getAssetByRef(assetRef);
            if (fieldAsset == null) {
                log.entry("safyr_client_empty_field_asset").context(ctx).with("field", assetRef.assetName()).warn();
                return null;
            }

            Map<RelationsType, List<AssetRef>> foreignKeyRelation = relationsRepo(ctx).getRelations(assetRef);
            // Salesforce columns use SALESFORCE_FOREIGN_KEY relations, which point at the
            // referenced object; other clients use DEFAULT_FOREIGN_KEY, which point at a
            // referenced column whose parent is the target table. The first relation that resolves
            // wins, and if none does the key stays null.
            ForeignKey foreignKey = (clientType == ClientType.SALESFORCE) ?
                    foreignKeyRelation.getOrDefault(RelationsType.SALESFORCE_FOREIGN_KEY, List.of())
                            .stream()
                            .map(fk -> getForeignKeySalesforceReference(ctx, fk))
                            .filter(Objects::nonNull)
                            .findFirst()
                            .orElse(null) :

                        foreignKeyRelation
                            .getOrDefault(RelationsType.DEFAULT_FOREIGN_KEY, List.of())
                            .stream()
                            .map(fk -> getForeignKeyReference(ctx, fk))
                            .filter(Objects::nonNull)
                            .findFirst()
                            .orElse(null);

            var attributes = fieldAsset.getAttributes();

            // Each check throws IllegalArgumentException, which the catch below turns into a
            // dropped field, so one incomplete column never removes its siblings.
            checkMandatoryAttributes(attributes);

            if (attributes.getDbmsDataType() == null) {
                throw new IllegalArgumentException("DbmsDataType attribute missing for asset");
            }

            if (attributes.getNullable() == null) {
                throw new IllegalArgumentException("IsNullable attribute missing for asset");
            }

            if (attributes.getDataElement() == null) {
                throw new IllegalArgumentException("DataElement attribute missing for asset");
            }

            // Gives "LogicalName" alone or "LogicalName - LongDescription"; the logical name seeds
            // the builder, so a null one throws here and the field is dropped.
            var description = new StringBuilder(attributes.getLogicalName());
            if (attributes.getLongDescription() != null) {
                description.append(" - ");
                description.append(attributes.getLongDescription());
            }

            // The display name serves as both name and key, so two columns sharing one display
            // name yield fields with the same key.
            var field = ImmutableField
                    .builder()
                    .name(fieldAsset.getDisplayName())
                    .key(fieldAsset.getDisplayName())
                    .nativeType(attributes.getDbmsDataType())
                    .description(description.toString())
                    .length(attributes.getSize())
                    .position(attributes.getColumnPosition())
                    .nullable(attributes.getNullable())
                    .primaryKey(attributes.getPrimaryKey())
                    .logicalType(attributes.getLogicalDataType())
                    .decimalPlaces(attributes.getDecimalPlaces())
                    .dataElement(attributes.getDataElement())
                    .logicalName(attributes.getLogicalName())
                    .physicalName(attributes.getPhysicalName())
                    .domain(attributes.getDomain())
                    .foreignKey(foreignKey)
                    .build();
            log.entry("safyr_client_field").context(ctx).with("field", field).debug();
            return field;
        }
        catch (Exception e) {
            log.entry("safyr_client_field_failed").context(ctx).with("field", assetRef.assetName()).error(e);
            return null;
        }
    }

    /**
     * Resolves the referenced column asset, then its parent; the target table is the native path
     * of the parent's type and name, and the only target field is the column's display name.
     * Returns null when either asset cannot be found or any step throws.
     */
    @Nullable
    private ForeignKey getForeignKeyReference(TracingContext ctx, AssetRef foreignKeyRelation) {
        log.entry("safyr_client_get_foreign_key_reference").context(ctx).with("foreignKeyRelation", foreignKeyRelation).debug();
        try {
            var foreignKeyAsset = assetRepo(ctx).getAssetByRef(foreignKeyRelation);
            if (foreignKeyAsset == null) {
                log.entry("safyr_client_empty_foreign_key_asset").context(ctx).with("foreign_key", foreignKeyRelation).warn();
                return null;
            }

            var parentAsset = relationsRepo(ctx).findParentAsset(foreignKeyAsset);
            if (parentAsset == null) {
                log.entry("safyr_client_empty_foreign_key_parent_asset").context(ctx).with("foreign_key", foreignKeyRelation).with("foreign_key_asset", foreignKeyAsset).warn();
                return null;
            }

            return ImmutableForeignKey.builder()
                    .targetTableName(ZeePaths.nativePath(List.of(parentAsset.getAssetType(), parentAsset.getAssetName())))
                    .targetFields(List.of(foreignKeyAsset.getDisplayName()))
                    .build();
        } catch (Exception e) {
            log.entry("safyr_client_get_foreign_key_reference_failed").context(ctx).with("foreignKeyRelation", foreignKeyRelation).error(e);
            return null;
        }
    }

    /**
     * For Salesforce the relation names the referenced object itself, so its own type and name
     * form the target path, and the target fields are the display names of its columns whose
     * IsPrimaryKey is exactly true. Columns that do not resolve are skipped, so the list can be
     * empty.
     */
    @Nullable
    private ForeignKey getForeignKeySalesforceReference(TracingContext ctx, AssetRef foreignKeyRelation) {
        log.entry("safyr_client_get_foreign_key_reference").context(ctx).with("foreignKeyRelation", foreignKeyRelation).debug();
        try {
            // Fetched once so the method reference below reuses the same repository.
            var assetRepo = assetRepo(ctx);
            var foreignKeyAsset = assetRepo.getAssetByRef(foreignKeyRelation);
            if (foreignKeyAsset == null) {
                log.entry("safyr_client_empty_foreign_key_asset").context(ctx).with("foreign_key", foreignKeyRelation).warn();
                return null;
            }

            var targetPrimaryKeys = relationsRepo(ctx)
                    .getColumns(foreignKeyAsset.getAssetType(), foreignKeyAsset.getAssetName(), RelationsType.DEFAULT)
                    .stream()
                    .map(assetRepo::getAssetByRef)
                    .filter(Objects::nonNull)
                    .filter(fieldAsset -> Boolean.TRUE.equals(fieldAsset.getAttributes().getPrimaryKey()))
                    .map(Asset::getDisplayName)
                    .collect(Collectors.toList());

            return ImmutableForeignKey.builder()
                    .targetTableName(ZeePaths.nativePath(List.of(foreignKeyAsset.getAssetType(), foreignKeyAsset.getAssetName())))
                    .targetFields(targetPrimaryKeys)
                    .build();
        } catch (Exception e) {
            log.entry("safyr_client_get_foreign_key_reference_failed").context(ctx).with("foreignKeyRelation", foreignKeyRelation).error(e);
            return null;
        }
    }

    /**
     * The context is used only to log a failed build.
     */
    public static GenericSafyrClient.Builder builder(TracingContext ctx) {
        return new GenericSafyrClient.Builder(ctx);
    }

    public static class Builder {

        private final TracingContext ctx;
        private Path path;
        private ClientType type;
        private Pattern assetsFilePattern;
        private Pattern relationsFilePattern;
        /**
         * Passed to the client unchanged; false unless lineage(true) is called.
         */
        private boolean lineage;

        public Builder(TracingContext ctx) {
            this.ctx = ctx;
        }

        public GenericSafyrClient.Builder path(Path value) {
            this.path = value;
            return this;
        }
        public GenericSafyrClient.Builder type(ClientType value) {
            this.type = value;
            return this;
        }
        public GenericSafyrClient.Builder assetsFilePattern(Pattern value) {
            this.assetsFilePattern = value;
            return this;
        }
        public GenericSafyrClient.Builder relationsFilePattern(Pattern value) {
            this.relationsFilePattern = value;
            return this;
        }
        public GenericSafyrClient.Builder lineage(boolean value) {
            this.lineage = value;
            return this;
        }

        /**
         * Logs every collected setting together with the cause and throws the SafyrClientException
         * built from it.
         */
        public GenericSafyrClient build() {
            try {
                return new GenericSafyrClient(this);
            } catch (Exception e) {
                throw log.entry("safyr_client_failed")
                        .context(ctx)
                        .with("path", path)
                        .with("type", type)
                        .with("assets pattern", assetsFilePattern)
                        .with("relations pattern", relationsFilePattern)
                        .with("lineage", lineage)
                        .exception(e, SafyrClientException::new);
            }
        }
    }
}
