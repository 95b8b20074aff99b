// Stand-in for the Almero connector SDK: parses a path and hands the result to a processor; a path
// that does not parse gets the default result.
package almero.connector.commons.zeepath;

import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;

import almero.connector.commons.log.SimpleLogger;
import almero.connector.commons.log.TracingContext;
import almero.connector.source.ZeePath;

public final class ZeePathProcessor<P, R> {

    private static final SimpleLogger log = SimpleLogger.of(ZeePathProcessor.class);

    private final String name;
    private final Function<ZeePath, Optional<P>> parser;
    private final Function<P, R> processor;
    private final Supplier<R> defaultResult;

    private ZeePathProcessor(Builder<P, R> builder) {
        name = builder.name;
        parser = builder.parser;
        processor = builder.processor;
        defaultResult = builder.defaultResult;
    }

    public static <P, R> Builder<P, R> builder(String name) {
        return new Builder<>(name);
    }

    public R process(TracingContext ctx, ZeePath path) {
        Optional<P> parsed = parser.apply(path);
        if (parsed.isEmpty()) {
            log.entry(name + "_unknown_path").context(ctx).with("path", path.escapedValue()).warn();
            return defaultResult.get();
        }
        return processor.apply(parsed.get());
    }

    public static final class Builder<P, R> {
        private final String name;
        private Function<ZeePath, Optional<P>> parser;
        private Function<P, R> processor;
        private Supplier<R> defaultResult;

        private Builder(String name) {
            this.name = name;
        }

        public Builder<P, R> parser(Function<ZeePath, Optional<P>> value) {
            parser = value;
            return this;
        }

        public Builder<P, R> processor(Function<P, R> value) {
            processor = value;
            return this;
        }

        public Builder<P, R> defaultResult(Supplier<R> value) {
            defaultResult = value;
            return this;
        }

        public ZeePathProcessor<P, R> build() {
            return new ZeePathProcessor<>(this);
        }
    }
}
