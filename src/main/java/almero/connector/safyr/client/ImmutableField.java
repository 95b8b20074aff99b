package almero.connector.safyr.client;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;
import org.jetbrains.annotations.Nullable;

/**
 * Immutable implementation of {@link Field}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableField.builder()}.
 */
@Generated(from = "Field", generator = "Immutables")
@ParametersAreNonnullByDefault
@SuppressFBWarnings
@Immutable
public final class ImmutableField implements Field {
  private final String name;
  private final String key;
  private final String nativeType;
  private final @Nullable Integer length;
  private final @Nullable Integer position;
  private final @Nullable String description;
  private final @Nullable Boolean nullable;
  private final @Nullable Boolean multivalued;
  private final @Nullable Boolean primaryKey;
  private final @Nullable String logicalType;
  private final @Nullable Integer decimalPlaces;
  private final @Nullable String dataElement;
  private final @Nullable String domain;
  private final @Nullable Instant metadataChanged;
  private final @Nullable String cubeType;
  private final @Nullable String physicalName;
  private final @Nullable String logicalName;
  private final @Nullable String parentName;
  private final @Nullable ForeignKey foreignKey;

  private ImmutableField(
      String name,
      String key,
      String nativeType,
      @Nullable Integer length,
      @Nullable Integer position,
      @Nullable String description,
      @Nullable Boolean nullable,
      @Nullable Boolean multivalued,
      @Nullable Boolean primaryKey,
      @Nullable String logicalType,
      @Nullable Integer decimalPlaces,
      @Nullable String dataElement,
      @Nullable String domain,
      @Nullable Instant metadataChanged,
      @Nullable String cubeType,
      @Nullable String physicalName,
      @Nullable String logicalName,
      @Nullable String parentName,
      @Nullable ForeignKey foreignKey) {
    this.name = name;
    this.key = key;
    this.nativeType = nativeType;
    this.length = length;
    this.position = position;
    this.description = description;
    this.nullable = nullable;
    this.multivalued = multivalued;
    this.primaryKey = primaryKey;
    this.logicalType = logicalType;
    this.decimalPlaces = decimalPlaces;
    this.dataElement = dataElement;
    this.domain = domain;
    this.metadataChanged = metadataChanged;
    this.cubeType = cubeType;
    this.physicalName = physicalName;
    this.logicalName = logicalName;
    this.parentName = parentName;
    this.foreignKey = foreignKey;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @JsonProperty("name")
  @Override
  public String getName() {
    return name;
  }

  /**
   * @return The value of the {@code key} attribute
   */
  @JsonProperty("key")
  @Override
  public String getKey() {
    return key;
  }

  /**
   * @return The value of the {@code nativeType} attribute
   */
  @JsonProperty("nativeType")
  @Override
  public String getNativeType() {
    return nativeType;
  }

  /**
   * @return The value of the {@code length} attribute
   */
  @JsonProperty("length")
  @Override
  public @Nullable Integer getLength() {
    return length;
  }

  /**
   * @return The value of the {@code position} attribute
   */
  @JsonProperty("position")
  @Override
  public @Nullable Integer getPosition() {
    return position;
  }

  /**
   * @return The value of the {@code description} attribute
   */
  @JsonProperty("description")
  @Override
  public @Nullable String getDescription() {
    return description;
  }

  /**
   * @return The value of the {@code nullable} attribute
   */
  @JsonProperty("nullable")
  @Override
  public @Nullable Boolean getNullable() {
    return nullable;
  }

  /**
   * @return The value of the {@code multivalued} attribute
   */
  @JsonProperty("multivalued")
  @Override
  public @Nullable Boolean getMultivalued() {
    return multivalued;
  }

  /**
   * @return The value of the {@code primaryKey} attribute
   */
  @JsonProperty("primaryKey")
  @Override
  public @Nullable Boolean getPrimaryKey() {
    return primaryKey;
  }

  /**
   * @return The value of the {@code logicalType} attribute
   */
  @JsonProperty("logicalType")
  @Override
  public @Nullable String getLogicalType() {
    return logicalType;
  }

  /**
   * @return The value of the {@code decimalPlaces} attribute
   */
  @JsonProperty("decimalPlaces")
  @Override
  public @Nullable Integer getDecimalPlaces() {
    return decimalPlaces;
  }

  /**
   * @return The value of the {@code dataElement} attribute
   */
  @JsonProperty("dataElement")
  @Override
  public @Nullable String getDataElement() {
    return dataElement;
  }

  /**
   * @return The value of the {@code domain} attribute
   */
  @JsonProperty("domain")
  @Override
  public @Nullable String getDomain() {
    return domain;
  }

  /**
   * @return The value of the {@code metadataChanged} attribute
   */
  @JsonProperty("metadataChanged")
  @Override
  public @Nullable Instant getMetadataChanged() {
    return metadataChanged;
  }

  /**
   * @return The value of the {@code cubeType} attribute
   */
  @JsonProperty("cubeType")
  @Override
  public @Nullable String getCubeType() {
    return cubeType;
  }

  /**
   * @return The value of the {@code physicalName} attribute
   */
  @JsonProperty("physicalName")
  @Override
  public @Nullable String getPhysicalName() {
    return physicalName;
  }

  /**
   * @return The value of the {@code logicalName} attribute
   */
  @JsonProperty("logicalName")
  @Override
  public @Nullable String getLogicalName() {
    return logicalName;
  }

  /**
   * @return The value of the {@code parentName} attribute
   */
  @JsonProperty("parentName")
  @Override
  public @Nullable String getParentName() {
    return parentName;
  }

  /**
   * @return The value of the {@code foreignKey} attribute
   */
  @JsonProperty("foreignKey")
  @Override
  public @Nullable ForeignKey getForeignKey() {
    return foreignKey;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Field#getName() name} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableField withName(String value) {
    String newValue = Objects.requireNonNull(value, "name");
    if (this.name.equals(newValue)) return this;
    return new ImmutableField(
        newValue,
        this.key,
        this.nativeType,
        this.length,
        this.position,
        this.description,
        this.nullable,
        this.multivalued,
        this.primaryKey,
        this.logicalType,
        this.decimalPlaces,
        this.dataElement,
        this.domain,
        this.metadataChanged,
        this.cubeType,
        this.physicalName,
        this.logicalName,
        this.parentName,
        this.foreignKey);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Field#getKey() key} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for key
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableField withKey(String value) {
    String newValue = Objects.requireNonNull(value, "key");
    if (this.key.equals(newValue)) return this;
    return new ImmutableField(
        this.name,
        newValue,
        this.nativeType,
        this.length,
        this.position,
        this.description,
        this.nullable,
        this.multivalued,
        this.primaryKey,
        this.logicalType,
        this.decimalPlaces,
        this.dataElement,
        this.domain,
        this.metadataChanged,
        this.cubeType,
        this.physicalName,
        this.logicalName,
        this.parentName,
        this.foreignKey);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Field#getNativeType() nativeType} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for nativeType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableField withNativeType(String value) {
    String newValue = Objects.requireNonNull(value, "nativeType");
    if (this.nativeType.equals(newValue)) return this;
    return new ImmutableField(
        this.name,
        this.key,
        newValue,
        this.length,
        this.position,
        this.description,
        this.nullable,
        this.multivalued,
        this.primaryKey,
        this.logicalType,
        this.decimalPlaces,
        this.dataElement,
        this.domain,
        this.metadataChanged,
        this.cubeType,
        this.physicalName,
        this.logicalName,
        this.parentName,
        this.foreignKey);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Field#getLength() length} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for length
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableField withLength(@Nullable Integer value) {
    if (Objects.equals(this.length, value)) return this;
    return new ImmutableField(
        this.name,
        this.key,
        this.nativeType,
        value,
        this.position,
        this.description,
        this.nullable,
        this.multivalued,
        this.primaryKey,
        this.logicalType,
        this.decimalPlaces,
        this.dataElement,
        this.domain,
        this.metadataChanged,
        this.cubeType,
        this.physicalName,
        this.logicalName,
        this.parentName,
        this.foreignKey);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Field#getPosition() position} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for position
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableField withPosition(@Nullable Integer value) {
    if (Objects.equals(this.position, value)) return this;
    return new ImmutableField(
        this.name,
        this.key,
        this.nativeType,
        this.length,
        value,
        this.description,
        this.nullable,
        this.multivalued,
        this.primaryKey,
        this.logicalType,
        this.decimalPlaces,
        this.dataElement,
        this.domain,
        this.metadataChanged,
        this.cubeType,
        this.physicalName,
        this.logicalName,
        this.parentName,
        this.foreignKey);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Field#getDescription() description} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for description
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableField withDescription(@Nullable String value) {
    if (Objects.equals(this.description, value)) return this;
    return new ImmutableField(
        this.name,
        this.key,
        this.nativeType,
        this.length,
        this.position,
        value,
        this.nullable,
        this.multivalued,
        this.primaryKey,
        this.logicalType,
        this.decimalPlaces,
        this.dataElement,
        this.domain,
        this.metadataChanged,
        this.cubeType,
        this.physicalName,
        this.logicalName,
        this.parentName,
        this.foreignKey);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Field#getNullable() nullable} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for nullable
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableField withNullable(@Nullable Boolean value) {
    if (Objects.equals(this.nullable, value)) return this;
    return new ImmutableField(
        this.name,
        this.key,
        this.nativeType,
        this.length,
        this.position,
        this.description,
        value,
        this.multivalued,
        this.primaryKey,
        this.logicalType,
        this.decimalPlaces,
        this.dataElement,
        this.domain,
        this.metadataChanged,
        this.cubeType,
        this.physicalName,
        this.logicalName,
        this.parentName,
        this.foreignKey);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Field#getMultivalued() multivalued} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for multivalued
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableField withMultivalued(@Nullable Boolean value) {
    if (Objects.equals(this.multivalued, value)) return this;
    return new ImmutableField(
        this.name,
        this.key,
        this.nativeType,
        this.length,
        this.position,
        this.description,
        this.nullable,
        value,
        this.primaryKey,
        this.logicalType,
        this.decimalPlaces,
        this.dataElement,
        this.domain,
        this.metadataChanged,
        this.cubeType,
        this.physicalName,
        this.logicalName,
        this.parentName,
        this.foreignKey);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Field#getPrimaryKey() primaryKey} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryKey
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableField withPrimaryKey(@Nullable Boolean value) {
    if (Objects.equals(this.primaryKey, value)) return this;
    return new ImmutableField(
        this.name,
        this.key,
        this.nativeType,
        this.length,
        this.position,
        this.description,
        this.nullable,
        this.multivalued,
        value,
        this.logicalType,
        this.decimalPlaces,
        this.dataElement,
        this.domain,
        this.metadataChanged,
        this.cubeType,
        this.physicalName,
        this.logicalName,
        this.parentName,
        this.foreignKey);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Field#getLogicalType() logicalType} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for logicalType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableField withLogicalType(@Nullable String value) {
    if (Objects.equals(this.logicalType, value)) return this;
    return new ImmutableField(
        this.name,
        this.key,
        this.nativeType,
        this.length,
        this.position,
        this.description,
        this.nullable,
        this.multivalued,
        this.primaryKey,
        value,
        this.decimalPlaces,
        this.dataElement,
        this.domain,
        this.metadataChanged,
        this.cubeType,
        this.physicalName,
        this.logicalName,
        this.parentName,
        this.foreignKey);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Field#getDecimalPlaces() decimalPlaces} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for decimalPlaces
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableField withDecimalPlaces(@Nullable Integer value) {
    if (Objects.equals(this.decimalPlaces, value)) return this;
    return new ImmutableField(
        this.name,
        this.key,
        this.nativeType,
        this.length,
        this.position,
        this.description,
        this.nullable,
        this.multivalued,
        this.primaryKey,
        this.logicalType,
        value,
        this.dataElement,
        this.domain,
        this.metadataChanged,
        this.cubeType,
        this.physicalName,
        this.logicalName,
        this.parentName,
        this.foreignKey);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Field#getDataElement() dataElement} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for dataElement
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableField withDataElement(@Nullable String value) {
    if (Objects.equals(this.dataElement, value)) return this;
    return new ImmutableField(
        this.name,
        this.key,
        this.nativeType,
        this.length,
        this.position,
        this.description,
        this.nullable,
        this.multivalued,
        this.primaryKey,
        this.logicalType,
        this.decimalPlaces,
        value,
        this.domain,
        this.metadataChanged,
        this.cubeType,
        this.physicalName,
        this.logicalName,
        this.parentName,
        this.foreignKey);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Field#getDomain() domain} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for domain
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableField withDomain(@Nullable String value) {
    if (Objects.equals(this.domain, value)) return this;
    return new ImmutableField(
        this.name,
        this.key,
        this.nativeType,
        this.length,
        this.position,
        this.description,
        this.nullable,
        this.multivalued,
        this.primaryKey,
        this.logicalType,
        this.decimalPlaces,
        this.dataElement,
        value,
        this.metadataChanged,
        this.cubeType,
        this.physicalName,
        this.logicalName,
        this.parentName,
        this.foreignKey);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Field#getMetadataChanged() metadataChanged} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for metadataChanged
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableField withMetadataChanged(@Nullable Instant value) {
    if (this.metadataChanged == value) return this;
    return new ImmutableField(
        this.name,
        this.key,
        this.nativeType,
        this.length,
        this.position,
        this.description,
        this.nullable,
        this.multivalued,
        this.primaryKey,
        this.logicalType,
        this.decimalPlaces,
        this.dataElement,
        this.domain,
        value,
        this.cubeType,
        this.physicalName,
        this.logicalName,
        this.parentName,
        this.foreignKey);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Field#getCubeType() cubeType} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cubeType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableField withCubeType(@Nullable String value) {
    if (Objects.equals(this.cubeType, value)) return this;
    return new ImmutableField(
        this.name,
        this.key,
        this.nativeType,
        this.length,
        this.position,
        this.description,
        this.nullable,
        this.multivalued,
        this.primaryKey,
        this.logicalType,
        this.decimalPlaces,
        this.dataElement,
        this.domain,
        this.metadataChanged,
        value,
        this.physicalName,
        this.logicalName,
        this.parentName,
        this.foreignKey);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Field#getPhysicalName() physicalName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for physicalName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableField withPhysicalName(@Nullable String value) {
    if (Objects.equals(this.physicalName, value)) return this;
    return new ImmutableField(
        this.name,
        this.key,
        this.nativeType,
        this.length,
        this.position,
        this.description,
        this.nullable,
        this.multivalued,
        this.primaryKey,
        this.logicalType,
        this.decimalPlaces,
        this.dataElement,
        this.domain,
        this.metadataChanged,
        this.cubeType,
        value,
        this.logicalName,
        this.parentName,
        this.foreignKey);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Field#getLogicalName() logicalName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for logicalName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableField withLogicalName(@Nullable String value) {
    if (Objects.equals(this.logicalName, value)) return this;
    return new ImmutableField(
        this.name,
        this.key,
        this.nativeType,
        this.length,
        this.position,
        this.description,
        this.nullable,
        this.multivalued,
        this.primaryKey,
        this.logicalType,
        this.decimalPlaces,
        this.dataElement,
        this.domain,
        this.metadataChanged,
        this.cubeType,
        this.physicalName,
        value,
        this.parentName,
        this.foreignKey);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Field#getParentName() parentName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for parentName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableField withParentName(@Nullable String value) {
    if (Objects.equals(this.parentName, value)) return this;
    return new ImmutableField(
        this.name,
        this.key,
        this.nativeType,
        this.length,
        this.position,
        this.description,
        this.nullable,
        this.multivalued,
        this.primaryKey,
        this.logicalType,
        this.decimalPlaces,
        this.dataElement,
        this.domain,
        this.metadataChanged,
        this.cubeType,
        this.physicalName,
        this.logicalName,
        value,
        this.foreignKey);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Field#getForeignKey() foreignKey} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for foreignKey
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableField withForeignKey(@Nullable ForeignKey value) {
    if (this.foreignKey == value) return this;
    return new ImmutableField(
        this.name,
        this.key,
        this.nativeType,
        this.length,
        this.position,
        this.description,
        this.nullable,
        this.multivalued,
        this.primaryKey,
        this.logicalType,
        this.decimalPlaces,
        this.dataElement,
        this.domain,
        this.metadataChanged,
        this.cubeType,
        this.physicalName,
        this.logicalName,
        this.parentName,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableField} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@javax.annotation.Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableField
        && equalTo(0, (ImmutableField) another);
  }

  private boolean equalTo(int synthetic, ImmutableField another) {
    return name.equals(another.name)
        && key.equals(another.key)
        && nativeType.equals(another.nativeType)
        && Objects.equals(length, another.length)
        && Objects.equals(position, another.position)
        && Objects.equals(description, another.description)
        && Objects.equals(nullable, another.nullable)
        && Objects.equals(multivalued, another.multivalued)
        && Objects.equals(primaryKey, another.primaryKey)
        && Objects.equals(logicalType, another.logicalType)
        && Objects.equals(decimalPlaces, another.decimalPlaces)
        && Objects.equals(dataElement, another.dataElement)
        && Objects.equals(domain, another.domain)
        && Objects.equals(metadataChanged, another.metadataChanged)
        && Objects.equals(cubeType, another.cubeType)
        && Objects.equals(physicalName, another.physicalName)
        && Objects.equals(logicalName, another.logicalName)
        && Objects.equals(parentName, another.parentName)
        && Objects.equals(foreignKey, another.foreignKey);
  }

  /**
   * Computes a hash code from attributes: {@code name}, {@code key}, {@code nativeType}, {@code length}, {@code position}, {@code description}, {@code nullable}, {@code multivalued}, {@code primaryKey}, {@code logicalType}, {@code decimalPlaces}, {@code dataElement}, {@code domain}, {@code metadataChanged}, {@code cubeType}, {@code physicalName}, {@code logicalName}, {@code parentName}, {@code foreignKey}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + name.hashCode();
    h += (h << 5) + key.hashCode();
    h += (h << 5) + nativeType.hashCode();
    h += (h << 5) + Objects.hashCode(length);
    h += (h << 5) + Objects.hashCode(position);
    h += (h << 5) + Objects.hashCode(description);
    h += (h << 5) + Objects.hashCode(nullable);
    h += (h << 5) + Objects.hashCode(multivalued);
    h += (h << 5) + Objects.hashCode(primaryKey);
    h += (h << 5) + Objects.hashCode(logicalType);
    h += (h << 5) + Objects.hashCode(decimalPlaces);
    h += (h << 5) + Objects.hashCode(dataElement);
    h += (h << 5) + Objects.hashCode(domain);
    h += (h << 5) + Objects.hashCode(metadataChanged);
    h += (h << 5) + Objects.hashCode(cubeType);
    h += (h << 5) + Objects.hashCode(physicalName);
    h += (h << 5) + Objects.hashCode(logicalName);
    h += (h << 5) + Objects.hashCode(parentName);
    h += (h << 5) + Objects.hashCode(foreignKey);
    return h;
  }

  /**
   * Prints the immutable value {@code Field} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "Field{"
        + "name=" + name
        + ", key=" + key
        + ", nativeType=" + nativeType
        + ", length=" + length
        + ", position=" + position
        + ", description=" + description
        + ", nullable=" + nullable
        + ", multivalued=" + multivalued
        + ", primaryKey=" + primaryKey
        + ", logicalType=" + logicalType
        + ", decimalPlaces=" + decimalPlaces
        + ", dataElement=" + dataElement
        + ", domain=" + domain
        + ", metadataChanged=" + metadataChanged
        + ", cubeType=" + cubeType
        + ", physicalName=" + physicalName
        + ", logicalName=" + logicalName
        + ", parentName=" + parentName
        + ", foreignKey=" + foreignKey
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "Field", generator = "Immutables")
  static final class Json implements Field {
    @Nullable String name;
    @Nullable String key;
    @Nullable String nativeType;
    @Nullable Integer length;
    @Nullable Integer position;
    @Nullable String description;
    @Nullable Boolean nullable;
    @Nullable Boolean multivalued;
    @Nullable Boolean primaryKey;
    @Nullable String logicalType;
    @Nullable Integer decimalPlaces;
    @Nullable String dataElement;
    @Nullable String domain;
    @Nullable Instant metadataChanged;
    @Nullable String cubeType;
    @Nullable String physicalName;
    @Nullable String logicalName;
    @Nullable String parentName;
    @Nullable ForeignKey foreignKey;
    @JsonProperty("name")
    public void setName(String name) {
      this.name = name;
    }
    @JsonProperty("key")
    public void setKey(String key) {
      this.key = key;
    }
    @JsonProperty("nativeType")
    public void setNativeType(String nativeType) {
      this.nativeType = nativeType;
    }
    @JsonProperty("length")
    public void setLength(@Nullable Integer length) {
      this.length = length;
    }
    @JsonProperty("position")
    public void setPosition(@Nullable Integer position) {
      this.position = position;
    }
    @JsonProperty("description")
    public void setDescription(@Nullable String description) {
      this.description = description;
    }
    @JsonProperty("nullable")
    public void setNullable(@Nullable Boolean nullable) {
      this.nullable = nullable;
    }
    @JsonProperty("multivalued")
    public void setMultivalued(@Nullable Boolean multivalued) {
      this.multivalued = multivalued;
    }
    @JsonProperty("primaryKey")
    public void setPrimaryKey(@Nullable Boolean primaryKey) {
      this.primaryKey = primaryKey;
    }
    @JsonProperty("logicalType")
    public void setLogicalType(@Nullable String logicalType) {
      this.logicalType = logicalType;
    }
    @JsonProperty("decimalPlaces")
    public void setDecimalPlaces(@Nullable Integer decimalPlaces) {
      this.decimalPlaces = decimalPlaces;
    }
    @JsonProperty("dataElement")
    public void setDataElement(@Nullable String dataElement) {
      this.dataElement = dataElement;
    }
    @JsonProperty("domain")
    public void setDomain(@Nullable String domain) {
      this.domain = domain;
    }
    @JsonProperty("metadataChanged")
    public void setMetadataChanged(@Nullable Instant metadataChanged) {
      this.metadataChanged = metadataChanged;
    }
    @JsonProperty("cubeType")
    public void setCubeType(@Nullable String cubeType) {
      this.cubeType = cubeType;
    }
    @JsonProperty("physicalName")
    public void setPhysicalName(@Nullable String physicalName) {
      this.physicalName = physicalName;
    }
    @JsonProperty("logicalName")
    public void setLogicalName(@Nullable String logicalName) {
      this.logicalName = logicalName;
    }
    @JsonProperty("parentName")
    public void setParentName(@Nullable String parentName) {
      this.parentName = parentName;
    }
    @JsonProperty("foreignKey")
    public void setForeignKey(@Nullable ForeignKey foreignKey) {
      this.foreignKey = foreignKey;
    }
    @Override
    public String getName() { throw new UnsupportedOperationException(); }
    @Override
    public String getKey() { throw new UnsupportedOperationException(); }
    @Override
    public String getNativeType() { throw new UnsupportedOperationException(); }
    @Override
    public Integer getLength() { throw new UnsupportedOperationException(); }
    @Override
    public Integer getPosition() { throw new UnsupportedOperationException(); }
    @Override
    public String getDescription() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean getNullable() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean getMultivalued() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean getPrimaryKey() { throw new UnsupportedOperationException(); }
    @Override
    public String getLogicalType() { throw new UnsupportedOperationException(); }
    @Override
    public Integer getDecimalPlaces() { throw new UnsupportedOperationException(); }
    @Override
    public String getDataElement() { throw new UnsupportedOperationException(); }
    @Override
    public String getDomain() { throw new UnsupportedOperationException(); }
    @Override
    public Instant getMetadataChanged() { throw new UnsupportedOperationException(); }
    @Override
    public String getCubeType() { throw new UnsupportedOperationException(); }
    @Override
    public String getPhysicalName() { throw new UnsupportedOperationException(); }
    @Override
    public String getLogicalName() { throw new UnsupportedOperationException(); }
    @Override
    public String getParentName() { throw new UnsupportedOperationException(); }
    @Override
    public ForeignKey getForeignKey() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableField fromJson(Json json) {
    Builder builder = ImmutableField.builder();
    if (json.name != null) {
      builder.name(json.name);
    }
    if (json.key != null) {
      builder.key(json.key);
    }
    if (json.nativeType != null) {
      builder.nativeType(json.nativeType);
    }
    if (json.length != null) {
      builder.length(json.length);
    }
    if (json.position != null) {
      builder.position(json.position);
    }
    if (json.description != null) {
      builder.description(json.description);
    }
    if (json.nullable != null) {
      builder.nullable(json.nullable);
    }
    if (json.multivalued != null) {
      builder.multivalued(json.multivalued);
    }
    if (json.primaryKey != null) {
      builder.primaryKey(json.primaryKey);
    }
    if (json.logicalType != null) {
      builder.logicalType(json.logicalType);
    }
    if (json.decimalPlaces != null) {
      builder.decimalPlaces(json.decimalPlaces);
    }
    if (json.dataElement != null) {
      builder.dataElement(json.dataElement);
    }
    if (json.domain != null) {
      builder.domain(json.domain);
    }
    if (json.metadataChanged != null) {
      builder.metadataChanged(json.metadataChanged);
    }
    if (json.cubeType != null) {
      builder.cubeType(json.cubeType);
    }
    if (json.physicalName != null) {
      builder.physicalName(json.physicalName);
    }
    if (json.logicalName != null) {
      builder.logicalName(json.logicalName);
    }
    if (json.parentName != null) {
      builder.parentName(json.parentName);
    }
    if (json.foreignKey != null) {
      builder.foreignKey(json.foreignKey);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link Field} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Field instance
   */
  public static ImmutableField copyOf(Field instance) {
    if (instance instanceof ImmutableField) {
      return (ImmutableField) instance;
    }
    return ImmutableField.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableField ImmutableField}.
   * <pre>
   * ImmutableField.builder()
   *    .name(String) // required {@link Field#getName() name}
   *    .key(String) // required {@link Field#getKey() key}
   *    .nativeType(String) // required {@link Field#getNativeType() nativeType}
   *    .length(Integer | null) // nullable {@link Field#getLength() length}
   *    .position(Integer | null) // nullable {@link Field#getPosition() position}
   *    .description(String | null) // nullable {@link Field#getDescription() description}
   *    .nullable(Boolean | null) // nullable {@link Field#getNullable() nullable}
   *    .multivalued(Boolean | null) // nullable {@link Field#getMultivalued() multivalued}
   *    .primaryKey(Boolean | null) // nullable {@link Field#getPrimaryKey() primaryKey}
   *    .logicalType(String | null) // nullable {@link Field#getLogicalType() logicalType}
   *    .decimalPlaces(Integer | null) // nullable {@link Field#getDecimalPlaces() decimalPlaces}
   *    .dataElement(String | null) // nullable {@link Field#getDataElement() dataElement}
   *    .domain(String | null) // nullable {@link Field#getDomain() domain}
   *    .metadataChanged(java.time.Instant | null) // nullable {@link Field#getMetadataChanged() metadataChanged}
   *    .cubeType(String | null) // nullable {@link Field#getCubeType() cubeType}
   *    .physicalName(String | null) // nullable {@link Field#getPhysicalName() physicalName}
   *    .logicalName(String | null) // nullable {@link Field#getLogicalName() logicalName}
   *    .parentName(String | null) // nullable {@link Field#getParentName() parentName}
   *    .foreignKey(ForeignKey | null) // nullable {@link Field#getForeignKey() foreignKey}
   *    .build();
   * </pre>
   * @return A new ImmutableField builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableField ImmutableField}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "Field", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_NAME = 0x1L;
    private static final long INIT_BIT_KEY = 0x2L;
    private static final long INIT_BIT_NATIVE_TYPE = 0x4L;
    private long initBits = 0x7L;

    private @javax.annotation.Nullable String name;
    private @javax.annotation.Nullable String key;
    private @javax.annotation.Nullable String nativeType;
    private @javax.annotation.Nullable Integer length;
    private @javax.annotation.Nullable Integer position;
    private @javax.annotation.Nullable String description;
    private @javax.annotation.Nullable Boolean nullable;
    private @javax.annotation.Nullable Boolean multivalued;
    private @javax.annotation.Nullable Boolean primaryKey;
    private @javax.annotation.Nullable String logicalType;
    private @javax.annotation.Nullable Integer decimalPlaces;
    private @javax.annotation.Nullable String dataElement;
    private @javax.annotation.Nullable String domain;
    private @javax.annotation.Nullable Instant metadataChanged;
    private @javax.annotation.Nullable String cubeType;
    private @javax.annotation.Nullable String physicalName;
    private @javax.annotation.Nullable String logicalName;
    private @javax.annotation.Nullable String parentName;
    private @javax.annotation.Nullable ForeignKey foreignKey;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Field} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Field instance) {
      Objects.requireNonNull(instance, "instance");
      name(instance.getName());
      key(instance.getKey());
      nativeType(instance.getNativeType());
      @Nullable Integer lengthValue = instance.getLength();
      if (lengthValue != null) {
        length(lengthValue);
      }
      @Nullable Integer positionValue = instance.getPosition();
      if (positionValue != null) {
        position(positionValue);
      }
      @Nullable String descriptionValue = instance.getDescription();
      if (descriptionValue != null) {
        description(descriptionValue);
      }
      @Nullable Boolean nullableValue = instance.getNullable();
      if (nullableValue != null) {
        nullable(nullableValue);
      }
      @Nullable Boolean multivaluedValue = instance.getMultivalued();
      if (multivaluedValue != null) {
        multivalued(multivaluedValue);
      }
      @Nullable Boolean primaryKeyValue = instance.getPrimaryKey();
      if (primaryKeyValue != null) {
        primaryKey(primaryKeyValue);
      }
      @Nullable String logicalTypeValue = instance.getLogicalType();
      if (logicalTypeValue != null) {
        logicalType(logicalTypeValue);
      }
      @Nullable Integer decimalPlacesValue = instance.getDecimalPlaces();
      if (decimalPlacesValue != null) {
        decimalPlaces(decimalPlacesValue);
      }
      @Nullable String dataElementValue = instance.getDataElement();
      if (dataElementValue != null) {
        dataElement(dataElementValue);
      }
      @Nullable String domainValue = instance.getDomain();
      if (domainValue != null) {
        domain(domainValue);
      }
      @Nullable Instant metadataChangedValue = instance.getMetadataChanged();
      if (metadataChangedValue != null) {
        metadataChanged(metadataChangedValue);
      }
      @Nullable String cubeTypeValue = instance.getCubeType();
      if (cubeTypeValue != null) {
        cubeType(cubeTypeValue);
      }
      @Nullable String physicalNameValue = instance.getPhysicalName();
      if (physicalNameValue != null) {
        physicalName(physicalNameValue);
      }
      @Nullable String logicalNameValue = instance.getLogicalName();
      if (logicalNameValue != null) {
        logicalName(logicalNameValue);
      }
      @Nullable String parentNameValue = instance.getParentName();
      if (parentNameValue != null) {
        parentName(parentNameValue);
      }
      @Nullable ForeignKey foreignKeyValue = instance.getForeignKey();
      if (foreignKeyValue != null) {
        foreignKey(foreignKeyValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link Field#getName() name} attribute.
     * @param name The value for name 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("name")
    public final Builder name(String name) {
      this.name = Objects.requireNonNull(name, "name");
      initBits &= ~INIT_BIT_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link Field#getKey() key} attribute.
     * @param key The value for key 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("key")
    public final Builder key(String key) {
      this.key = Objects.requireNonNull(key, "key");
      initBits &= ~INIT_BIT_KEY;
      return this;
    }

    /**
     * Initializes the value for the {@link Field#getNativeType() nativeType} attribute.
     * @param nativeType The value for nativeType 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("nativeType")
    public final Builder nativeType(String nativeType) {
      this.nativeType = Objects.requireNonNull(nativeType, "nativeType");
      initBits &= ~INIT_BIT_NATIVE_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link Field#getLength() length} attribute.
     * @param length The value for length 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("length")
    public final Builder length(@Nullable Integer length) {
      this.length = length;
      return this;
    }

    /**
     * Initializes the value for the {@link Field#getPosition() position} attribute.
     * @param position The value for position 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("position")
    public final Builder position(@Nullable Integer position) {
      this.position = position;
      return this;
    }

    /**
     * Initializes the value for the {@link Field#getDescription() description} attribute.
     * @param description The value for description 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("description")
    public final Builder description(@Nullable String description) {
      this.description = description;
      return this;
    }

    /**
     * Initializes the value for the {@link Field#getNullable() nullable} attribute.
     * @param nullable The value for nullable 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("nullable")
    public final Builder nullable(@Nullable Boolean nullable) {
      this.nullable = nullable;
      return this;
    }

    /**
     * Initializes the value for the {@link Field#getMultivalued() multivalued} attribute.
     * @param multivalued The value for multivalued 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("multivalued")
    public final Builder multivalued(@Nullable Boolean multivalued) {
      this.multivalued = multivalued;
      return this;
    }

    /**
     * Initializes the value for the {@link Field#getPrimaryKey() primaryKey} attribute.
     * @param primaryKey The value for primaryKey 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("primaryKey")
    public final Builder primaryKey(@Nullable Boolean primaryKey) {
      this.primaryKey = primaryKey;
      return this;
    }

    /**
     * Initializes the value for the {@link Field#getLogicalType() logicalType} attribute.
     * @param logicalType The value for logicalType 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("logicalType")
    public final Builder logicalType(@Nullable String logicalType) {
      this.logicalType = logicalType;
      return this;
    }

    /**
     * Initializes the value for the {@link Field#getDecimalPlaces() decimalPlaces} attribute.
     * @param decimalPlaces The value for decimalPlaces 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("decimalPlaces")
    public final Builder decimalPlaces(@Nullable Integer decimalPlaces) {
      this.decimalPlaces = decimalPlaces;
      return this;
    }

    /**
     * Initializes the value for the {@link Field#getDataElement() dataElement} attribute.
     * @param dataElement The value for dataElement 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("dataElement")
    public final Builder dataElement(@Nullable String dataElement) {
      this.dataElement = dataElement;
      return this;
    }

    /**
     * Initializes the value for the {@link Field#getDomain() domain} attribute.
     * @param domain The value for domain 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("domain")
    public final Builder domain(@Nullable String domain) {
      this.domain = domain;
      return this;
    }

    /**
     * Initializes the value for the {@link Field#getMetadataChanged() metadataChanged} attribute.
     * @param metadataChanged The value for metadataChanged 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("metadataChanged")
    public final Builder metadataChanged(@Nullable Instant metadataChanged) {
      this.metadataChanged = metadataChanged;
      return this;
    }

    /**
     * Initializes the value for the {@link Field#getCubeType() cubeType} attribute.
     * @param cubeType The value for cubeType 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("cubeType")
    public final Builder cubeType(@Nullable String cubeType) {
      this.cubeType = cubeType;
      return this;
    }

    /**
     * Initializes the value for the {@link Field#getPhysicalName() physicalName} attribute.
     * @param physicalName The value for physicalName 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("physicalName")
    public final Builder physicalName(@Nullable String physicalName) {
      this.physicalName = physicalName;
      return this;
    }

    /**
     * Initializes the value for the {@link Field#getLogicalName() logicalName} attribute.
     * @param logicalName The value for logicalName 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("logicalName")
    public final Builder logicalName(@Nullable String logicalName) {
      this.logicalName = logicalName;
      return this;
    }

    /**
     * Initializes the value for the {@link Field#getParentName() parentName} attribute.
     * @param parentName The value for parentName 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("parentName")
    public final Builder parentName(@Nullable String parentName) {
      this.parentName = parentName;
      return this;
    }

    /**
     * Initializes the value for the {@link Field#getForeignKey() foreignKey} attribute.
     * @param foreignKey The value for foreignKey 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("foreignKey")
    public final Builder foreignKey(@Nullable ForeignKey foreignKey) {
      this.foreignKey = foreignKey;
      return this;
    }

    /**
     * Builds a new {@link ImmutableField ImmutableField}.
     * @return An immutable instance of Field
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableField build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableField(
          name,
          key,
          nativeType,
          length,
          position,
          description,
          nullable,
          multivalued,
          primaryKey,
          logicalType,
          decimalPlaces,
          dataElement,
          domain,
          metadataChanged,
          cubeType,
          physicalName,
          logicalName,
          parentName,
          foreignKey);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
      if ((initBits & INIT_BIT_KEY) != 0) attributes.add("key");
      if ((initBits & INIT_BIT_NATIVE_TYPE) != 0) attributes.add("nativeType");
      return "Cannot build Field, some of required attributes are not set " + attributes;
    }
  }
}
