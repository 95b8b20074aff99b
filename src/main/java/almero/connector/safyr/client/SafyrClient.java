/*
 * Abstract base for clients that read assets and relations from JSON files dropped in one
 * directory. Files whose names match the asset or relations pattern are parsed and loaded into an
 * AssetRepository and a RelationsRepository, which are built inside Lazy wrappers and reached
 * through the TracingContext. getItemRefs lists the assets of the client's types, and getDataset
 * resolves one item through the subclass's getAsset and builds a Dataset with its fields, primary
 * keys and optional lineage. Subclasses supply asset lookup, fields and lineage, and must set the
 * protected path, type and pattern fields before a repository is first requested. Failures are
 * logged and become null or empty results instead of exceptions.
 */
package almero.connector.safyr.client;

import com.fasterxml.jackson.core.type.TypeReference;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import almero.connector.commons.json.JsonMapper;
import almero.connector.commons.json.JsonParsingException;
import almero.connector.commons.log.SimpleLogger;
import almero.connector.commons.log.TracingContext;
import almero.connector.commons.util.Lazy;
import almero.connector.source.ZeePath;

public abstract class SafyrClient {
    private static final SimpleLogger log = SimpleLogger.of(SafyrClient.class);

    /**
     * The directory path where the json files are dropped.
     */
    protected Path path;

    /**
     * The type of asset to manage.
     */
    protected ClientType clientType;

    /**
     * The file pattern, to recognize files containing assets.
     */
    protected Pattern assetsFilePattern;

    /**
     * The file pattern, to recognize files containing relations.
     */
    protected Pattern relationsFilePattern;

    /**
     * Lineage flag, to compute or not the sources of the datasets.
     */
    protected boolean lineage;

    public ClientType getClientType() {
        return clientType;
    }

    /**
     * The loader reads path and assetsFilePattern when it runs, so both must already be set by
     * then.
     */
    private final Lazy<AssetRepository> assetRepo = Lazy.of(() -> {
        var assets = loadFiles(assetsFilePattern, new TypeReference<List<Asset>>() {});
        return AssetRepository.create(assets);
    });

    private final Lazy<RelationsRepository> relationRepo = Lazy.of(() -> {
        // Building the relations repository first gets the asset repository, so the asset files
        // are loaded before the relations files and that one repository is shared.
        var assetRepository = assetRepo.get();
        var relations = loadFiles(relationsFilePattern, new TypeReference<List<Relations>>() {});
        return RelationsRepository.create(assetRepository, relations);
    });

    protected AssetRepository assetRepo(TracingContext ctx) {
        return ctx.with(assetRepo);
    }

    protected RelationsRepository relationsRepo(TracingContext ctx) {
        return ctx.with(relationRepo);
    }

    @NotNull
    private <T> List<T> loadFiles(Pattern pattern, TypeReference<List<T>> typeRef)  {
        // Files.list is not recursive and is closed by try-with-resources. Patterns must match the
        // whole file name because matches is used, not find.
        try (var fileList = Files.list(path)) {
            return fileList
                    .filter(f -> pattern.matcher(f.getFileName().toString()).matches())
                    .flatMap(f -> parse(f, typeRef))
                    .collect(Collectors.toList());
        } catch (IOException e) {
            log.entry("safyr_client_load_files_failed")
                    .with("path", path)
                    .with("pattern", pattern)
                    .quiet()
                    .error(e);
            // If the directory cannot be listed, the result is an empty list, so the repository
            // ends up empty instead of failing.
            return List.of();
        }
    }

    private <T> Stream<T> parse(Path file, TypeReference<List<T>> typeRef)  {
        log.entry("safyr_client_parse")
                .with("file", file)
                .with("class", typeRef.getType().getTypeName())
                .debug();

        try {
            return JsonMapper.of().readFromFile(file, typeRef).stream();
        } catch (JsonParsingException e) {
            log.entry("safyr_client_parse_failure")
                    .with("file", file)
                    .with("class", typeRef.getType().getTypeName())
                    .quiet()
                    .error(e);
            // A file that fails to parse contributes nothing, but the other matching files are
            // still loaded.
            return Stream.empty();
        }
    }

    public Stream<ItemRef> getItemRefs(TracingContext ctx) {
        log.entry("safyr_client_itemrefs")
                .context(ctx)
                .with("path", path)
                .with("type", clientType)
                .with("assets pattern", assetsFilePattern)
                .with("relations pattern", relationsFilePattern)
                .info();

        try {
            // Assets that toItemRef cannot convert come back as null and are filtered out here.
            return assetRepo(ctx)
                    .getAssetsByType(clientType.getValues())
                    .map(asset -> toItemRef(ctx, asset))
                    .filter(Objects::nonNull);
        }catch (Exception e) {
            log.entry("safyr_client_itemrefs_failed")
                    .context(ctx)
                    .with("path", path)
                    .with("type", clientType)
                    .with("assets pattern", assetsFilePattern)
                    .with("relations pattern", relationsFilePattern)
                    .error(e);
            return Stream.empty();
        }
    }

    @Nullable
    protected ItemRef toItemRef(final TracingContext ctx, final Asset asset) {
        try {
            return ItemRef.builder()
                    .type(asset.getAssetType())
                    .name(asset.getAssetName())
                    .label(asset.getDisplayName())
                    .build();
        } catch (Exception e) {
            log.entry("safyr_client_item_ref_failed")
                    .context(ctx)
                    .with("asset", asset)
                    .error(e);

            return null;
        }
    }

