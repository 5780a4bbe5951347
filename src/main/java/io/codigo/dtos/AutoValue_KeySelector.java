/*
 * Pairs a required traffic type string with an optional attribute string as an immutable value,
 * built through the nested Builder. build() fails when trafficType is unset. Equality and hashing
 * treat a null attribute as matching only another null attribute.
 */
package io.codigo.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

/**
 * Immutable key selector. trafficType is required; attribute may be null.
 */
final class AutoValue_KeySelector extends KeySelector {

  private final String trafficType;

  private final String attribute;

  private AutoValue_KeySelector(
      String trafficType,
      @Nullable String attribute) {
    if (trafficType == null) {
      throw new NullPointerException("Null trafficType");
    }
    this.trafficType = trafficType;
    this.attribute = attribute;
  }

  @JsonProperty
  @Override public String trafficType() {
    return trafficType;
  }

  @JsonProperty
  @Nullable
  @Override public String attribute() {
    return attribute;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof KeySelector) {
      KeySelector that = (KeySelector) o;
      return (this.trafficType.equals(that.trafficType()))
           && ((this.attribute == null) ? (that.attribute() == null) : this.attribute.equals(that.attribute()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.trafficType.hashCode();
    h *= 1000003;
    // A null attribute adds 0 after the multiply, so hashing never dereferences it; trafficType
    // needs no such check because the constructor refuses null.
    h ^= (attribute == null) ? 0 : this.attribute.hashCode();
    return h;
  }

  static final class Builder extends KeySelector.Builder {
    private String trafficType;
    private String attribute;
    Builder() {
    }
    /**
     * Seeds the builder from an existing selector, so changing one property and calling build()
     * keeps the other.
     */
    Builder(KeySelector source) {
      this.trafficType = source.trafficType();
      this.attribute = source.attribute();
    }
    @Override
    public KeySelector.Builder attribute(String attribute) {
      this.attribute = attribute;
      return this;
    }
    @Override
    public KeySelector.Builder trafficType(String trafficType) {
      this.trafficType = trafficType;
      return this;
    }
    @Override
    public KeySelector build() {
      // An empty string after the check means every required property was set; otherwise the
      // thrown message lists the missing names.
      String missing = "";
      if (this.trafficType == null) {
        missing += " trafficType";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_KeySelector(
          this.trafficType,
          this.attribute);
    }
  }

}
