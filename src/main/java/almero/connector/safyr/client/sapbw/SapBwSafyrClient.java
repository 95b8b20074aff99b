/*
 * Presents SAP BW cubes held in asset and relations repositories as item refs, lineage paths and
 * field lists, with naming and flattening taken from a SapBwConfiguration. getFields drives most
 * of the work: it groups a cube's columns by dimension, looks up each column's info object for
 * description and type, and turns each asset into a Field through toCubeField and
 * toCubeFieldDimension. In flattened mode fields get sequential positions and dotted names built
 * from their parent chain, while the other modes keep each column's stored position. Conversion
 * failures are logged and dropped, not thrown.
 */
package almero.connector.safyr.client.sapbw;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import almero.connector.commons.log.SimpleLogger;
import almero.connector.commons.log.TracingContext;
import almero.connector.safyr.client.Asset;
import almero.connector.safyr.client.AssetRef;
import almero.connector.safyr.client.AssetRepository;
import almero.connector.safyr.client.Attributes;
import almero.connector.safyr.client.ClientType;
import almero.connector.safyr.client.Field;
import almero.connector.safyr.client.ImmutableAssetRef;
import almero.connector.safyr.client.ImmutableField;
import almero.connector.safyr.client.ItemRef;
import almero.connector.safyr.client.RelationsType;
import almero.connector.safyr.client.SafyrClient;
import almero.connector.safyr.client.SafyrClientException;
import almero.connector.source.ZeePath;

public class SapBwSafyrClient extends SafyrClient {
    private static final SimpleLogger log = SimpleLogger.of(SapBwSafyrClient.class);
    /**
     * Physical names of attributes that getAttributesFromInfoObject always leaves out, whatever
     * the relations return.
     */
    private static final List<String> defaultExcludeAttributes = List.of("0TXTMD", "0TXTSH", "0TXTLG");
    @NotNull
    private final SapBwConfiguration sapBwConfiguration;

    /**
     * A null type, path or file pattern throws NullPointerException with the given message, which
     * Builder.build wraps in a SafyrClientException.
     */
    public SapBwSafyrClient(Builder builder) {
        clientType = Objects.requireNonNull(builder.type, "client type is required");
        path = Objects.requireNonNull(builder.path, "path is required");
        assetsFilePattern = Objects.requireNonNull(builder.assetsFilePattern, "assets file pattern is required");
        relationsFilePattern = Objects.requireNonNull(builder.relationsFilePattern, "relations file pattern is required");
        lineage = builder.lineage;
        // Must be supplied through the builder; unlike the four values above it is stored without
        // a null check.
        sapBwConfiguration = builder.sapBwConfiguration;
    }

    /**
     * Used only for the item label: LOGICAL dataset naming picks the logical name from the
     * attributes, any other setting the display name.
     */
    @Nullable
    protected String getDisplayName(final Asset asset) {
        // check name convention selection
        return SapBwDisplayName.LOGICAL.equals(sapBwConfiguration.getDatasetDisplayName()) ? asset.getAttributes().getLogicalName() : asset.getDisplayName();
    }

    @Override
    @Nullable
    protected ItemRef toItemRef(final TracingContext ctx, final Asset asset) {
        // The item name is always the display name and only the label follows the naming setting;
        // any build failure is logged and yields null.
        try {
            return ItemRef.builder()
                    .type(asset.getAssetType())
                    .name(asset.getDisplayName())
                    .label(getDisplayName(asset))
                    .build();
        } catch (Exception e) {
            log.entry("safyr_client_itemref_failed").context(ctx).with("asset", asset).error(e);
            return null;
        }
    }


    @Override
    protected List<ZeePath> getLineage(final TracingContext ctx, final Asset asset) {
        final AssetRepository assetRepo = assetRepo(ctx);
        // Relations the asset repository cannot resolve are skipped, and each resolved source
        // becomes a ZeePath of its type and display name.
        return relationsRepo(ctx).getSourceAssets(asset).stream()
                .flatMap(relation -> Stream.ofNullable(assetRepo.getAssetByRef(relation)))
                .map(relAsset -> toZeePath(relAsset.getAssetType(), relAsset.getDisplayName()))
                .collect(Collectors.toList());
    }

    @Override
    protected Asset getAsset(final TracingContext ctx, final String type, final String name) {
        // Looks up by display name, the same value toItemRef puts in the item name.
        return assetRepo(ctx).getAssetByDisplayName(type, name);
    }

