// Stand-in for the Almero connector SDK: marks the value interfaces that have an Immutable* class.
package almero.connector.commons.immutables;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface ImmutablePojo {
}
