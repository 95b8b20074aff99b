// Stand-in for the Almero connector SDK: the catalog's data types.
package almero.connector.jdk;

public enum JDataType {
    Unknown, String, Binary, Float, Double, BigDecimal, Integer, Long, Date, Time, Timestamp, Struct
}