    @Override
    @NotNull
    protected List<Field> getFields(final TracingContext ctx, final Asset dataset) {
        log.entry("safyr_client_cube_fields").context(ctx).with("asset", dataset).trace();
        try {
            // Maps each dimension to its column assets; an empty map sends the cube to the
            // dimensionless branch below, and flattened positions follow this map's iteration
            // order.
            final Map<Asset, List<Asset>> dimensionAndColumns = relationsRepo(ctx).getCubeDimensionByColumn(dataset);
            final List<Field> fieldsList = new ArrayList<>();
            if (!dimensionAndColumns.isEmpty()) {
                // Chooses between the flattened layout with running positions and the nested
                // layout with stored ones.
                if (sapBwConfiguration.getFlattenAttributes()) {
                    // Running counter shared by every field emitted in flattened mode. Example:
                    // dimension D with one info object that has two attributes gives D position 0,
                    // the info object 1, its attributes 2 and 3, and the next dimension starts at
                    // 4.
                    int position = 0;
                    for (Map.Entry<Asset, List<Asset>> entry : dimensionAndColumns.entrySet()) {
                        final Field dimensionField = toCubeFieldDimension(ctx, entry.getKey(), position);
                        // A dimension that failed to convert takes no position, and its info
                        // objects then get a null parent, so their names and keys carry no
                        // dimension prefix.
                        if (dimensionField != null && sapBwConfiguration.getFlattenAttributes()) {
                            fieldsList.add(dimensionField);
                            position++;
                        }
                        for (final Asset infoObject : entry.getValue()) {
                            // The info object is parented to the dimension field: dimension D and
                            // base name X give name D.X and a key of D/ followed by the object's
                            // display name.
                            final Field infoObjectField = toCubeField(ctx, infoObject, getSapBwInfoAsset(ctx, infoObject.assetRef()), dimensionField, position);
                            // toCubeField may return null on failure; that null still consumes a
                            // position and is dropped from the returned list.
                            fieldsList.add(infoObjectField);
                            position++;
                            // Attributes are parented to the info object field, so names extend
                            // the chain, such as D.X.Y; if that field is null they fall back to
                            // their own base name.
                            for (final Asset attribute : getAttributesFromInfoObject(ctx, infoObject)) {
                                fieldsList.add(toCubeField(ctx, attribute, getSapBwInfoAsset(ctx, attribute.assetRef()), infoObjectField, position));
                                position++;
                            }
                        }
                    }
                } else {
                    // non flattened mode
                    for (Map.Entry<Asset, List<Asset>> entry : dimensionAndColumns.entrySet()) {
                        final Asset dimensionAsset = entry.getKey();
                        for (final Asset field : entry.getValue()) {
                            // Rebuilt for every column at position 0 and used only as parent for
                            // key and parentName; in this mode the dimension itself is never
                            // added, and names stay unprefixed because flattening is off.
                            final Field dimensionField = toCubeFieldDimension(ctx, dimensionAsset, 0);
                            // Nested and dimensionless modes use the stored column position; a
                            // column without one fails in toCubeField and is dropped.
                            fieldsList.add(toCubeField(ctx, field, getSapBwInfoAsset(ctx, field.assetRef()), dimensionField, field.getAttributes().getColumnPosition()));
                        }
                    }
                }
            } else {
                // case when there is only object fields without dimension, in that case non-flattening is applied
                final List<Asset> fields = relationsRepo(ctx).getCubeFieldOnly(dataset);
                // With no parent, each field's name is its base name and its key its display name.
                for (final Asset field : fields) {
                    fieldsList.add(toCubeField(ctx, field, getSapBwInfoAsset(ctx, field.assetRef()), null, field.getAttributes().getColumnPosition()));
                }
            }
            // Fields that failed to convert are dropped; any failure caught below returns an
            // empty list, hiding every field of the dataset.
            log.entry("safyr_client_fields_number").context(ctx).with("size", fieldsList.size()).debug();
            // The logged size above still counts null entries; only this filter removes them.
            return fieldsList.stream().filter(Objects::nonNull).collect(Collectors.toList());
        } catch (Exception e) {
            log.entry("safyr_client_cube_fields_failed").context(ctx).with("asset", dataset).error(e);
            return List.of();
        }
    }

