// Stand-in for the Almero connector SDK: structured log entries, one line each on stderr. Entries
// below the level named by the system property almero.log.level (INFO when unset) are dropped.
package almero.connector.commons.log;

import java.util.Locale;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class SimpleLogger {

    private enum Level { TRACE, DEBUG, INFO, WARN, ERROR }

    private static final Level THRESHOLD =
            Level.valueOf(System.getProperty("almero.log.level", "INFO").toUpperCase(Locale.ROOT));

    private final String source;

    private SimpleLogger(String source) {
        this.source = source;
    }

    public static SimpleLogger of(Class<?> type) {
        return new SimpleLogger(type.getSimpleName());
    }

    public Entry entry(String name) {
        return new Entry(name);
    }

    public final class Entry {
        private final StringBuilder text;
        private boolean quiet;

        private Entry(String name) {
            text = new StringBuilder(source).append(' ').append(name);
        }

        public Entry context(TracingContext ctx) {
            text.append(' ').append(ctx);
            return this;
        }

        public Entry with(String key, Object value) {
            text.append(' ').append(key).append('=').append(value);
            return this;
        }

        /**
         * A throwable logged by a quiet entry is printed without the place it was thrown from.
         */
        public Entry quiet() {
            quiet = true;
            return this;
        }

        public void trace() {
            print(Level.TRACE, null);
        }

        public void debug() {
            print(Level.DEBUG, null);
        }

        public void info() {
            print(Level.INFO, null);
        }

        public void warn() {
            print(Level.WARN, null);
        }

        public void warn(Throwable error) {
            print(Level.WARN, error);
        }

        public void error(Throwable error) {
            print(Level.ERROR, error);
        }

        /**
         * Builds, and does not throw, an exception whose message is this entry.
         */
        public <E extends Throwable> E exception(Function<String, E> constructor) {
            return constructor.apply(text.toString());
        }

        public <E extends Throwable> E exception(Throwable cause, BiFunction<String, Throwable, E> constructor) {
            return constructor.apply(text.append(" cause=").append(cause).toString(), cause);
        }

        private void print(Level level, Throwable error) {
            if (level.compareTo(THRESHOLD) < 0) {
                return;
            }
            if (error != null) {
                text.append(" error=").append(error);
                if (!quiet && error.getStackTrace().length > 0) {
                    text.append(" at=").append(error.getStackTrace()[0]);
                }
            }
            System.err.println((level + " " + text).replace('\n', ' '));
        }
    }
}
