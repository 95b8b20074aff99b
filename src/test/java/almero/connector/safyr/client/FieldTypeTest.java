/*
 * Checks how FieldType.of maps a native type name, a size and a number of decimal places to a
 * JDataType, including the inputs that end up as Unknown.
 */
package almero.connector.safyr.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import almero.connector.jdk.JDataType;

class FieldTypeTest {

    @Test
    void numbersTakeTheirTypeFromTheirSize() {
        // Float and Integer use the size alone: 4 gives the 32-bit type, 8 the 64-bit type, and 16
        // gives BigDecimal; NumberString gives BigDecimal even at size 2.
        assertEquals(JDataType.Float, FieldType.of("Float", 4, null));
        assertEquals(JDataType.Double, FieldType.of("Float", 8, null));
        assertEquals(JDataType.BigDecimal, FieldType.of("Float", 16, null));
        assertEquals(JDataType.Integer, FieldType.of("Integer", 4, null));
        assertEquals(JDataType.Long, FieldType.of("Integer", 8, null));
        assertEquals(JDataType.BigDecimal, FieldType.of("Integer", 16, null));
        assertEquals(JDataType.BigDecimal, FieldType.of("NumberString", 2, null));
    }

    @Test
    void aNumberIsIntegralWithoutDecimalPlaces() {
        // Number also needs its decimal places: with 0 it gives Integer at size 4 and Long at size
        // 8, with 2 it gives Float and Double instead, and size 9 gives BigDecimal in both cases.
        assertEquals(JDataType.Integer, FieldType.of("Number", 4, 0));
        assertEquals(JDataType.Long, FieldType.of("Number", 8, 0));
        assertEquals(JDataType.BigDecimal, FieldType.of("Number", 9, 0));
        assertEquals(JDataType.Float, FieldType.of("Number", 4, 2));
        assertEquals(JDataType.Double, FieldType.of("Number", 8, 2));
        assertEquals(JDataType.BigDecimal, FieldType.of("Number", 9, 2));
    }

    @Test
    void datesTimesDimensionsAndUnknownTypes() {
        assertEquals(JDataType.Date, FieldType.of("DateString", 8, null));
        assertEquals(JDataType.Time, FieldType.of("Time", 6, null));
        assertEquals(JDataType.Timestamp, FieldType.of("DateTime", 8, null));
        // Dimension maps to Struct even when the size is 0.
        assertEquals(JDataType.Struct, FieldType.of("Dimension", 0, null));
        // A missing type name, a String with no size, a Number with no decimal places, and the
        // types RowID and Currency all give Unknown instead of throwing.
        assertEquals(JDataType.Unknown, FieldType.of(null, 4, null));
        assertEquals(JDataType.Unknown, FieldType.of("String", null, null));
        assertEquals(JDataType.Unknown, FieldType.of("Number", 4, null));
        assertEquals(JDataType.Unknown, FieldType.of("RowID", 10, null));
        assertEquals(JDataType.Unknown, FieldType.of("Currency", 10, null));
    }
}