    /**
     * Get SapBwInfoObject from CustomFieldSpec asset
     *
     * @param assetRef assetRef of CustomFieldSpec
     * @return assets of SapBwInfoObject
     */
    @Nullable
    private Asset getSapBwInfoAsset(final TracingContext ctx, @NotNull final AssetRef assetRef) {
        // Only the first SAP_BW_INFO relation is used; with none, or one the repository cannot
        // resolve, the result is null and the field is built without description, change date and
        // cube type.
        final List<AssetRef> infoList = relationsRepo(ctx).findRelationsByType(assetRef, RelationsType.SAP_BW_INFO);
        return !infoList.isEmpty() ? assetRepo(ctx).getAssetByRef(infoList.get(0)) : null;
    }

    /**
     * Find SapBwInfo object of type attribute
     *
     * @param infoObject InfoObject
     * @return List of attribute SapBwInfoObjects related to given InfoObject (all relations)
     */
    @NotNull
    private List<Asset> getAttributesFromInfoObject(final TracingContext ctx, final Asset infoObject) {
        log.entry("safyr_client_attributes_from_info_object").context(ctx).with("info_object", infoObject).debug();
        try {
            final AssetRepository assetRepo = assetRepo(ctx);
            final List<Asset> attributesList = new ArrayList<>();
            final String dataElement = infoObject.getAttributes().getDataElement();
            // The info object's data element names a SapBwInfoObject reference whose
            // SAP_BW_COLUMNS relations list the candidate attributes.
            final ImmutableAssetRef dataElementRef = AssetRef.builder().assetType("SapBwInfoObject").assetName(dataElement).build();

            final List<AssetRef> relationsAttributes = relationsRepo(ctx).findRelationsByType(dataElementRef, RelationsType.SAP_BW_COLUMNS);
            for (final AssetRef rel : relationsAttributes) {
                final Asset attributeAsset = assetRepo.getAssetByRef(rel);
                if (attributeAsset != null) {
                    final Attributes attributes = attributeAsset.getAttributes();
                    final String physicalName = attributes.getPhysicalName();
                    // Drops the info object's own entry, matched by physical name, and the default
                    // excluded names; a null physical name throws, and the catch below then
                    // returns an empty list.
                    if (!physicalName.equals(infoObject.getAttributes().getPhysicalName()) && !defaultExcludeAttributes.contains(physicalName)) {
                        attributesList.add(attributeAsset);
                    }
                }
            }
            // Sorted by stored column position; attributes without one come last.
            return attributesList.stream()
                    .sorted(Comparator.comparing(attribute -> attribute.getAttributes().getColumnPosition(), Comparator.nullsLast(Comparator.naturalOrder())))
                        .collect(Collectors.toList());
        } catch (Exception e) {
            log.entry("safyr_client_attributes_from_info_object_failed").context(ctx).with("info_object", infoObject).error(e);
            return List.of();
        }
    }

    @Nullable
    private Field toCubeFieldDimension(final TracingContext ctx, final Asset dimension, final int position) {
        try {
            // Name and key are both the dimension's display name, so child keys start with it;
            // length is fixed at 0 and all three type fields read Dimension.
            final Field field = ImmutableField.builder()
                    .name(dimension.getDisplayName())
                    .key(dimension.getDisplayName())
                    .nativeType("Dimension")
                    .logicalType("Dimension")
                    .cubeType("Dimension")
                    .length(0)
                    .description(dimension.getAttributes().getLongDescription())
                    .position(position)
                    .physicalName(dimension.getAttributes().getPhysicalName())
                    .logicalName(dimension.getAttributes().getLogicalName())
                    .build();
            log.entry("safyr_client_cube_field").context(ctx).with("field", field).debug();
            return field;
        } catch (Exception e) {
            log.entry("safyr_client_cube_field_failed")
                    .context(ctx)
                    .with("field", dimension.getDisplayName())
                    .error(e);
            return null;
        }
    }

