/*
 * Wraps a single required long value and an optional DataType in an immutable object that Jackson
 * serializes through its @JsonProperty accessors. The nested Builder tracks whether value was set,
 * and build() refuses to construct without it, while dataType may be left null.
 */
package io.codigo.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

/**
 * Immutable holder for one number. value is required; dataType may be null.
 */
final class AutoValue_UnaryNumericMatcherData extends UnaryNumericMatcherData {

  private final DataType dataType;

  private final long value;

  private AutoValue_UnaryNumericMatcherData(
      @Nullable DataType dataType,
      long value) {
    this.dataType = dataType;
    this.value = value;
  }

  @JsonProperty
  @Nullable
  @Override public DataType dataType() {
    return dataType;
  }

  @JsonProperty
  @Override public long value() {
    return value;
  }

  @Override
  public String toString() {
    return "UnaryNumericMatcherData{"
        + "dataType=" + dataType + ", "
        + "value=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UnaryNumericMatcherData) {
      UnaryNumericMatcherData that = (UnaryNumericMatcherData) o;
      // A null dataType matches only another null; value is compared as a primitive.
      return ((this.dataType == null) ? (that.dataType() == null) : this.dataType.equals(that.dataType()))
           && (this.value == that.value());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (dataType == null) ? 0 : this.dataType.hashCode();
    h *= 1000003;
    // Folds the long like Long.hashCode: value = -1 gives 0x00000000FFFFFFFF ^ -1, whose low 32
    // bits are 0, so this term is 0.
    h ^= (int) ((this.value >>> 32) ^ this.value);
    return h;
  }

  static final class Builder extends UnaryNumericMatcherData.Builder {
    private DataType dataType;
    /**
     * Boxed so null means value() was never called; a primitive would default to 0 and hide the
     * omission.
     */
    private Long value;
    Builder() {
    }
    @Override
    public UnaryNumericMatcherData.Builder dataType(DataType dataType) {
      this.dataType = dataType;
      return this;
    }
    @Override
    public UnaryNumericMatcherData.Builder value(long value) {
      this.value = value;
      return this;
    }
    @Override
    public UnaryNumericMatcherData build() {
      // value is the only required property, so the only failure message is "Missing required
      // properties: value".
      String missing = "";
      if (this.value == null) {
        missing += " value";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_UnaryNumericMatcherData(
          this.dataType,
          this.value);
    }
  }

}
