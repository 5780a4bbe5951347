/*
 * Stores a settings record as an immutable value that Jackson writes through the @JsonProperty
 * accessors: an optional id, a required orgId and two required int intervals. The nested Builder
 * is filled either field by field or from an existing SDKSettingsDTO, and build() rejects it
 * unless orgId and both intervals were given. No type value is stored here, so equals, hashCode
 * and toString ignore whatever type() returns.
 */
package io.codigo.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

/**
 * Immutable SDK settings. orgId and both intervals are required; id may be null.
 */
final class AutoValue_SDKSettingsDTO extends SDKSettingsDTO {

  private final String id;

  private final String orgId;

  private final int fetchFeatureChangesEveryNSeconds;

  private final int fetchSegmentChangeEveryNSeconds;

  private AutoValue_SDKSettingsDTO(
      @Nullable String id,
      String orgId,
      int fetchFeatureChangesEveryNSeconds,
      int fetchSegmentChangeEveryNSeconds) {
    this.id = id;
    if (orgId == null) {
      throw new NullPointerException("Null orgId");
    }
    this.orgId = orgId;
    this.fetchFeatureChangesEveryNSeconds = fetchFeatureChangesEveryNSeconds;
    this.fetchSegmentChangeEveryNSeconds = fetchSegmentChangeEveryNSeconds;
  }

  @JsonProperty
  @Nullable
  @Override public String id() {
    return id;
  }

  @JsonProperty
  @Override public String orgId() {
    return orgId;
  }

  @JsonProperty
  @Override public int fetchFeatureChangesEveryNSeconds() {
    return fetchFeatureChangesEveryNSeconds;
  }

  @JsonProperty
  @Override public int fetchSegmentChangeEveryNSeconds() {
    return fetchSegmentChangeEveryNSeconds;
  }

  @Override
  public String toString() {
    return "SDKSettingsDTO{"
        + "id=" + id + ", "
        + "orgId=" + orgId + ", "
        + "fetchFeatureChangesEveryNSeconds=" + fetchFeatureChangesEveryNSeconds + ", "
        + "fetchSegmentChangeEveryNSeconds=" + fetchSegmentChangeEveryNSeconds
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SDKSettingsDTO) {
      SDKSettingsDTO that = (SDKSettingsDTO) o;
      // id is compared null-safely because it is optional; orgId can be dereferenced directly
      // because the constructor refuses null.
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && (this.orgId.equals(that.orgId()))
           && (this.fetchFeatureChangesEveryNSeconds == that.fetchFeatureChangesEveryNSeconds())
           && (this.fetchSegmentChangeEveryNSeconds == that.fetchSegmentChangeEveryNSeconds());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= this.orgId.hashCode();
    h *= 1000003;
    // Int fields are XORed in directly with no folding, so intervals of 30 and 60 enter the hash
    // as 30 and 60.
    h ^= this.fetchFeatureChangesEveryNSeconds;
    h *= 1000003;
    h ^= this.fetchSegmentChangeEveryNSeconds;
    return h;
  }

  static final class Builder extends SDKSettingsDTO.Builder {
    private String id;
    private String orgId;
    /**
     * Integer rather than int, so null marks an interval that was never set; an explicit 0 is kept
     * and passes build().
     */
    private Integer fetchFeatureChangesEveryNSeconds;
    private Integer fetchSegmentChangeEveryNSeconds;
    Builder() {
    }
    /**
     * Copies id, orgId and both intervals from source; any type() that source reports is not
     * carried over, because this builder has no field for it.
     */
    Builder(SDKSettingsDTO source) {
      this.id = source.id();
      this.orgId = source.orgId();
      this.fetchFeatureChangesEveryNSeconds = source.fetchFeatureChangesEveryNSeconds();
      this.fetchSegmentChangeEveryNSeconds = source.fetchSegmentChangeEveryNSeconds();
    }
    @Override
    public SDKSettingsDTO.Builder id(String id) {
      this.id = id;
      return this;
    }
    @Override
    public SDKSettingsDTO.Builder orgId(String orgId) {
      this.orgId = orgId;
      return this;
    }
    @Override
    public SDKSettingsDTO.Builder fetchFeatureChangesEveryNSeconds(int fetchFeatureChangesEveryNSeconds) {
      this.fetchFeatureChangesEveryNSeconds = fetchFeatureChangesEveryNSeconds;
      return this;
    }
    @Override
    public SDKSettingsDTO.Builder fetchSegmentChangeEveryNSeconds(int fetchSegmentChangeEveryNSeconds) {
      this.fetchSegmentChangeEveryNSeconds = fetchSegmentChangeEveryNSeconds;
      return this;
    }
    @Override
    public SDKSettingsDTO build() {
      // Names are appended in declaration order, so a fresh builder with nothing set fails with
      // "Missing required properties: orgId fetchFeatureChangesEveryNSeconds
      // fetchSegmentChangeEveryNSeconds".
      String missing = "";
      if (this.orgId == null) {
        missing += " orgId";
      }
      if (this.fetchFeatureChangesEveryNSeconds == null) {
        missing += " fetchFeatureChangesEveryNSeconds";
      }
      if (this.fetchSegmentChangeEveryNSeconds == null) {
        missing += " fetchSegmentChangeEveryNSeconds";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxes both Integer fields into the int constructor parameters; the checks above ensure
      // that neither is null at this point.
      return new AutoValue_SDKSettingsDTO(
          this.id,
          this.orgId,
          this.fetchFeatureChangesEveryNSeconds,
          this.fetchSegmentChangeEveryNSeconds);
    }
  }

}