    /**
     * Builds one column field under an optional parent, with fieldInfoAsset allowed to be null.
     * Any exception, including one from checkMandatoryAttributes, is logged and turned into a null
     * result that getFields filters out.
     */
    private Field toCubeField(final TracingContext ctx, final Asset fieldAsset, final Asset fieldInfoAsset, final Field parent, final Integer position) {
        try {
            final Attributes fieldAttributes = fieldAsset.getAttributes();
            // Without an info asset, description, metadataChanged and cubeType are left null.
            final Attributes infoAttributes = fieldInfoAsset != null ? fieldInfoAsset.getAttributes() : null;
            checkMandatoryAttributes(fieldAttributes);
            // name/key if parent is not null flatten field for dataset, otherwise use nested
            final String baseName = SapBwDisplayName.LOGICAL == sapBwConfiguration.getFieldDisplayName() ? fieldAsset.getAttributes().getLogicalName() : fieldAsset.getAttributes().getPhysicalName();
            // Dotted names appear only when flattening is on and a parent exists: parent name D.X
            // and base name Y give D.X.Y.
            final String name = parent != null && sapBwConfiguration.getFlattenAttributes() ? parent.getName() + "." + baseName : baseName;
            // Keys chain with slashes whenever a parent exists, in either mode: parent key D and
            // display name C give D/C.
            final String key = parent != null ? parent.getKey() + "/" + fieldAsset.getDisplayName() : fieldAsset.getDisplayName();
            final Field field = ImmutableField.builder()
                    .name(name)
                    .key(key)
                    .nativeType(fieldAttributes.getDataType())
                    .description(infoAttributes != null ? infoAttributes.getLongDescription() : null)
                    .length(fieldAttributes.getSize())
                    .position(position)
                    .logicalType(fieldAttributes.getLogicalDataType())
                    .decimalPlaces(fieldAttributes.getDecimalPlaces())
                    .dataElement(fieldAttributes.getDataElement())
                    .domain(fieldAttributes.getDomain())
                    .metadataChanged(infoAttributes != null ? formatDate(ctx, infoAttributes.getMetaDataChanged()) : null)
                    .cubeType(infoAttributes != null ? getCubeObjectType(infoAttributes.getSapBwInfoObjectType()) : null)
                    .parentName(parent != null ? parent.getName() : null)
                    .physicalName(fieldAttributes.getPhysicalName())
                    .logicalName(fieldAttributes.getLogicalName())
                    .build();
            log.entry("safyr_client_cube_field").context(ctx).with("field", field).debug();
            return field;
        } catch (Exception e) {
            log.entry("safyr_client_cube_field_failed")
                    .context(ctx)
                    .with("field", fieldAsset.getDisplayName())
                    .error(e);
            return null;
        }
    }

    /**
     * Read sapBwInfoObjectType of type of column
     *
     * @param sapBwInfoObjectType info object type of the column
     * @return "Measure" for KYF, "Unit" for UNI, else "Characteristic"
     */
    private String getCubeObjectType(final String sapBwInfoObjectType) {
        // Matched by prefix, so any type starting with KYF is a Measure; a null type throws, which
        // toCubeField catches, dropping that field.
        if (sapBwInfoObjectType.startsWith("KYF")) {
            return "Measure";
        }
        if (sapBwInfoObjectType.startsWith("UNI")) {
            return "Unit";
        }
        return "Characteristic";
    }

    /**
     * The context is used only to log a failed build.
     */
    public static Builder builder(final TracingContext ctx) {
        return new Builder(ctx);
    }

    /**
     * Safyr Client Builder
     */
    public static class Builder {
        private final TracingContext ctx;
        private Path path;
        private ClientType type;
        private Pattern assetsFilePattern;
        private Pattern relationsFilePattern;
        private SapBwConfiguration sapBwConfiguration;
        /**
         * Stays false unless set; the other values stay null until their setters are called.
         */
        private boolean lineage;

        public Builder(final TracingContext ctx) {
            this.ctx = ctx;
        }

        public Builder path(final Path value) {
            this.path = value;
            return this;
        }

        public Builder type(final ClientType value) {
            this.type = value;
            return this;
        }

        public Builder assetsFilePattern(final Pattern value) {
            this.assetsFilePattern = value;
            return this;
        }

        public Builder relationsFilePattern(final Pattern value) {
            this.relationsFilePattern = value;
            return this;
        }

        public Builder lineage(final boolean value) {
            this.lineage = value;
            return this;
        }

        public Builder sapBwConfiguration(final SapBwConfiguration value) {
            this.sapBwConfiguration = value;
            return this;
        }

        /**
         * Any failure in the constructor, such as a missing required value, is logged with every
         * builder value and rethrown as a SafyrClientException built from it.
         */
        public SapBwSafyrClient build() {
            try {
                return new SapBwSafyrClient(this);
            } catch (Exception e) {
                throw log.entry("safyr_client_failed")
                        .context(ctx)
                        .with("path", path)
                        .with("type", type)
                        .with("assets pattern", assetsFilePattern)
                        .with("relations pattern", relationsFilePattern)
                        .with("lineage", lineage)
                        .with("sap_bw_configuration", sapBwConfiguration)
                        .exception(e, SafyrClientException::new);
            }
        }
    }

}
