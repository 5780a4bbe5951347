/*
 * Value class pairing a treatment name with an int size, with equality and hashing over both. Its
 * builder holds size as an Integer, so an unset size is caught by autobuild() instead of
 * defaulting to 0.
 */
package io.codigo.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_Partition extends Partition {

  private final String treatment;

  private final int size;

  private AutoValue_Partition(
      String treatment,
      int size) {
    // Only treatment is null-checked; size is a primitive and accepts any int, including zero and
    // negative values.
    if (treatment == null) {
      throw new NullPointerException("Null treatment");
    }
    this.treatment = treatment;
    this.size = size;
  }

  @JsonProperty
  @Override public String treatment() {
    return treatment;
  }

  @JsonProperty
  @Override public int size() {
    return size;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Partition) {
      Partition that = (Partition) o;
      return (this.treatment.equals(that.treatment()))
           && (this.size == that.size());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.treatment.hashCode();
    h *= 1000003;
    // Size is XORed in as its own hash: for a treatment hash t and size 3 the result is ((1000003
    // ^ t) * 1000003) ^ 3, with int wraparound.
    h ^= this.size;
    return h;
  }

  static final class Builder extends Partition.Builder {
    private String treatment;
    private Integer size;
    Builder() {
    }
    Builder(Partition source) {
      this.treatment = source.treatment();
      this.size = source.size();
    }
    @Override
    public Partition.Builder treatment(String treatment) {
      this.treatment = treatment;
      return this;
    }
    @Override
    public Partition.Builder size(int size) {
      this.size = size;
      return this;
    }
    @Override
    public Partition autobuild() {
      // Both properties are checked before throwing; for example, a builder with only size set
      // reports "Missing required properties: treatment".
      String missing = "";
      if (this.treatment == null) {
        missing += " treatment";
      }
      if (this.size == null) {
        missing += " size";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Partition(
          this.treatment,
          this.size);
    }
  }

}
