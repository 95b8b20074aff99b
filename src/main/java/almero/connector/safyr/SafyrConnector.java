/*
 * Turns Safyr metadata read through a SafyrClient into catalog items for the connector framework.
 * Inventory reports every item reference the client lists as a source path. Extraction parses a
 * path back into an ItemRef, loads its dataset and maps it to a source dataset with fields, keys,
 * foreign keys and technical metadata. When the dataset names upstream sources, a load process
 * linking those sources to the dataset is also emitted for lineage. The connection code goes into
 * each tracing context and each lineage item reference.
 */
package almero.connector.safyr;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import scala.Option;
import scala.collection.JavaConverters;
import scala.collection.immutable.Seq;

import almero.connector.commons.log.SimpleLogger;
import almero.connector.commons.log.TracingContext;
import almero.connector.commons.util.DateUtil;
import almero.connector.commons.zeepath.ZeePathProcessor;
import almero.connector.commons.zeepath.ZeePaths;
import almero.connector.jdk.ConnectorBuilders;
import almero.connector.jdk.JDatasetCollect;
import almero.connector.jdk.PropertyValueMap;
import almero.connector.libs.time.TimeKeeper;
import almero.connector.safyr.client.Dataset;
import almero.connector.safyr.client.Field;
import almero.connector.safyr.client.ItemRef;
import almero.connector.safyr.client.SafyrClient;
import almero.connector.source.ForeignKey;
import almero.connector.source.InternItemReference;
import almero.connector.source.SourceDataset;
import almero.connector.source.SourceField;
import almero.connector.source.SourceItem;
import almero.connector.source.SourcePath;
import almero.connector.source.ZeePath;

public class SafyrConnector extends JDatasetCollect {


    private static final SimpleLogger log = SimpleLogger.of(SafyrConnector.class);


    /**
     * Connection name passed in by the factory; it is used both for tracing contexts and as the
     * owning connection of lineage item references.
     */
    private final String connectionCode;

    private final SafyrClient client;

    public SafyrConnector(String connectionCode, SafyrClient client) {
        this.connectionCode = connectionCode;
        this.client = client;
    }

    /**
     * Collects all references into a list before returning, so the count can be logged and the
     * client stream is consumed here rather than by the caller.
     */
    @Override
    public Iterator<SourcePath> doInventory() {
        TracingContext ctx = TracingContext.inventory(connectionCode);
        log.entry("safyr_inventory_start").context(ctx).with("type", client.getClientType()).info();

        List<SourcePath> inventory = client.getItemRefs(ctx)
                .map(ItemRef::toSourcePath)
                .collect(Collectors.toList());

        log.entry("safyr_inventory_end").context(ctx).with("type", client.getClientType()).with("count", inventory.size()).info();

        return inventory.iterator();
    }


    /**
     * Parsing and handling are delegated to ZeePathProcessor: the path is parsed with ItemRef.of,
     * the reference is extracted, and an empty list is supplied as the default result.
     */
    @Override
    public Iterable<SourceItem> doExtractItems(ZeePath path) {
        TracingContext ctx = TracingContext.extractItem(connectionCode, path);

        ZeePathProcessor<ItemRef, List<SourceItem>> processor = ZeePathProcessor.<ItemRef, List<SourceItem>>
                        builder("safyr_extract_item")
                .parser(ItemRef::of)
                .processor(ref -> extractDataset(ctx, ref))
                .defaultResult(Collections::emptyList)
                .build();

        return processor.process(ctx, path);
    }

    /**
     * Returns an empty list when the client has no dataset for the reference. Otherwise it returns
     * one source dataset, plus a load process when the dataset names upstream sources, so at most
     * two items.
     */
    private List<SourceItem> extractDataset(TracingContext ctx, ItemRef itemRef) {
        List<SourceItem> sourceItemList = new ArrayList<>();
        Dataset dataset = client.getDataset(ctx, itemRef);
        if (dataset == null) {
            log.entry("safyr_item_not_found").context(ctx).with("type", client.getClientType()).with("item_ref", itemRef).warn();
            return List.of();
        }

        // Row count and change date are converted to strings first because both metadata keys are
        // string-typed; a null value stays null.
        PropertyValueMap technicalMetaData = PropertyValueMap
                .create()
                .put(SafyrMetadata.TYPE, dataset.getType())
                .put(SafyrMetadata.ROW_COUNT, getRowCount(dataset.getRowCount()))
                .put(SafyrMetadata.METADATA_CHANGED, getDate(dataset.getMetadataChanged()))
                .put(SafyrMetadata.LOGICAL_NAME, dataset.getLogicalName())
                .put(SafyrMetadata.PHYSICAL_NAME, dataset.getPhysicalName());

        // The native path is the reference's own zee path, the same one the load process below
        // uses, escaped, as its output reference.
        SourceDataset sourceDataset = ConnectorBuilders.sourceDataset(dataset.getName())
                .nativePath(itemRef.toZeePath())
                .fields(getSourceFields(ctx, dataset.getFields()))
                .primaryKey(dataset.getPrimaryKeys())
                .description(dataset.getDescription())
                .technicalMetadata(technicalMetaData)
                .foreignKeys(getForeignKeys(ctx, dataset.getFields()))
                .updateTime(TimeKeeper.now()).build();
        sourceItemList.add(sourceDataset);

        // With no upstream sources there is nothing to link, so no process item is produced.
        if(!dataset.getSourceList().isEmpty()) {
            sourceItemList.add(getSourceDataprocess(ctx, dataset));
        }
        return sourceItemList;
    }

