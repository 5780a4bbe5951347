/*
 * Value naming a traffic type and an optional attribute, built through its builder and read from
 * JSON via that same builder.
 */
package io.codigo.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import javax.annotation.Nullable;

@JsonDeserialize(builder = AutoValue_KeySelector.Builder.class)
public abstract class KeySelector {
  /**
   * Starts a builder preloaded with an existing selector's values, so a modified copy can be made.
   */
  public static Builder builder(KeySelector keySelector) {
    return new AutoValue_KeySelector.Builder(keySelector);
  }

  public static Builder builder() {
    return new AutoValue_KeySelector.Builder();
  }

  KeySelector() {
  }

  @JsonProperty
  public abstract String trafficType();

  @JsonProperty
  @Nullable
  public abstract String attribute();

  /**
   * Prints only the traffic type and leaves out the attribute, so selectors that differ only in
   * attribute print the same.
   */
  @Override
  public final String toString() {
    StringBuilder bldr = new StringBuilder();
    bldr.append(trafficType());
    return bldr.toString();
  }

  @JsonPOJOBuilder(withPrefix = "")
  public abstract static class Builder {
    public abstract Builder attribute(String attribute);

    public abstract Builder trafficType(String trafficType);

    public abstract KeySelector build();
  }
}
