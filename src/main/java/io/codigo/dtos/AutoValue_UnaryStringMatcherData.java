/*
 * Wraps one required string in an immutable object that Jackson reads through value(). The builder
 * refuses to build without the string, and the constructor refuses null.
 */
package io.codigo.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Immutable holder for one string value, which is required.
 */
final class AutoValue_UnaryStringMatcherData extends UnaryStringMatcherData {

  private final String value;

  private AutoValue_UnaryStringMatcherData(
      String value) {
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
  }

  @JsonProperty
  @Override public String value() {
    return value;
  }

  @Override
  public String toString() {
    return "UnaryStringMatcherData{"
        + "value=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UnaryStringMatcherData) {
      UnaryStringMatcherData that = (UnaryStringMatcherData) o;
      // Uses case-sensitive String.equals, so "A" and "a" give unequal instances.
      return (this.value.equals(that.value()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Starting from h = 1 and multiplying leaves 1000003 XOR value.hashCode(); for value "a" (hash
    // 97) that is 999970.
    h ^= this.value.hashCode();
    return h;
  }

  static final class Builder extends UnaryStringMatcherData.Builder {
    private String value;
    Builder() {
    }
    @Override
    public UnaryStringMatcherData.Builder value(String value) {
      this.value = value;
      return this;
    }
    @Override
    public UnaryStringMatcherData build() {
      // Collects the missing name, then throws if there is one; with value unset the message is
      // "Missing required properties: value".
      String missing = "";
      if (this.value == null) {
        missing += " value";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_UnaryStringMatcherData(
          this.value);
    }
  }

}
