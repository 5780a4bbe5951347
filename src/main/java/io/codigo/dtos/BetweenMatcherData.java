/*
 * Abstract value describing a range from a long start to a long end, with an optional data type.
 * Jackson reads it through the builder named in @JsonDeserialize, calling setters named exactly
 * like the JSON properties.
 */
package io.codigo.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import javax.annotation.Nullable;

@JsonDeserialize(builder = AutoValue_BetweenMatcherData.Builder.class)
public abstract class BetweenMatcherData {

    public static Builder builder() {
    return new AutoValue_BetweenMatcherData.Builder();
  }
  BetweenMatcherData() {
  }
  /**
   * May be null; start and end are primitives and can't be.
   */
  @JsonProperty
  @Nullable
  public abstract DataType dataType();

  @JsonProperty
  public abstract long start();

  @JsonProperty
  public abstract long end();
  @JsonPOJOBuilder(withPrefix = "")
  public abstract static class Builder {
      public abstract Builder dataType(DataType dataType);
      public abstract Builder start(long start);
      public abstract Builder end(long end);
      public abstract BetweenMatcherData build();
  }
}
