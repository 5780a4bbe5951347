/*
 * Value class holding a single segment name, with equality, hashing and a readable toString over
 * that name. It is built through a nested builder whose build() refuses an unset name.
 */
package io.codigo.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_UserDefinedSegmentMatcherData extends UserDefinedSegmentMatcherData {

  private final String segmentName;

  private AutoValue_UserDefinedSegmentMatcherData(
      String segmentName) {
    if (segmentName == null) {
      throw new NullPointerException("Null segmentName");
    }
    this.segmentName = segmentName;
  }

  @JsonProperty
  @Override public String segmentName() {
    return segmentName;
  }

  @Override
  public String toString() {
    // For example, the segment name beta renders as
    // UserDefinedSegmentMatcherData{segmentName=beta}, without quotes.
    return "UserDefinedSegmentMatcherData{"
        + "segmentName=" + segmentName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserDefinedSegmentMatcherData) {
      UserDefinedSegmentMatcherData that = (UserDefinedSegmentMatcherData) o;
      // Matches any UserDefinedSegmentMatcherData with an equal name; String.equals makes the
      // comparison case-sensitive.
      return (this.segmentName.equals(that.segmentName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With a single field the result is (1 * 1000003) ^ segmentName.hashCode(), wrapped as an int.
    int h = 1;
    h *= 1000003;
    h ^= this.segmentName.hashCode();
    return h;
  }

  static final class Builder extends UserDefinedSegmentMatcherData.Builder {
    private String segmentName;
    Builder() {
    }
    Builder(UserDefinedSegmentMatcherData source) {
      this.segmentName = source.segmentName();
    }
    @Override
    public UserDefinedSegmentMatcherData.Builder segmentName(String segmentName) {
      this.segmentName = segmentName;
      return this;
    }
    @Override
    public UserDefinedSegmentMatcherData build() {
      // An unset name throws IllegalStateException here, before the constructor's
      // NullPointerException check is reached.
      String missing = "";
      if (this.segmentName == null) {
        missing += " segmentName";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_UserDefinedSegmentMatcherData(
          this.segmentName);
    }
  }

}
