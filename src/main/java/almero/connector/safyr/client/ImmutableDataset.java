package almero.connector.safyr.client;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.concurrent.NotThreadSafe;

import org.jetbrains.annotations.Nullable;

/**
 * Represents a set of {@link Field}s.
 */
@javax.annotation.ParametersAreNonnullByDefault
@org.immutables.value.Generated(from = "Dataset", generator = "Immutables")
@SuppressFBWarnings
@javax.annotation.concurrent.Immutable
public final class ImmutableDataset implements Dataset {
  private final almero.connector.safyr.client.ItemRef reference;
  private final @Nullable String description;
  private final java.util.List<almero.connector.safyr.client.Field> fields;
  private final @Nullable Instant creationDate;
  private final @Nullable Instant lastUpdateDate;
  private final java.util.List<String> primaryKeys;
  private final @Nullable String type;
  private final @Nullable Instant metadataChanged;
  private final @Nullable String logicalName;
  private final @Nullable String physicalName;
  private final @Nullable Long rowCount;
  private final java.util.List<almero.connector.source.ZeePath> sourceList;

  private ImmutableDataset(
      almero.connector.safyr.client.ItemRef reference,
      @Nullable String description,
      java.util.List<almero.connector.safyr.client.Field> fields,
      @Nullable Instant creationDate,
      @Nullable Instant lastUpdateDate,
      java.util.List<String> primaryKeys,
      @Nullable String type,
      @Nullable Instant metadataChanged,
      @Nullable String logicalName,
      @Nullable String physicalName,
      @Nullable Long rowCount,
      java.util.List<almero.connector.source.ZeePath> sourceList) {
    this.reference = reference;
    this.description = description;
    this.fields = fields;
    this.creationDate = creationDate;
    this.lastUpdateDate = lastUpdateDate;
    this.primaryKeys = primaryKeys;
    this.type = type;
    this.metadataChanged = metadataChanged;
    this.logicalName = logicalName;
    this.physicalName = physicalName;
    this.rowCount = rowCount;
    this.sourceList = sourceList;
  }

  /**
   * @return the value of the {@code reference} attribute
   */
  @Override
  @javax.annotation.Nonnull
  @org.jetbrains.annotations.NotNull
  @com.fasterxml.jackson.annotation.JsonProperty("reference")
  public almero.connector.safyr.client.ItemRef getReference() {
    return reference;
  }

  /**
   * @return the value of the {@code description} attribute
   */
  @Override
  @javax.annotation.Nullable
  @org.jetbrains.annotations.Nullable
  @com.fasterxml.jackson.annotation.JsonProperty("description")
  public String getDescription() {
    return description;
  }

  /**
   * @return the value of the {@code fields} attribute
   */
  @Override
  @javax.annotation.Nonnull
  @org.jetbrains.annotations.NotNull
  @com.fasterxml.jackson.annotation.JsonProperty("fields")
  public java.util.List<almero.connector.safyr.client.Field> getFields() {
    return fields;
  }

  /**
   * @return the value of the {@code creationDate} attribute
   */
  @Override
  @javax.annotation.Nullable
  @org.jetbrains.annotations.Nullable
  @com.fasterxml.jackson.annotation.JsonProperty("creationDate")
  public Instant getCreationDate() {
    return creationDate;
  }

  /**
   * @return the value of the {@code lastUpdateDate} attribute
   */
  @Override
  @javax.annotation.Nullable
  @org.jetbrains.annotations.Nullable
  @com.fasterxml.jackson.annotation.JsonProperty("lastUpdateDate")
  public Instant getLastUpdateDate() {
    return lastUpdateDate;
  }

  /**
   * @return the value of the {@code primaryKeys} attribute
   */
  @Override
  @javax.annotation.Nonnull
  @org.jetbrains.annotations.NotNull
  @com.fasterxml.jackson.annotation.JsonProperty("primaryKeys")
  public java.util.List<String> getPrimaryKeys() {
    return primaryKeys;
  }

