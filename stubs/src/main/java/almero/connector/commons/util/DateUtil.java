// Stand-in for the Almero connector SDK: instants as text.
package almero.connector.commons.util;

import java.time.Instant;
import java.time.format.DateTimeFormatter;

public final class DateUtil {
    public static String display(Instant instant) {
        return DateTimeFormatter.ISO_INSTANT.format(instant);
    }
}