    abstract protected Asset getAsset(final TracingContext ctx, String type, String name);

    @Nullable
    public Dataset getDataset(final TracingContext ctx, ItemRef itemRef) {
        log.entry("safyr_client_get_dataset")
                .context(ctx)
                .with("itemRef", itemRef)
                .info();

        try {

            // Lookup is left to the subclass; a null result is logged as not found and getDataset
            // returns null.
            var asset = getAsset(ctx, itemRef.getType(), itemRef.getName());
            if (asset == null) {
                log.entry("safyr_client_item_not_found")
                        .context(ctx)
                        .with("item_ref", itemRef)
                        .warn();
                return null;
            }
            log.entry("safyr_client_item_found")
                    .context(ctx)
                    .with("item_ref", itemRef)
                    .debug();

            // The item ref is rebuilt from the found asset, so its label comes from the asset's
            // display name rather than from the caller's ref.
            return toDataset(ctx, toItemRef(ctx, asset), asset);

        } catch (Exception e) {
            log.entry("safyr_client_get_dataset_failed")
                    .context(ctx)
                    .error(e);
            return null;
        }    
    }

    protected Dataset toDataset(final TracingContext ctx, ItemRef itemRef, final Asset asset) {
        try {
            Attributes assetAttributes = asset.getAttributes();

            // A missing logical name throws, and the catch below turns that into a logged failure
            // and a null dataset.
            if (assetAttributes.getLogicalName() == null) {
                throw new IllegalArgumentException("LogicalName attribute missing for asset " + asset.getAssetName());
            }

            // For example, logical name "Orders" with long description "Customer orders" gives
            // "Orders - Customer orders", and with no long description just "Orders".
            StringBuilder description = new StringBuilder(assetAttributes.getLogicalName());
            if(assetAttributes.getLongDescription() != null) {
                description.append(" - ");
                description.append(assetAttributes.getLongDescription());
            }

            var fields = getFields(ctx, asset);

            // Primary key names follow the order of the fields returned by getFields.
            var primaryKeys = fields
                    .stream()
                    .filter(Field::isPrimaryKey)
                    .map(Field::getName)
                    .collect(Collectors.toList());

            // Lineage is computed only when the lineage flag is set; otherwise the source list is
            // empty.
            var sourceList = lineage ? getLineage(ctx, asset) : List.<ZeePath>of();

            var item = ImmutableDataset.builder()
                    .reference(itemRef)
                    .description(description.toString())
                    .primaryKeys(primaryKeys)
                    .fields(fields)
                    .type(asset.getType())
                    .rowCount(assetAttributes.getRowCount())
                    .metadataChanged(formatDate(ctx, assetAttributes.getMetaDataChanged()))
                    .logicalName(assetAttributes.getLogicalName())
                    .physicalName(assetAttributes.getPhysicalName())
                    .sourceList(sourceList)
                    .build();

            log.entry("safyr_client_dataset")
                    .context(ctx)
                    .with("dataset", item)
                    .debug();

            return item;
        } catch (Exception e) {
            log.entry("safyr_client_dataset_failed")
                    .context(ctx)
                    .with("itemRef", itemRef)
                    .with("asset", asset)
                    .error(e);
            return null;
        }
    }

    abstract protected List<ZeePath> getLineage(final TracingContext ctx, final Asset asset);

    protected ZeePath toZeePath(String type, String name) {
        List<String> segments = new ArrayList<>();
        segments.add(type);
        segments.add(name);
        // The path has exactly two segments, type then name; if ZeePath.from yields no value,
        // ZeePath.Empty is used instead.
        return ZeePath.from(segments).getOrElse(ZeePath::Empty);
    }

    @NotNull
    abstract protected List<Field> getFields(final TracingContext ctx, final Asset asset);

    /**
     * Checks run in the order shown, and the first missing attribute throws
     * IllegalArgumentException naming it.
     */
    protected void checkMandatoryAttributes(Attributes attributes) {
        if (attributes.getLogicalDataType() == null){
            throw new IllegalArgumentException("LogicalDataType attribute missing for asset");
        }

        if (attributes.getSize() == null) {
            throw new IllegalArgumentException("Size attribute missing for asset");
        }

        if (attributes.getLogicalName() == null) {
            throw new IllegalArgumentException("LogicalName attribute missing for asset");
        }

        if (attributes.getColumnPosition() == null) {
            throw new IllegalArgumentException("ColumnPosition attribute missing for asset");
        }

        if (attributes.getDataElement() == null) {
            throw new IllegalArgumentException("DataElement attribute missing for asset");
        }
    }

    @Nullable
    protected Instant formatDate(final TracingContext ctx, final String value) {
        log.entry("safyr_client_date_format")
                .context(ctx)
                .with("value", value)
                .debug();

        try {
            // The value must be an ISO local date-time with no offset, in the form
            // yyyy-MM-ddTHH:mm:ss, and is read as UTC. A null value gives null, and an unparsable
            // one is logged as a warning and also gives null.
            return value != null ? LocalDateTime.parse(value).toInstant(ZoneOffset.UTC) : null;
        } catch (Exception e) {
            log.entry("safyr_client_date_format_failed")
                    .context(ctx)
                    .with("value", value)
                    .warn(e);

            return null;
        }
    }
}