  /**
   * @return the value of the {@code type} attribute
   */
  @Override
  @javax.annotation.Nullable
  @org.jetbrains.annotations.Nullable
  @com.fasterxml.jackson.annotation.JsonProperty("type")
  public String getType() {
    return type;
  }

  /**
   * @return the value of the {@code metadataChanged} attribute
   */
  @Override
  @javax.annotation.Nullable
  @org.jetbrains.annotations.Nullable
  @com.fasterxml.jackson.annotation.JsonProperty("metadataChanged")
  public Instant getMetadataChanged() {
    return metadataChanged;
  }

  /**
   * @return the value of the {@code logicalName} attribute
   */
  @Override
  @javax.annotation.Nullable
  @org.jetbrains.annotations.Nullable
  @com.fasterxml.jackson.annotation.JsonProperty("logicalName")
  public String getLogicalName() {
    return logicalName;
  }

  /**
   * @return the value of the {@code physicalName} attribute
   */
  @Override
  @javax.annotation.Nullable
  @org.jetbrains.annotations.Nullable
  @com.fasterxml.jackson.annotation.JsonProperty("physicalName")
  public String getPhysicalName() {
    return physicalName;
  }

  /**
   * @return the value of the {@code rowCount} attribute
   */
  @Override
  @javax.annotation.Nullable
  @org.jetbrains.annotations.Nullable
  @com.fasterxml.jackson.annotation.JsonProperty("rowCount")
  public Long getRowCount() {
    return rowCount;
  }

