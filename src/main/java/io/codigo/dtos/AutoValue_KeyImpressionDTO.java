/*
 * Holds one immutable impression record: an optional keyId and keyName, a required treatment and a
 * required long time. The nested Builder checks that treatment and time were set before it calls
 * the private constructor, which also rejects a null treatment, so every built instance has both.
 * A second Builder constructor copies all four values from an existing KeyImpressionDTO, so a
 * caller can change one field and build again.
 */
package io.codigo.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

/**
 * Immutable key impression. treatment and time are required; keyId and keyName may be null.
 */
final class AutoValue_KeyImpressionDTO extends KeyImpressionDTO {

  private final String keyId;

  private final String keyName;

  private final String treatment;

  private final long time;

  private AutoValue_KeyImpressionDTO(
      @Nullable String keyId,
      @Nullable String keyName,
      String treatment,
      long time) {
    this.keyId = keyId;
    this.keyName = keyName;
    if (treatment == null) {
      throw new NullPointerException("Null treatment");
    }
    this.treatment = treatment;
    this.time = time;
  }

  @Nullable
  @JsonProperty
  @Override public String keyId() {
    return keyId;
  }

  @Nullable
  @JsonProperty
  @Override public String keyName() {
    return keyName;
  }

  @JsonProperty
  @Override public String treatment() {
    return treatment;
  }

  @JsonProperty
  @Override public long time() {
    return time;
  }

  @Override
  public String toString() {
    return "KeyImpressionDTO{"
        + "keyId=" + keyId + ", "
        + "keyName=" + keyName + ", "
        + "treatment=" + treatment + ", "
        + "time=" + time
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof KeyImpressionDTO) {
      KeyImpressionDTO that = (KeyImpressionDTO) o;
      // Compares through the other object's accessors rather than its fields, so any
      // KeyImpressionDTO with the same four values is equal; keyId and keyName match when both are
      // null.
      return ((this.keyId == null) ? (that.keyId() == null) : this.keyId.equals(that.keyId()))
           && ((this.keyName == null) ? (that.keyName() == null) : this.keyName.equals(that.keyName()))
           && (this.treatment.equals(that.treatment()))
           && (this.time == that.time());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (keyId == null) ? 0 : this.keyId.hashCode();
    h *= 1000003;
    h ^= (keyName == null) ? 0 : this.keyName.hashCode();
    h *= 1000003;
    h ^= this.treatment.hashCode();
    h *= 1000003;
    // For time = 4294967296 (1L << 32), the upper half 1 XOR the whole value leaves low 32 bits of
    // 1, so this term is 1.
    h ^= (int) ((this.time >>> 32) ^ this.time);
    return h;
  }

  static final class Builder extends KeyImpressionDTO.Builder {
    private String keyId;
    private String keyName;
    private String treatment;
    /**
     * Stays null until time(long) is called; otherwise build() reports it missing.
     */
    private Long time;
    Builder() {
    }
    /**
     * Copies every field, the nullable ones included, so build() on an unchanged copy yields an
     * instance equal to source.
     */
    Builder(KeyImpressionDTO source) {
      this.keyId = source.keyId();
      this.keyName = source.keyName();
      this.treatment = source.treatment();
      this.time = source.time();
    }
    @Override
    public KeyImpressionDTO.Builder keyId(String keyId) {
      this.keyId = keyId;
      return this;
    }
    @Override
    public KeyImpressionDTO.Builder keyName(String keyName) {
      this.keyName = keyName;
      return this;
    }
    @Override
    public KeyImpressionDTO.Builder treatment(String treatment) {
      this.treatment = treatment;
      return this;
    }
    @Override
    public KeyImpressionDTO.Builder time(long time) {
      this.time = time;
      return this;
    }
    @Override
    public KeyImpressionDTO build() {
      // Checks treatment before time, so a builder missing both fails with "Missing required
      // properties: treatment time".
      String missing = "";
      if (this.treatment == null) {
        missing += " treatment";
      }
      if (this.time == null) {
        missing += " time";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_KeyImpressionDTO(
          this.keyId,
          this.keyName,
          this.treatment,
          this.time);
    }
  }

}
