/*
 * Public type for a condition: a matcher group plus partitions, mapped to and from JSON through
 * the builder annotations. Its toString prints the group followed by the split.
 */
package io.codigo.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

@JsonDeserialize(builder = AutoValue_Condition.Builder.class)
public abstract class Condition {
  
  public static Builder builder(Condition condition) {
    return new AutoValue_Condition.Builder(condition);
  }

  /**
   * Presets an empty partition list, so only matcherGroup must be supplied before build().
   */
  public static Builder builder() {
    return new AutoValue_Condition.Builder().partitions(Collections.emptyList());
  }

  Condition() {
  }

  @JsonProperty
  public abstract MatcherGroup matcherGroup();
  
  @JsonProperty
  public abstract ImmutableList<Partition> partitions();
  
  /**
   * A group G with partitions P1 and P2 prints as "G then split P1,P2"; with no partitions the
   * text ends in "then split ".
   */
  @Override public final String toString() {
    StringBuilder bldr = new StringBuilder();
    bldr.append(matcherGroup());
    bldr.append(" then split ");
    for (int i = 0; i < partitions().size(); i++) {
      if (i != 0) {
        bldr.append(",");
      }
      bldr.append(partitions().get(i));
    }
    return bldr.toString();
  }
  @JsonPOJOBuilder(withPrefix = "")
  public abstract static class Builder {
    public abstract Builder matcherGroup(MatcherGroup matcherGroup);
    public abstract Builder partitions(List<Partition> partitions);
    public abstract Condition build();
  }
}