  /**
   * @return the value of the {@code sourceList} attribute
   */
  @Override
  @javax.annotation.Nonnull
  @org.jetbrains.annotations.NotNull
  @com.fasterxml.jackson.annotation.JsonProperty("sourceList")
  public java.util.List<almero.connector.source.ZeePath> getSourceList() {
    return sourceList;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Dataset#getReference() reference} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for reference
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableDataset withReference(almero.connector.safyr.client.ItemRef value) {
    if (this.reference == value) return this;
    almero.connector.safyr.client.ItemRef newValue = Objects.requireNonNull(value, "reference");
    return new ImmutableDataset(
        newValue,
        this.description,
        this.fields,
        this.creationDate,
        this.lastUpdateDate,
        this.primaryKeys,
        this.type,
        this.metadataChanged,
        this.logicalName,
        this.physicalName,
        this.rowCount,
        this.sourceList);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Dataset#getDescription() description} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for description (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableDataset withDescription(@Nullable String value) {
    if (Objects.equals(this.description, value)) return this;
    return new ImmutableDataset(
        this.reference,
        value,
        this.fields,
        this.creationDate,
        this.lastUpdateDate,
        this.primaryKeys,
        this.type,
        this.metadataChanged,
        this.logicalName,
        this.physicalName,
        this.rowCount,
        this.sourceList);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Dataset#getFields() fields}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDataset withFields(almero.connector.safyr.client.Field... elements) {
    java.util.List<almero.connector.safyr.client.Field> newValue = java.util.List.of(elements);
    return new ImmutableDataset(
        this.reference,
        this.description,
        newValue,
        this.creationDate,
        this.lastUpdateDate,
        this.primaryKeys,
        this.type,
        this.metadataChanged,
        this.logicalName,
        this.physicalName,
        this.rowCount,
        this.sourceList);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Dataset#getFields() fields}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of fields elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDataset withFields(Iterable<? extends almero.connector.safyr.client.Field> elements) {
    if (this.fields == elements) return this;
    java.util.List<almero.connector.safyr.client.Field> newValue =
        elements instanceof java.util.Collection
            ? java.util.List.copyOf((java.util.Collection<? extends almero.connector.safyr.client.Field>) elements)
            : java.util.stream.StreamSupport.stream(elements.spliterator(), false).collect(java.util.stream.Collectors.toUnmodifiableList());
    return new ImmutableDataset(
        this.reference,
        this.description,
        newValue,
        this.creationDate,
        this.lastUpdateDate,
        this.primaryKeys,
        this.type,
        this.metadataChanged,
        this.logicalName,
        this.physicalName,
        this.rowCount,
        this.sourceList);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Dataset#getCreationDate() creationDate} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for creationDate (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableDataset withCreationDate(@Nullable Instant value) {
    if (this.creationDate == value) return this;
    return new ImmutableDataset(
        this.reference,
        this.description,
        this.fields,
        value,
        this.lastUpdateDate,
        this.primaryKeys,
        this.type,
        this.metadataChanged,
        this.logicalName,
        this.physicalName,
        this.rowCount,
        this.sourceList);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Dataset#getLastUpdateDate() lastUpdateDate} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for lastUpdateDate (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableDataset withLastUpdateDate(@Nullable Instant value) {
    if (this.lastUpdateDate == value) return this;
    return new ImmutableDataset(
        this.reference,
        this.description,
        this.fields,
        this.creationDate,
        value,
        this.primaryKeys,
        this.type,
        this.metadataChanged,
        this.logicalName,
        this.physicalName,
        this.rowCount,
        this.sourceList);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Dataset#getPrimaryKeys() primaryKeys}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDataset withPrimaryKeys(String... elements) {
    java.util.List<String> newValue = java.util.List.of(elements);
    return new ImmutableDataset(
        this.reference,
        this.description,
        this.fields,
        this.creationDate,
        this.lastUpdateDate,
        newValue,
        this.type,
        this.metadataChanged,
        this.logicalName,
        this.physicalName,
        this.rowCount,
        this.sourceList);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Dataset#getPrimaryKeys() primaryKeys}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of primaryKeys elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDataset withPrimaryKeys(Iterable<String> elements) {
    if (this.primaryKeys == elements) return this;
    java.util.List<String> newValue =
        elements instanceof java.util.Collection
            ? java.util.List.copyOf((java.util.Collection<String>) elements)
            : java.util.stream.StreamSupport.stream(elements.spliterator(), false).collect(java.util.stream.Collectors.toUnmodifiableList());
    return new ImmutableDataset(
        this.reference,
        this.description,
        this.fields,
        this.creationDate,
        this.lastUpdateDate,
        newValue,
        this.type,
        this.metadataChanged,
        this.logicalName,
        this.physicalName,
        this.rowCount,
        this.sourceList);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Dataset#getType() type} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for type (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableDataset withType(@Nullable String value) {
    if (Objects.equals(this.type, value)) return this;
    return new ImmutableDataset(
        this.reference,
        this.description,
        this.fields,
        this.creationDate,
        this.lastUpdateDate,
        this.primaryKeys,
        value,
        this.metadataChanged,
        this.logicalName,
        this.physicalName,
        this.rowCount,
        this.sourceList);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Dataset#getMetadataChanged() metadataChanged} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for metadataChanged (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableDataset withMetadataChanged(@Nullable Instant value) {
    if (this.metadataChanged == value) return this;
    return new ImmutableDataset(
        this.reference,
        this.description,
        this.fields,
        this.creationDate,
        this.lastUpdateDate,
        this.primaryKeys,
        this.type,
        value,
        this.logicalName,
        this.physicalName,
        this.rowCount,
        this.sourceList);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Dataset#getLogicalName() logicalName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for logicalName (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableDataset withLogicalName(@Nullable String value) {
    if (Objects.equals(this.logicalName, value)) return this;
    return new ImmutableDataset(
        this.reference,
        this.description,
        this.fields,
        this.creationDate,
        this.lastUpdateDate,
        this.primaryKeys,
        this.type,
        this.metadataChanged,
        value,
        this.physicalName,
        this.rowCount,
        this.sourceList);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Dataset#getPhysicalName() physicalName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for physicalName (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableDataset withPhysicalName(@Nullable String value) {
    if (Objects.equals(this.physicalName, value)) return this;
    return new ImmutableDataset(
        this.reference,
        this.description,
        this.fields,
        this.creationDate,
        this.lastUpdateDate,
        this.primaryKeys,
        this.type,
        this.metadataChanged,
        this.logicalName,
        value,
        this.rowCount,
        this.sourceList);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Dataset#getRowCount() rowCount} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for rowCount (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableDataset withRowCount(@Nullable Long value) {
    if (Objects.equals(this.rowCount, value)) return this;
    return new ImmutableDataset(
        this.reference,
        this.description,
        this.fields,
        this.creationDate,
        this.lastUpdateDate,
        this.primaryKeys,
        this.type,
        this.metadataChanged,
        this.logicalName,
        this.physicalName,
        value,
        this.sourceList);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Dataset#getSourceList() sourceList}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDataset withSourceList(almero.connector.source.ZeePath... elements) {
    java.util.List<almero.connector.source.ZeePath> newValue = java.util.List.of(elements);
    return new ImmutableDataset(
        this.reference,
        this.description,
        this.fields,
        this.creationDate,
        this.lastUpdateDate,
        this.primaryKeys,
        this.type,
        this.metadataChanged,
        this.logicalName,
        this.physicalName,
        this.rowCount,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Dataset#getSourceList() sourceList}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of sourceList elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDataset withSourceList(Iterable<? extends almero.connector.source.ZeePath> elements) {
    if (this.sourceList == elements) return this;
    java.util.List<almero.connector.source.ZeePath> newValue =
        elements instanceof java.util.Collection
            ? java.util.List.copyOf((java.util.Collection<? extends almero.connector.source.ZeePath>) elements)
            : java.util.stream.StreamSupport.stream(elements.spliterator(), false).collect(java.util.stream.Collectors.toUnmodifiableList());
    return new ImmutableDataset(
        this.reference,
        this.description,
        this.fields,
        this.creationDate,
        this.lastUpdateDate,
        this.primaryKeys,
        this.type,
        this.metadataChanged,
        this.logicalName,
        this.physicalName,
        this.rowCount,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDataset} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@javax.annotation.Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDataset
        && equalTo(0, (ImmutableDataset) another);
  }

  private boolean equalTo(int synthetic, ImmutableDataset another) {
    return reference.equals(another.reference)
        && Objects.equals(description, another.description)
        && fields.equals(another.fields)
        && Objects.equals(creationDate, another.creationDate)
        && Objects.equals(lastUpdateDate, another.lastUpdateDate)
        && primaryKeys.equals(another.primaryKeys)
        && Objects.equals(type, another.type)
        && Objects.equals(metadataChanged, another.metadataChanged)
        && Objects.equals(logicalName, another.logicalName)
        && Objects.equals(physicalName, another.physicalName)
        && Objects.equals(rowCount, another.rowCount)
        && sourceList.equals(another.sourceList);
  }

  /**
   * Computes a hash code from attributes: {@code reference}, {@code description}, {@code fields}, {@code creationDate}, {@code lastUpdateDate}, {@code primaryKeys}, {@code type}, {@code metadataChanged}, {@code logicalName}, {@code physicalName}, {@code rowCount}, {@code sourceList}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + reference.hashCode();
    h += (h << 5) + Objects.hashCode(description);
    h += (h << 5) + fields.hashCode();
    h += (h << 5) + Objects.hashCode(creationDate);
    h += (h << 5) + Objects.hashCode(lastUpdateDate);
    h += (h << 5) + primaryKeys.hashCode();
    h += (h << 5) + Objects.hashCode(type);
    h += (h << 5) + Objects.hashCode(metadataChanged);
    h += (h << 5) + Objects.hashCode(logicalName);
    h += (h << 5) + Objects.hashCode(physicalName);
    h += (h << 5) + Objects.hashCode(rowCount);
    h += (h << 5) + sourceList.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Dataset} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "Dataset{"
        + "reference=" + reference
        + ", description=" + description
        + ", fields=" + fields
        + ", creationDate=" + creationDate
        + ", lastUpdateDate=" + lastUpdateDate
        + ", primaryKeys=" + primaryKeys
        + ", type=" + type
        + ", metadataChanged=" + metadataChanged
        + ", logicalName=" + logicalName
        + ", physicalName=" + physicalName
        + ", rowCount=" + rowCount
        + ", sourceList=" + sourceList
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @com.fasterxml.jackson.annotation.JsonAutoDetect(fieldVisibility = com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility.NONE)
  @org.immutables.value.Generated(from = "Dataset", generator = "Immutables")
  static final class Json implements Dataset {
    @javax.annotation.Nullable ItemRef reference;
    @javax.annotation.Nullable String description;
    @javax.annotation.Nullable java.util.List<almero.connector.safyr.client.Field> fields = java.util.List.of();
    @javax.annotation.Nullable Instant creationDate;
    @javax.annotation.Nullable Instant lastUpdateDate;
    @javax.annotation.Nullable java.util.List<String> primaryKeys = java.util.List.of();
    @javax.annotation.Nullable String type;
    @javax.annotation.Nullable Instant metadataChanged;
    @javax.annotation.Nullable String logicalName;
    @javax.annotation.Nullable String physicalName;
    @javax.annotation.Nullable Long rowCount;
    @javax.annotation.Nullable java.util.List<almero.connector.source.ZeePath> sourceList = java.util.List.of();

    @com.fasterxml.jackson.annotation.JsonProperty("reference")
    public void setReference(almero.connector.safyr.client.ItemRef reference) {
      this.reference = reference;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("description")
    public void setDescription(@Nullable String description) {
      this.description = description;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("fields")
    public void setFields(java.util.List<almero.connector.safyr.client.Field> fields) {
      this.fields = fields;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("creationDate")
    public void setCreationDate(@Nullable Instant creationDate) {
      this.creationDate = creationDate;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("lastUpdateDate")
    public void setLastUpdateDate(@Nullable Instant lastUpdateDate) {
      this.lastUpdateDate = lastUpdateDate;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("primaryKeys")
    public void setPrimaryKeys(java.util.List<String> primaryKeys) {
      this.primaryKeys = primaryKeys;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("type")
    public void setType(@Nullable String type) {
      this.type = type;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("metadataChanged")
    public void setMetadataChanged(@Nullable Instant metadataChanged) {
      this.metadataChanged = metadataChanged;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("logicalName")
    public void setLogicalName(@Nullable String logicalName) {
      this.logicalName = logicalName;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("physicalName")
    public void setPhysicalName(@Nullable String physicalName) {
      this.physicalName = physicalName;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("rowCount")
    public void setRowCount(@Nullable Long rowCount) {
      this.rowCount = rowCount;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("sourceList")
    public void setSourceList(java.util.List<almero.connector.source.ZeePath> sourceList) {
      this.sourceList = sourceList;
    }

    @Override
    public almero.connector.safyr.client.ItemRef getReference() { throw new UnsupportedOperationException(); }

    @Override
    public String getDescription() { throw new UnsupportedOperationException(); }

    @Override
    public java.util.List<almero.connector.safyr.client.Field> getFields() { throw new UnsupportedOperationException(); }

    @Override
    public Instant getCreationDate() { throw new UnsupportedOperationException(); }

    @Override
    public Instant getLastUpdateDate() { throw new UnsupportedOperationException(); }

    @Override
    public java.util.List<String> getPrimaryKeys() { throw new UnsupportedOperationException(); }

    @Override
    public String getType() { throw new UnsupportedOperationException(); }

    @Override
    public Instant getMetadataChanged() { throw new UnsupportedOperationException(); }

    @Override
    public String getLogicalName() { throw new UnsupportedOperationException(); }

    @Override
    public String getPhysicalName() { throw new UnsupportedOperationException(); }

    @Override
    public Long getRowCount() { throw new UnsupportedOperationException(); }

    @Override
    public java.util.List<almero.connector.source.ZeePath> getSourceList() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @com.fasterxml.jackson.annotation.JsonCreator(mode = com.fasterxml.jackson.annotation.JsonCreator.Mode.DELEGATING)
  static ImmutableDataset fromJson(Json json) {
    Builder builder = ImmutableDataset.builder();
    if (json.reference != null) {
      builder.reference(json.reference);
    }
    if (json.description != null) {
      builder.description(json.description);
    }
    if (json.fields != null) {
      builder.addAllFields(json.fields);
    }
    if (json.creationDate != null) {
      builder.creationDate(json.creationDate);
    }
    if (json.lastUpdateDate != null) {
      builder.lastUpdateDate(json.lastUpdateDate);
    }
    if (json.primaryKeys != null) {
      builder.addAllPrimaryKeys(json.primaryKeys);
    }
    if (json.type != null) {
      builder.type(json.type);
    }
    if (json.metadataChanged != null) {
      builder.metadataChanged(json.metadataChanged);
    }
    if (json.logicalName != null) {
      builder.logicalName(json.logicalName);
    }
    if (json.physicalName != null) {
      builder.physicalName(json.physicalName);
    }
    if (json.rowCount != null) {
      builder.rowCount(json.rowCount);
    }
    if (json.sourceList != null) {
      builder.addAllSourceList(json.sourceList);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link Dataset} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Dataset instance
   */
  public static ImmutableDataset copyOf(Dataset instance) {
    if (instance instanceof ImmutableDataset) {
      return (ImmutableDataset) instance;
    }
    return ImmutableDataset.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDataset ImmutableDataset}.
   * <pre>
   * ImmutableDataset.builder()
   *    .reference(almero.connector.safyr.client.ItemRef) // required {@link Dataset#getReference() reference}
   *    .description(String | null) // nullable {@link Dataset#getDescription() description}
   *    .addFields|addAllFields(almero.connector.safyr.client.Field) // {@link Dataset#getFields() fields} elements
   *    .creationDate(java.time.Instant | null) // nullable {@link Dataset#getCreationDate() creationDate}
   *    .lastUpdateDate(java.time.Instant | null) // nullable {@link Dataset#getLastUpdateDate() lastUpdateDate}
   *    .addPrimaryKeys|addAllPrimaryKeys(String) // {@link Dataset#getPrimaryKeys() primaryKeys} elements
   *    .type(String | null) // nullable {@link Dataset#getType() type}
   *    .metadataChanged(java.time.Instant | null) // nullable {@link Dataset#getMetadataChanged() metadataChanged}
   *    .logicalName(String | null) // nullable {@link Dataset#getLogicalName() logicalName}
   *    .physicalName(String | null) // nullable {@link Dataset#getPhysicalName() physicalName}
   *    .rowCount(Long | null) // nullable {@link Dataset#getRowCount() rowCount}
   *    .addSourceList|addAllSourceList(almero.connector.source.ZeePath) // {@link Dataset#getSourceList() sourceList} elements
   *    .build();
   * </pre>
   * @return A new ImmutableDataset builder
   */
  public static ImmutableDataset.Builder builder() {
    return new ImmutableDataset.Builder();
  }

  /**
   * Builds instances of {@link ImmutableDataset ImmutableDataset}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @org.immutables.value.Generated(from = "Dataset", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_REFERENCE = 0x1L;
    private long initBits = 0x1L;

    private @javax.annotation.Nullable ItemRef reference;
    private @Nullable String description;
    private List<almero.connector.safyr.client.Field> fields = new ArrayList<almero.connector.safyr.client.Field>();
    private @Nullable Instant creationDate;
    private @Nullable Instant lastUpdateDate;
    private List<String> primaryKeys = new ArrayList<String>();
    private @Nullable String type;
    private @Nullable Instant metadataChanged;
    private @Nullable String logicalName;
    private @Nullable String physicalName;
    private @Nullable Long rowCount;
    private List<almero.connector.source.ZeePath> sourceList = new ArrayList<almero.connector.source.ZeePath>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Dataset} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Dataset instance) {
      Objects.requireNonNull(instance, "instance");
      reference(instance.getReference());
      @Nullable String descriptionValue = instance.getDescription();
      if (descriptionValue != null) {
        description(descriptionValue);
      }
      addAllFields(instance.getFields());
      @Nullable Instant creationDateValue = instance.getCreationDate();
      if (creationDateValue != null) {
        creationDate(creationDateValue);
      }
      @Nullable Instant lastUpdateDateValue = instance.getLastUpdateDate();
      if (lastUpdateDateValue != null) {
        lastUpdateDate(lastUpdateDateValue);
      }
      addAllPrimaryKeys(instance.getPrimaryKeys());
      @Nullable String typeValue = instance.getType();
      if (typeValue != null) {
        type(typeValue);
      }
      @Nullable Instant metadataChangedValue = instance.getMetadataChanged();
      if (metadataChangedValue != null) {
        metadataChanged(metadataChangedValue);
      }
      @Nullable String logicalNameValue = instance.getLogicalName();
      if (logicalNameValue != null) {
        logicalName(logicalNameValue);
      }
      @Nullable String physicalNameValue = instance.getPhysicalName();
      if (physicalNameValue != null) {
        physicalName(physicalNameValue);
      }
      @Nullable Long rowCountValue = instance.getRowCount();
      if (rowCountValue != null) {
        rowCount(rowCountValue);
      }
      addAllSourceList(instance.getSourceList());
      return this;
    }

    /**
     * Initializes the value for the {@link Dataset#getReference() reference} attribute.
     * @param reference The value for reference 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("reference")
    public final Builder reference(almero.connector.safyr.client.ItemRef reference) {
      this.reference = Objects.requireNonNull(reference, "reference");
      initBits &= ~INIT_BIT_REFERENCE;
      return this;
    }

    /**
     * Initializes the value for the {@link Dataset#getDescription() description} attribute.
     * @param description The value for description (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("description")
    public final Builder description(@Nullable String description) {
      this.description = description;
      return this;
    }

    /**
     * Adds one element to {@link Dataset#getFields() fields} list.
     * @param element A fields element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addFields(almero.connector.safyr.client.Field element) {
      this.fields.add(Objects.requireNonNull(element, "fields element"));
      return this;
    }

    /**
     * Adds elements to {@link Dataset#getFields() fields} list.
     * @param elements An array of fields elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addFields(almero.connector.safyr.client.Field... elements) {
      for (almero.connector.safyr.client.Field element : elements) {
        this.fields.add(Objects.requireNonNull(element, "fields element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link Dataset#getFields() fields} list.
     * @param elements An iterable of fields elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("fields")
    public final Builder fields(Iterable<? extends almero.connector.safyr.client.Field> elements) {
      this.fields.clear();
      return addAllFields(elements);
    }

    /**
     * Adds elements to {@link Dataset#getFields() fields} list.
     * @param elements An iterable of fields elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllFields(Iterable<? extends almero.connector.safyr.client.Field> elements) {
      for (almero.connector.safyr.client.Field element : elements) {
        this.fields.add(Objects.requireNonNull(element, "fields element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link Dataset#getCreationDate() creationDate} attribute.
     * @param creationDate The value for creationDate (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("creationDate")
    public final Builder creationDate(@Nullable Instant creationDate) {
      this.creationDate = creationDate;
      return this;
    }

    /**
     * Initializes the value for the {@link Dataset#getLastUpdateDate() lastUpdateDate} attribute.
     * @param lastUpdateDate The value for lastUpdateDate (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("lastUpdateDate")
    public final Builder lastUpdateDate(@Nullable Instant lastUpdateDate) {
      this.lastUpdateDate = lastUpdateDate;
      return this;
    }

    /**
     * Adds one element to {@link Dataset#getPrimaryKeys() primaryKeys} list.
     * @param element A primaryKeys element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addPrimaryKeys(String element) {
      this.primaryKeys.add(Objects.requireNonNull(element, "primaryKeys element"));
      return this;
    }

    /**
     * Adds elements to {@link Dataset#getPrimaryKeys() primaryKeys} list.
     * @param elements An array of primaryKeys elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addPrimaryKeys(String... elements) {
      for (String element : elements) {
        this.primaryKeys.add(Objects.requireNonNull(element, "primaryKeys element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link Dataset#getPrimaryKeys() primaryKeys} list.
     * @param elements An iterable of primaryKeys elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("primaryKeys")
    public final Builder primaryKeys(Iterable<String> elements) {
      this.primaryKeys.clear();
      return addAllPrimaryKeys(elements);
    }

    /**
     * Adds elements to {@link Dataset#getPrimaryKeys() primaryKeys} list.
     * @param elements An iterable of primaryKeys elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllPrimaryKeys(Iterable<String> elements) {
      for (String element : elements) {
        this.primaryKeys.add(Objects.requireNonNull(element, "primaryKeys element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link Dataset#getType() type} attribute.
     * @param type The value for type (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("type")
    public final Builder type(@Nullable String type) {
      this.type = type;
      return this;
    }

    /**
     * Initializes the value for the {@link Dataset#getMetadataChanged() metadataChanged} attribute.
     * @param metadataChanged The value for metadataChanged (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("metadataChanged")
    public final Builder metadataChanged(@Nullable Instant metadataChanged) {
      this.metadataChanged = metadataChanged;
      return this;
    }

    /**
     * Initializes the value for the {@link Dataset#getLogicalName() logicalName} attribute.
     * @param logicalName The value for logicalName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("logicalName")
    public final Builder logicalName(@Nullable String logicalName) {
      this.logicalName = logicalName;
      return this;
    }

    /**
     * Initializes the value for the {@link Dataset#getPhysicalName() physicalName} attribute.
     * @param physicalName The value for physicalName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("physicalName")
    public final Builder physicalName(@Nullable String physicalName) {
      this.physicalName = physicalName;
      return this;
    }

    /**
     * Initializes the value for the {@link Dataset#getRowCount() rowCount} attribute.
     * @param rowCount The value for rowCount (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("rowCount")
    public final Builder rowCount(@Nullable Long rowCount) {
      this.rowCount = rowCount;
      return this;
    }

    /**
     * Adds one element to {@link Dataset#getSourceList() sourceList} list.
     * @param element A sourceList element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSourceList(almero.connector.source.ZeePath element) {
      this.sourceList.add(Objects.requireNonNull(element, "sourceList element"));
      return this;
    }

    /**
     * Adds elements to {@link Dataset#getSourceList() sourceList} list.
     * @param elements An array of sourceList elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSourceList(almero.connector.source.ZeePath... elements) {
      for (almero.connector.source.ZeePath element : elements) {
        this.sourceList.add(Objects.requireNonNull(element, "sourceList element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link Dataset#getSourceList() sourceList} list.
     * @param elements An iterable of sourceList elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("sourceList")
    public final Builder sourceList(Iterable<? extends almero.connector.source.ZeePath> elements) {
      this.sourceList.clear();
      return addAllSourceList(elements);
    }

    /**
     * Adds elements to {@link Dataset#getSourceList() sourceList} list.
     * @param elements An iterable of sourceList elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllSourceList(Iterable<? extends almero.connector.source.ZeePath> elements) {
      for (almero.connector.source.ZeePath element : elements) {
        this.sourceList.add(Objects.requireNonNull(element, "sourceList element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableDataset ImmutableDataset}.
     * @return An immutable instance of Dataset
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDataset build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDataset(
          reference,
          description,
          List.copyOf(fields),
          creationDate,
          lastUpdateDate,
          List.copyOf(primaryKeys),
          type,
          metadataChanged,
          logicalName,
          physicalName,
          rowCount,
          List.copyOf(sourceList));
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_REFERENCE) != 0) attributes.add("reference");
      return "Cannot build Dataset, some of required attributes are not set " + attributes;
    }
  }
}
