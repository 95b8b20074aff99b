package almero.connector.safyr.client.sapbw;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;
import org.jetbrains.annotations.NotNull;

/**
 * Immutable implementation of {@link SapBwConfiguration}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableSapBwConfiguration.builder()}.
 */
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@Generated(from = "SapBwConfiguration", generator = "Immutables")
@SuppressFBWarnings
@Immutable
public final class ImmutableSapBwConfiguration implements SapBwConfiguration {
  @NotNull
  private final SapBwDisplayName datasetDisplayName;
  @NotNull
  private final SapBwDisplayName fieldDisplayName;
  @NotNull
  private final boolean flattenAttributes;

  private ImmutableSapBwConfiguration(
      SapBwDisplayName datasetDisplayName,
      SapBwDisplayName fieldDisplayName,
      boolean flattenAttributes) {
    this.datasetDisplayName = datasetDisplayName;
    this.fieldDisplayName = fieldDisplayName;
    this.flattenAttributes = flattenAttributes;
  }

  /**
   * @return The value of the {@code datasetDisplayName} attribute
   */
  @Override
  public @NotNull SapBwDisplayName getDatasetDisplayName() {
    return datasetDisplayName;
  }

  /**
   * @return The value of the {@code fieldDisplayName} attribute
   */
  @Override
  public @NotNull SapBwDisplayName getFieldDisplayName() {
    return fieldDisplayName;
  }

  @Override
  public @NotNull boolean getFlattenAttributes() {
    return flattenAttributes;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SapBwConfiguration#getDatasetDisplayName() datasetDisplayName} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for datasetDisplayName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSapBwConfiguration withDatasetDisplayName(SapBwDisplayName value) {
    SapBwDisplayName newValue = Objects.requireNonNull(value, "datasetDisplayName");
    if (this.datasetDisplayName == newValue) return this;
    return new ImmutableSapBwConfiguration(newValue, this.fieldDisplayName, this.flattenAttributes);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SapBwConfiguration#getFieldDisplayName() fieldDisplayName} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fieldDisplayName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSapBwConfiguration withFieldDisplayName(SapBwDisplayName value) {
    SapBwDisplayName newValue = Objects.requireNonNull(value, "fieldDisplayName");
    if (this.fieldDisplayName == newValue) return this;
    return new ImmutableSapBwConfiguration(this.datasetDisplayName, newValue, this.flattenAttributes);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SapBwConfiguration#getFlattenAttributes() flattenAttributes} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flattenAttributes
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSapBwConfiguration withFlattenAttributes(boolean value) {
    if (this.flattenAttributes == value) return this;
    return new ImmutableSapBwConfiguration(this.datasetDisplayName, this.fieldDisplayName, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSapBwConfiguration} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSapBwConfiguration
        && equalTo(0, (ImmutableSapBwConfiguration) another);
  }

  private boolean equalTo(int synthetic, ImmutableSapBwConfiguration another) {
    return datasetDisplayName.equals(another.datasetDisplayName)
        && fieldDisplayName.equals(another.fieldDisplayName)
        && flattenAttributes == another.flattenAttributes;
  }

  /**
   * Computes a hash code from attributes: {@code datasetDisplayName}, {@code fieldDisplayName}, {@code flattenAttributes}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + datasetDisplayName.hashCode();
    h += (h << 5) + fieldDisplayName.hashCode();
    h += (h << 5) + Boolean.hashCode(flattenAttributes);
    return h;
  }

  /**
   * Prints the immutable value {@code SapBwConfiguration} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SapBwConfiguration{"
        + "datasetDisplayName=" + datasetDisplayName
        + ", fieldDisplayName=" + fieldDisplayName
        + ", flattenAttributes=" + flattenAttributes
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link SapBwConfiguration} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SapBwConfiguration instance
   */
  public static ImmutableSapBwConfiguration copyOf(SapBwConfiguration instance) {
    if (instance instanceof ImmutableSapBwConfiguration) {
      return (ImmutableSapBwConfiguration) instance;
    }
    return ImmutableSapBwConfiguration.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSapBwConfiguration ImmutableSapBwConfiguration}.
   * <pre>
   * ImmutableSapBwConfiguration.builder()
   *    .datasetDisplayName(almero.connector.safyr.client.sapbw.SapBwDisplayName) // required {@link SapBwConfiguration#getDatasetDisplayName() datasetDisplayName}
   *    .fieldDisplayName(almero.connector.safyr.client.sapbw.SapBwDisplayName) // required {@link SapBwConfiguration#getFieldDisplayName() fieldDisplayName}
   *    .flattenAttributes(boolean) // required {@link SapBwConfiguration#getFlattenAttributes() flattenAttributes}
   *    .build();
   * </pre>
   * @return A new ImmutableSapBwConfiguration builder
   */
  public static ImmutableSapBwConfiguration.Builder builder() {
    return new ImmutableSapBwConfiguration.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSapBwConfiguration ImmutableSapBwConfiguration}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SapBwConfiguration", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_DATASET_DISPLAY_NAME = 0x1L;
    private static final long INIT_BIT_FIELD_DISPLAY_NAME = 0x2L;
    private static final long INIT_BIT_FLATTEN_ATTRIBUTES = 0x4L;
    private long initBits = 0x7L;

    private @Nullable SapBwDisplayName datasetDisplayName;
    private @Nullable SapBwDisplayName fieldDisplayName;
    private boolean flattenAttributes;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SapBwConfiguration} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SapBwConfiguration instance) {
      Objects.requireNonNull(instance, "instance");
      datasetDisplayName(instance.getDatasetDisplayName());
      fieldDisplayName(instance.getFieldDisplayName());
      flattenAttributes(instance.getFlattenAttributes());
      return this;
    }

    /**
     * Initializes the value for the {@link SapBwConfiguration#getDatasetDisplayName() datasetDisplayName} attribute.
     * @param datasetDisplayName The value for datasetDisplayName 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder datasetDisplayName(SapBwDisplayName datasetDisplayName) {
      this.datasetDisplayName = Objects.requireNonNull(datasetDisplayName, "datasetDisplayName");
      initBits &= ~INIT_BIT_DATASET_DISPLAY_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link SapBwConfiguration#getFieldDisplayName() fieldDisplayName} attribute.
     * @param fieldDisplayName The value for fieldDisplayName 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fieldDisplayName(SapBwDisplayName fieldDisplayName) {
      this.fieldDisplayName = Objects.requireNonNull(fieldDisplayName, "fieldDisplayName");
      initBits &= ~INIT_BIT_FIELD_DISPLAY_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link SapBwConfiguration#getFlattenAttributes() flattenAttributes} attribute.
     * @param flattenAttributes The value for flattenAttributes 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flattenAttributes(boolean flattenAttributes) {
      this.flattenAttributes = flattenAttributes;
      initBits &= ~INIT_BIT_FLATTEN_ATTRIBUTES;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSapBwConfiguration ImmutableSapBwConfiguration}.
     * @return An immutable instance of SapBwConfiguration
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSapBwConfiguration build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSapBwConfiguration(datasetDisplayName, fieldDisplayName, flattenAttributes);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_DATASET_DISPLAY_NAME) != 0) attributes.add("datasetDisplayName");
      if ((initBits & INIT_BIT_FIELD_DISPLAY_NAME) != 0) attributes.add("fieldDisplayName");
      if ((initBits & INIT_BIT_FLATTEN_ATTRIBUTES) != 0) attributes.add("flattenAttributes");
      return "Cannot build SapBwConfiguration, some of required attributes are not set " + attributes;
    }
  }
}