    /**
     * Builds a process named after the dataset, for example dataset SALES gives "load SALES". Its
     * inputs are the dataset's sources and its single output is the dataset itself, all referenced
     * within this connection.
     */
    private SourceItem getSourceDataprocess(TracingContext ctx, Dataset dataset) {
        List<InternItemReference> inputInternItemReferenceList = dataset.getSourceList().stream().map(source ->
            ConnectorBuilders.itemReference(source.escapedValue(), connectionCode)
        ).collect(Collectors.toList());

        List<InternItemReference> outputInternItemReferenceList = List.of(ConnectorBuilders.itemReference(dataset.getReference().toZeePath().escapedValue(), connectionCode));
        log.entry("safyr_client_sap_bw_query_lineage").context(ctx)
                .with("item_ref", dataset)
                .with("cube_reference", inputInternItemReferenceList)
                .debug();

        // The process path has three segments: a reference of type T named N gives the zee path of
        // [reference, T, N].
        List<String> segmentZeepath = new ArrayList<>();
        segmentZeepath.add("reference");
        segmentZeepath.add(dataset.getReference().getType());
        segmentZeepath.add(dataset.getReference().getName());

        return ConnectorBuilders.sourceProcess("load " + dataset.getName()).nativePath(ZeePaths.zeePath(segmentZeepath).escapedValue())
                .itemReferenceIn(inputInternItemReferenceList)
                .itemReferenceOut(outputInternItemReferenceList)
                .technicalMetadata(PropertyValueMap.create().put(SafyrMetadata.TYPE, "Load"))
                .updateTime(TimeKeeper.now())
                .build();
    }

    /**
     * Null entries are skipped. Each remaining field keeps its position as the native index, and
     * its change date is formatted the same way as the dataset's.
     */
    private List<SourceField> getSourceFields(TracingContext ctx, List<Field> fields) {
        log.entry("safyr_source_fields").context(ctx).with("type", client.getClientType()).debug();
        return fields.stream()
                .filter(Objects::nonNull)
                .map(field ->
                        ConnectorBuilders.sourceField(field.getName())
                                .key(field.getKey())
                                .nativeIndex(field.getPosition())
                                .nativeType(field.getNativeType())
                                .dataType(field.getDataType())
                                .description(field.getDescription())
                                .nullable(field.isNullable())
                                .multivalued(field.isMultivalued())
                                .sourceProperties(PropertyValueMap.create()
                                        .put(SafyrMetadata.SIZE, field.getLength())
                                        .put(SafyrMetadata.DATA_ELEMENT, field.getDataElement())
                                        .put(SafyrMetadata.DOMAIN, field.getDomain())
                                        .put(SafyrMetadata.METADATA_CHANGED, getDate(field.getMetadataChanged()))
                                        .put(SafyrMetadata.TYPE, field.getCubeType())
                                        .put(SafyrMetadata.PHYSICAL_NAME, field.getPhysicalName())
                                        .put(SafyrMetadata.LOGICAL_NAME, field.getLogicalName())
                                        .put(SafyrMetadata.PARENT_NAME, field.getParentName())
                                )
                                .build()
                )
                .collect(Collectors.toList());
    }

    /**
     * Formats with DateUtil.display; a missing date stays null instead of failing.
     */
    private String getDate(Instant date) {
        return date != null ? DateUtil.display(date) : null;
    }

    /**
     * For example, 1200 becomes "1200", while null stays null.
     */
    private String getRowCount(Long rowCount) {
        return rowCount != null ? rowCount.toString() : null;
    }


    /**
     * Emits one foreign key per non-null field that carries one. The field's key is the single
     * source column, and the target table and target fields come from the client's foreign key;
     * the last argument is empty. Fields without a foreign key map to null and are then filtered
     * out.
     */
    private List<ForeignKey> getForeignKeys(TracingContext ctx, List<Field> fields) {
        log.entry("safyr_source_foreign_keys").context(ctx).with("type", client.getClientType()).debug();

        return fields.stream().filter(Objects::nonNull).map(field -> {
            almero.connector.safyr.client.ForeignKey foreignKey = field.getForeignKey();
            return foreignKey != null ? ForeignKey.apply(foreignKey.getTargetTableName(), convertListToSeq(List.of(field.getKey())), convertListToSeq(foreignKey.getTargetFields()), Option.empty()) : null;
        }).filter(Objects::nonNull).collect(Collectors.toList());
    }

    /**
     * ForeignKey.apply takes Scala sequences, so Java lists are converted through their iterator.
     */
    public static Seq<String> convertListToSeq(List<String> inputList) {
        return JavaConverters.asScalaIteratorConverter(inputList.iterator()).asScala().toSeq();
    }

}
