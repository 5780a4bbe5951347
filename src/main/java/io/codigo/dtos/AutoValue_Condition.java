/*
 * Value class with final fields holding a condition's matcher group and its ordered partition
 * list, with equality and hashing over both. Its nested builder collects the two properties
 * through chained setters, and build() checks that both are present before calling the private
 * constructor, which rejects nulls again. The @JsonProperty getters expose the same two fields for
 * serialization.
 */
package io.codigo.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

import java.util.List;

final class AutoValue_Condition extends Condition {

  private final MatcherGroup matcherGroup;

  private final ImmutableList<Partition> partitions;

  private AutoValue_Condition(
      MatcherGroup matcherGroup,
      ImmutableList<Partition> partitions) {
    if (matcherGroup == null) {
      throw new NullPointerException("Null matcherGroup");
    }
    this.matcherGroup = matcherGroup;
    if (partitions == null) {
      throw new NullPointerException("Null partitions");
    }
    this.partitions = partitions;
  }

  @JsonProperty
  @Override public MatcherGroup matcherGroup() {
    return matcherGroup;
  }

  @JsonProperty
  @Override public ImmutableList<Partition> partitions() {
    return partitions;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors of any Condition, so equality depends only on the matcher
    // group and the partition order, not on the concrete class.
    if (o instanceof Condition) {
      Condition that = (Condition) o;
      return (this.matcherGroup.equals(that.matcherGroup()))
           && (this.partitions.equals(that.partitions()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field in by multiplying the running value by 1000003 and XORing in that field's
    // hash; int overflow wraps silently.
    int h = 1;
    h *= 1000003;
    h ^= this.matcherGroup.hashCode();
    h *= 1000003;
    h ^= this.partitions.hashCode();
    return h;
  }

  static final class Builder extends Condition.Builder {
    private MatcherGroup matcherGroup;
    private ImmutableList<Partition> partitions;
    Builder() {
    }
    Builder(Condition source) {
      this.matcherGroup = source.matcherGroup();
      this.partitions = source.partitions();
    }
    @Override
    public Condition.Builder matcherGroup(MatcherGroup matcherGroup) {
      this.matcherGroup = matcherGroup;
      return this;
    }
    @Override
    public Condition.Builder partitions(List<Partition> partitions) {
      // ImmutableList.copyOf snapshots the caller's list, so later changes to it don't reach the
      // built value; a null list or null element throws NullPointerException.
      this.partitions = ImmutableList.copyOf(partitions);
      return this;
    }
    @Override
    public Condition build() {
      // Collects every missing name before throwing, so a builder with neither property set
      // reports "Missing required properties: matcherGroup partitions" in one exception.
      String missing = "";
      if (this.matcherGroup == null) {
        missing += " matcherGroup";
      }
      if (this.partitions == null) {
        missing += " partitions";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Condition(
          this.matcherGroup,
          this.partitions);
    }
  }

}
