// Stand-in for the Almero connector SDK: a foreign key from a dataset's fields to another table's.
package almero.connector.source;

import scala.Option;
import scala.collection.immutable.Seq;

public record ForeignKey(String targetTable, Seq<String> sourceFields, Seq<String> targetFields, Option<String> name) {
    public static ForeignKey apply(String targetTable, Seq<String> sourceFields, Seq<String> targetFields, Option<String> name) {
        return new ForeignKey(targetTable, sourceFields, targetFields, name);
    }
}
