/*
 * Maps a column's logical data type, byte size and decimal places to a JDataType, and
 * Field.getDataType calls it. Numeric kinds split on size: up to 4 gives the narrow type, up to 8
 * the wide one, and anything larger BigDecimal.
 */
package almero.connector.safyr.client;

import org.jetbrains.annotations.Nullable;

import almero.connector.jdk.JDataType;

public final class FieldType {

    public static JDataType of(@Nullable String logicalDataType, @Nullable Integer size, @Nullable Integer decimalPlaces) {
        // Size is needed even for kinds that ignore it, so a "String" with a null size is Unknown.
        if (logicalDataType == null || size == null) {
            return JDataType.Unknown;
        }
        switch (logicalDataType) {
            case "String":
            case "Memo":
            case "GUID":
                return JDataType.String;
            case "Blob":
            case "Binary":
                return JDataType.Binary;
            // Float size 4 gives Float, 8 gives Double, 16 gives BigDecimal.
            case "Float":
                if (size <= 4) {
                    return JDataType.Float;
                } else if (size <= 8) {
                    return JDataType.Double;
                } else {
                    return JDataType.BigDecimal;
                }
            case "Number":
                // A "Number" whose decimal places are not known gives Unknown.
                if (decimalPlaces == null) {
                    return JDataType.Unknown;
                } else if (decimalPlaces == 0) {
                    if (size <= 4) {
                        return JDataType.Integer;
                    } else if (size <= 8) {
                        return JDataType.Long;
                    } else {
                        return JDataType.BigDecimal;
                    }
                } else {
                    if (size <= 4) {
                        return JDataType.Float;
                    } else if (size <= 8) {
                        return JDataType.Double;
                    } else {
                        return JDataType.BigDecimal;
                    }
                }
            // NumberString gives BigDecimal whatever its size.
            case "NumberString":
                return JDataType.BigDecimal;
            case "Integer":
                if (size <= 4) {
                    return JDataType.Integer;
                } else if (size <= 8) {
                    return JDataType.Long;
                } else {
                    return JDataType.BigDecimal;
                }
            case "Date":
            case "DateString":
                return JDataType.Date;
            case "Time":
            case "TimeString":
                return JDataType.Time;
            case "DateTime":
            case "DateTimeString":
                return JDataType.Timestamp;
            case "Dimension":
                return JDataType.Struct;
            // RowID and any unlisted or differently-cased name, such as "string", give Unknown.
            case "RowID":
            default:
                return JDataType.Unknown;
        }
    }
}
