/*
 * Extracts datasets from the shared sample export and checks a dataset's name, path, description,
 * metadata, primary key and field attributes, how fields are ordered and filtered, its foreign
 * keys and paths that name nothing, with one SalesforceConnectorFactory case where a foreign key
 * spans a composite key.
 */
package almero.connector.safyr;

import static almero.connector.safyr.Scans.EXPORT;
import static almero.connector.safyr.Scans.connect;
import static almero.connector.safyr.Scans.dataset;
import static almero.connector.safyr.Scans.extract;
import static almero.connector.safyr.Scans.names;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import almero.connector.jdk.JDataType;
import almero.connector.jdk.JDatasetCollect;
import almero.connector.safyr.jdedwards.JDEdwardsConnectorFactory;
import almero.connector.safyr.salesforce.SalesforceConnectorFactory;
import almero.connector.source.ForeignKey;
import almero.connector.source.SourceField;
import almero.connector.source.SourceItem;

class ExtractionTest {

    /**
     * JUnit creates a new test instance for each test method, so each test gets a newly built
     * JDEdwardsConnectorFactory connector on the same export, and the Salesforce test builds its
     * own.
     */
    private final JDatasetCollect connector =
            connect(new JDEdwardsConnectorFactory(), "input.folder=" + EXPORT);

    @Test
    void aTableGivesItsDatasetWithFieldsKeysAndMetadata() {
        var customers = dataset(connector, "Table", "T100");

        assertEquals("CUSTOMERS", customers.name());
        assertEquals(List.of("Table", "T100"), customers.nativePath().segments());
        assertEquals("Customers - Customer master", customers.description());
        // The comparison is made on the printed text, so it also fixes the order in which the
        // entries are printed, not just their values.
        assertEquals("{Type=Table, Row Count=42, Metadata Changed=2024-03-01T10:00:00Z, Logical Name=Customers, Physical Name=KNA1}",
                customers.technicalMetadata().toString());
        assertEquals(List.of("ID"), customers.primaryKey());
        SourceField id = customers.fields().get(0);
        // The six values are, in order, key, native index, native type, data type, description and
        // nullable: ID is a NUMBER at index 1, mapped to Integer, and is not nullable.
        assertEquals(List.of("ID", 1, "NUMBER", JDataType.Integer, "Customer id", false),
                List.of(id.key(), id.nativeIndex(), id.nativeType(), id.dataType(), id.description(), id.nullable()));
        assertEquals("{Size=4, Data Element=KUNNR, Domain=D_KUNNR, Physical Name=KUNNR, Logical Name=Customer id}",
                id.sourceProperties().toString());
        assertEquals("Name - Customer name", customers.fields().get(1).description());
    }

    /**
     * NOTE lacks its DataElement; AMOUNT and CUSTOMER_ID share position 2.
     */
    @Test
    void fieldsAreSortedByPositionThenNameAndAColumnMissingAMandatoryAttributeIsDropped() {
        var orders = dataset(connector, "Table", "T200");

        // Traced: ORDER_ID comes first by its earlier position, then AMOUNT precedes CUSTOMER_ID
        // because both are at position 2 and the name breaks the tie, and NOTE is gone.
        assertEquals(List.of("ORDER_ID", "AMOUNT", "CUSTOMER_ID"), names(orders));
        assertEquals("Orders", orders.description());
    }

    @Test
    void aForeignKeyPointsAtTheReferencedColumnOfItsParentTable() {
        ForeignKey foreignKey = dataset(connector, "Table", "T200").foreignKeys().get(0);

        // The target table is given as its path text Table/T100, and the referenced column is ID,
        // the primary key of T100.
        assertEquals("Table/T100", foreignKey.targetTable());
        assertEquals("CUSTOMER_ID", foreignKey.sourceFields().mkString(","));
        assertEquals("ID", foreignKey.targetFields().mkString(","));
    }

    @Test
    void aPathThatNamesNoAssetGivesNothing() {
        // An unknown asset name and a path with three segments both give an empty list, not an
        // exception.
        assertEquals(List.<SourceItem>of(), extract(connector, "Table", "T999"));
        assertEquals(List.<SourceItem>of(), extract(connector, "Table", "T100", "ID"));
    }

    @Test
    void aSalesforceForeignKeyTakesAllPrimaryKeyColumnsOfTheReferencedObject() {
        var contact = dataset(connect(new SalesforceConnectorFactory(), "input.folder=" + EXPORT), "SalesforceObject", "SF2");
        ForeignKey foreignKey = contact.foreignKeys().get(0);

        assertEquals("SalesforceObject/SF1", foreignKey.targetTable());
        assertEquals("AccountId", foreignKey.sourceFields().mkString(","));
        // The target side holds both primary key columns of SF1, Id and Region in that order,
        // while the source side has only AccountId.
        assertEquals("Id,Region", foreignKey.targetFields().mkString(","));
    }
}
