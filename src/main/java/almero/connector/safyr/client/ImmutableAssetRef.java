package almero.connector.safyr.client;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link AssetRef}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableAssetRef.builder()}.
 */
@Generated(from = "AssetRef", generator = "Immutables")
@SuppressWarnings({"all"})
@SuppressFBWarnings
@ParametersAreNonnullByDefault
@javax.annotation.Generated("org.immutables.processor.ProxyProcessor")
@Immutable
public final class ImmutableAssetRef implements AssetRef {
  private final String assetType;
  private final String assetName;

  private ImmutableAssetRef(String assetType, String assetName) {
    this.assetType = assetType;
    this.assetName = assetName;
  }

  /**
   * @return The value of the {@code assetType} attribute
   */
  @JsonProperty("assetType")
  @Override
  public String assetType() {
    return assetType;
  }

  /**
   * @return The value of the {@code assetName} attribute
   */
  @JsonProperty("assetName")
  @Override
  public String assetName() {
    return assetName;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AssetRef#assetType() assetType} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for assetType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAssetRef withAssetType(String value) {
    String newValue = Objects.requireNonNull(value, "assetType");
    if (this.assetType.equals(newValue)) return this;
    return new ImmutableAssetRef(newValue, this.assetName);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AssetRef#assetName() assetName} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for assetName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAssetRef withAssetName(String value) {
    String newValue = Objects.requireNonNull(value, "assetName");
    if (this.assetName.equals(newValue)) return this;
    return new ImmutableAssetRef(this.assetType, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAssetRef} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAssetRef
        && equalTo(0, (ImmutableAssetRef) another);
  }

  private boolean equalTo(int synthetic, ImmutableAssetRef another) {
    return assetType.equals(another.assetType)
        && assetName.equals(another.assetName);
  }

  /**
   * Computes a hash code from attributes: {@code assetType}, {@code assetName}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + assetType.hashCode();
    h += (h << 5) + assetName.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code AssetRef} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "AssetRef{"
        + "assetType=" + assetType
        + ", assetName=" + assetName
        + "}";
  }

  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "AssetRef", generator = "Immutables")
  static final class Json implements AssetRef {
    @Nullable String assetType;
    @Nullable String assetName;

    @JsonProperty("assetType")
    public void setAssetType(String assetType) {
      this.assetType = assetType;
    }

    @JsonProperty("assetName")
    public void setAssetName(String assetName) {
      this.assetName = assetName;
    }

    @Override
    public String assetType() { throw new UnsupportedOperationException(); }

    @Override
    public String assetName() { throw new UnsupportedOperationException(); }
  }

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableAssetRef fromJson(Json json) {
    ImmutableAssetRef.Builder builder = ImmutableAssetRef.builder();
    if (json.assetType != null) {
      builder.assetType(json.assetType);
    }
    if (json.assetName != null) {
      builder.assetName(json.assetName);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link AssetRef} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AssetRef instance
   */
  public static ImmutableAssetRef copyOf(AssetRef instance) {
    if (instance instanceof ImmutableAssetRef) {
      return (ImmutableAssetRef) instance;
    }
    return ImmutableAssetRef.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAssetRef ImmutableAssetRef}.
   * <pre>
   * ImmutableAssetRef.builder()
   *    .assetType(String) // required {@link AssetRef#assetType() assetType}
   *    .assetName(String) // required {@link AssetRef#assetName() assetName}
   *    .build();
   * </pre>
   * @return A new ImmutableAssetRef builder
   */
  public static ImmutableAssetRef.Builder builder() {
    return new ImmutableAssetRef.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAssetRef ImmutableAssetRef}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "AssetRef", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_ASSET_TYPE = 0x1L;
    private static final long INIT_BIT_ASSET_NAME = 0x2L;
    private long initBits = 0x3L;

    private @Nullable String assetType;
    private @Nullable String assetName;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AssetRef} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AssetRef instance) {
      Objects.requireNonNull(instance, "instance");
      assetType(instance.assetType());
      assetName(instance.assetName());
      return this;
    }

    /**
     * Initializes the value for the {@link AssetRef#assetType() assetType} attribute.
     * @param assetType The value for assetType 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("assetType")
    public final Builder assetType(String assetType) {
      this.assetType = Objects.requireNonNull(assetType, "assetType");
      initBits &= ~INIT_BIT_ASSET_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link AssetRef#assetName() assetName} attribute.
     * @param assetName The value for assetName 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("assetName")
    public final Builder assetName(String assetName) {
      this.assetName = Objects.requireNonNull(assetName, "assetName");
      initBits &= ~INIT_BIT_ASSET_NAME;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAssetRef ImmutableAssetRef}.
     * @return An immutable instance of AssetRef
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableAssetRef build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAssetRef(assetType, assetName);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ASSET_TYPE) != 0) attributes.add("assetType");
      if ((initBits & INIT_BIT_ASSET_NAME) != 0) attributes.add("assetName");
      return "Cannot build AssetRef, some of required attributes are not set " + attributes;
    }
  }
}
