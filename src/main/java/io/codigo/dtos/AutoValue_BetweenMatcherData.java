/*
 * Holds an immutable pair of long bounds, start and end, plus an optional DataType, which Jackson
 * writes through the @JsonProperty accessors. Instances come from the nested Builder, whose
 * build() refuses to construct one until both bounds are set. Equality and hashing cover all three
 * values.
 */
package io.codigo.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

/**
 * Immutable range. start and end are required; dataType may be null.
 */
final class AutoValue_BetweenMatcherData extends BetweenMatcherData {

  private final DataType dataType;

  private final long start;

  private final long end;

  private AutoValue_BetweenMatcherData(
      @Nullable DataType dataType,
      long start,
      long end) {
    this.dataType = dataType;
    this.start = start;
    this.end = end;
  }

  @JsonProperty
  @Nullable
  @Override public DataType dataType() {
    return dataType;
  }

  @JsonProperty
  @Override public long start() {
    return start;
  }

  @JsonProperty
  @Override public long end() {
    return end;
  }

  @Override
  public String toString() {
    return "BetweenMatcherData{"
        + "dataType=" + dataType + ", "
        + "start=" + start + ", "
        + "end=" + end
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BetweenMatcherData) {
      BetweenMatcherData that = (BetweenMatcherData) o;
      return ((this.dataType == null) ? (that.dataType() == null) : this.dataType.equals(that.dataType()))
           && (this.start == that.start())
           && (this.end == that.end());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (dataType == null) ? 0 : this.dataType.hashCode();
    h *= 1000003;
    // Folds the 64-bit start into 32 bits by XOR of its two halves, as Long.hashCode does: start =
    // 5 gives 5, and start = -1 gives 0.
    h ^= (int) ((this.start >>> 32) ^ this.start);
    h *= 1000003;
    h ^= (int) ((this.end >>> 32) ^ this.end);
    return h;
  }

  static final class Builder extends BetweenMatcherData.Builder {
    private DataType dataType;
    /**
     * Boxed Long rather than long, so null can mark a bound that was never set; a primitive would
     * default to 0, and build() could not tell it from an explicit zero.
     */
    private Long start;
    private Long end;
    Builder() {
    }
    @Override
    public BetweenMatcherData.Builder dataType(DataType dataType) {
      this.dataType = dataType;
      return this;
    }
    @Override
    public BetweenMatcherData.Builder start(long start) {
      this.start = start;
      return this;
    }
    @Override
    public BetweenMatcherData.Builder end(long end) {
      this.end = end;
      return this;
    }
    @Override
    public BetweenMatcherData build() {
      // Collects every missing name before failing, so with neither bound set the message reads
      // "Missing required properties: start end".
      String missing = "";
      if (this.start == null) {
        missing += " start";
      }
      if (this.end == null) {
        missing += " end";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_BetweenMatcherData(
          this.dataType,
          this.start,
          this.end);
    }
  }

}
