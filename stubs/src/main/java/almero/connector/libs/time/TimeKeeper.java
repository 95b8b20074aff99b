// Stand-in for the Almero connector SDK: the clock.
package almero.connector.libs.time;

import java.time.Instant;

public final class TimeKeeper {
    public static Instant now() {
        return Instant.now();
    }
}
