package almero.connector.safyr.client;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;
import org.jetbrains.annotations.NotNull;

@SuppressFBWarnings
@Generated(from = "ForeignKey", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@javax.annotation.Generated("org.immutables.processor.ProxyProcessor")
@Immutable
public final class ImmutableForeignKey implements ForeignKey {
  @NotNull
  private final String targetTableName;
  @NotNull
  private final List<String> targetFields;

  private ImmutableForeignKey(String targetTableName, List<String> targetFields) {
    this.targetTableName = targetTableName;
    this.targetFields = targetFields;
  }

  /**
   * @return The value of the {@code targetTableName} attribute
   */
  @JsonProperty("targetTableName")
  @Override
  @NotNull
  public String getTargetTableName() {
    return targetTableName;
  }

  /**
   * @return The value of the {@code targetFields} attribute
   */
  @JsonProperty("targetFields")
  @Override
  @NotNull
  public List<String> getTargetFields() {
    return targetFields;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ForeignKey#getTargetTableName() targetTableName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for targetTableName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableForeignKey withTargetTableName(String value) {
    String newValue = Objects.requireNonNull(value, "targetTableName");
    if (this.targetTableName.equals(newValue)) return this;
    return new ImmutableForeignKey(newValue, this.targetFields);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ForeignKey#getTargetFields() targetFields}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableForeignKey withTargetFields(String... elements) {
    List<String> newValue = List.of(elements);
    return new ImmutableForeignKey(this.targetTableName, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ForeignKey#getTargetFields() targetFields}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of targetFields elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableForeignKey withTargetFields(Iterable<String> elements) {
    if (this.targetFields == elements) return this;
    List<String> newValue = elements instanceof Collection<?> ? List.copyOf((Collection<String>) elements) : StreamSupport.stream(elements.spliterator(), false).collect(Collectors.toUnmodifiableList());
    return new ImmutableForeignKey(this.targetTableName, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableForeignKey} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableForeignKey
        && equalTo(0, (ImmutableForeignKey) another);
  }

  private boolean equalTo(int synthetic, ImmutableForeignKey another) {
    return targetTableName.equals(another.targetTableName)
        && targetFields.equals(another.targetFields);
  }

  /**
   * Computes a hash code from attributes: {@code targetTableName}, {@code targetFields}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + targetTableName.hashCode();
    h += (h << 5) + targetFields.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ForeignKey} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ForeignKey{"
        + "targetTableName=" + targetTableName
        + ", targetFields=" + targetFields
        + "}";
  }

  /**
   * @deprecated For Jackson deserialization only.
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "ForeignKey", generator = "Immutables")
  static final class Json implements ForeignKey {
    @Nullable String targetTableName;
    @Nullable List<String> targetFields = List.of();
    @JsonProperty("targetTableName")
    public void setTargetTableName(String targetTableName) {
      this.targetTableName = targetTableName;
    }
    @JsonProperty("targetFields")
    public void setTargetFields(List<String> targetFields) {
      this.targetFields = targetFields;
    }
    @Override
    public String getTargetTableName() { throw new UnsupportedOperationException(); }
    @Override
    public List<String> getTargetFields() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @deprecated For Jackson deserialization only.
   * @return An immutable instance of ForeignKey
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableForeignKey fromJson(Json json) {
    Builder builder = ImmutableForeignKey.builder();
    if (json.targetTableName != null) {
      builder.targetTableName(json.targetTableName);
    }
    if (json.targetFields != null) {
      builder.addAllTargetFields(json.targetFields);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ForeignKey} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ForeignKey instance
   */
  public static ImmutableForeignKey copyOf(ForeignKey instance) {
    if (instance instanceof ImmutableForeignKey) {
      return (ImmutableForeignKey) instance;
    }
    return ImmutableForeignKey.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableForeignKey ImmutableForeignKey}.
   * <pre>
   * ImmutableForeignKey.builder()
   *    .targetTableName(String) // required {@link ForeignKey#getTargetTableName() targetTableName}
   *    .addTargetFields|addAllTargetFields(String) // {@link ForeignKey#getTargetFields() targetFields} elements
   *    .build();
   * </pre>
   * @return A new ImmutableForeignKey builder
   */
  public static ImmutableForeignKey.Builder builder() {
    return new ImmutableForeignKey.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableForeignKey ImmutableForeignKey}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ForeignKey", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_TARGET_TABLE_NAME = 0x1L;
    private long initBits = 0x1L;

    private @Nullable String targetTableName;
    private List<String> targetFields = new ArrayList<String>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ForeignKey} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ForeignKey instance) {
      Objects.requireNonNull(instance, "instance");
      targetTableName(instance.getTargetTableName());
      addAllTargetFields(instance.getTargetFields());
      return this;
    }

    /**
     * Initializes the value for the {@link ForeignKey#getTargetTableName() targetTableName} attribute.
     * @param targetTableName The value for targetTableName 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("targetTableName")
    public final Builder targetTableName(String targetTableName) {
      this.targetTableName = Objects.requireNonNull(targetTableName, "targetTableName");
      initBits &= ~INIT_BIT_TARGET_TABLE_NAME;
      return this;
    }

    /**
     * Adds one element to {@link ForeignKey#getTargetFields() targetFields} list.
     * @param element A targetFields element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addTargetFields(String element) {
      this.targetFields.add(Objects.requireNonNull(element, "targetFields element"));
      return this;
    }

    /**
     * Adds elements to {@link ForeignKey#getTargetFields() targetFields} list.
     * @param elements An array of targetFields elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addTargetFields(String... elements) {
      for (String element : elements) {
        this.targetFields.add(Objects.requireNonNull(element, "targetFields element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ForeignKey#getTargetFields() targetFields} list.
     * @param elements An iterable of targetFields elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("targetFields")
    public final Builder targetFields(Iterable<String> elements) {
      this.targetFields.clear();
      return addAllTargetFields(elements);
    }

    /**
     * Adds elements to {@link ForeignKey#getTargetFields() targetFields} list.
     * @param elements An iterable of targetFields elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllTargetFields(Iterable<String> elements) {
      for (String element : elements) {
        this.targetFields.add(Objects.requireNonNull(element, "targetFields element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableForeignKey ImmutableForeignKey}.
     * @return An immutable instance of ForeignKey
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableForeignKey build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableForeignKey(targetTableName, List.copyOf(targetFields));
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TARGET_TABLE_NAME) != 0) attributes.add("targetTableName");
      return "Cannot build ForeignKey, some of required attributes are not set " + attributes;
    }
  }
}
