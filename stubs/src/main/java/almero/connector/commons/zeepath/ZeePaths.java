// Stand-in for the Almero connector SDK: paths from segments.
package almero.connector.commons.zeepath;

import java.util.List;

import almero.connector.source.ZeePath;

public final class ZeePaths {

    /**
     * Throws NoSuchElementException when a segment is null or empty.
     */
    public static ZeePath zeePath(List<String> segments) {
        return ZeePath.from(segments).get();
    }

    public static String nativePath(List<String> segments) {
        return zeePath(segments).escapedValue();
    }
}
