/*
 * Value class with final fields pairing a combiner with an ordered list of matchers, compared and
 * hashed by both. The builder takes the two through chained setters and copies the list into an
 * ImmutableList. It lets callers read the list back before building, and build() reports every
 * unset property at once before the constructor rejects nulls.
 */
package io.codigo.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

import java.util.List;

final class AutoValue_MatcherGroup extends MatcherGroup {

  private final MatcherCombiner combiner;

  private final ImmutableList<Matcher> matchers;

  private AutoValue_MatcherGroup(
      MatcherCombiner combiner,
      ImmutableList<Matcher> matchers) {
    if (combiner == null) {
      throw new NullPointerException("Null combiner");
    }
    this.combiner = combiner;
    if (matchers == null) {
      throw new NullPointerException("Null matchers");
    }
    this.matchers = matchers;
  }

  @JsonProperty
  @Override public MatcherCombiner combiner() {
    return combiner;
  }

  @JsonProperty
  @Override public ImmutableList<Matcher> matchers() {
    return matchers;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Works against any MatcherGroup through its accessors; the list comparison is ordered and
    // element by element.
    if (o instanceof MatcherGroup) {
      MatcherGroup that = (MatcherGroup) o;
      return (this.combiner.equals(that.combiner()))
           && (this.matchers.equals(that.matchers()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in as h = (h * 1000003) ^ fieldHash, in the same order as equals, with
    // int wraparound.
    int h = 1;
    h *= 1000003;
    h ^= this.combiner.hashCode();
    h *= 1000003;
    h ^= this.matchers.hashCode();
    return h;
  }

  static final class Builder extends MatcherGroup.Builder {
    private MatcherCombiner combiner;
    private ImmutableList<Matcher> matchers;
    Builder() {
    }
    Builder(MatcherGroup source) {
      this.combiner = source.combiner();
      this.matchers = source.matchers();
    }
    @Override
    public MatcherGroup.Builder combiner(MatcherCombiner combiner) {
      this.combiner = combiner;
      return this;
    }
    @Override
    public MatcherGroup.Builder matchers(List<Matcher> matchers) {
      // Snapshots the argument so later changes to the caller's list don't leak in; Guava throws
      // NullPointerException for a null list or a null element.
      this.matchers = ImmutableList.copyOf(matchers);
      return this;
    }
    /**
     * Throws instead of returning null when matchers(...) hasn't been called, so a read from an
     * unfinished builder fails at that point.
     */
    @Override
    public ImmutableList<Matcher> matchers() {
      if (matchers == null) {
        throw new IllegalStateException("Property \"matchers\" has not been set");
      }
      return matchers;
    }
    @Override
    public MatcherGroup build() {
      // Names both absent properties in a single IllegalStateException, for example "Missing
      // required properties: combiner" when only the matchers were given.
      String missing = "";
      if (this.combiner == null) {
        missing += " combiner";
      }
      if (this.matchers == null) {
        missing += " matchers";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_MatcherGroup(
          this.combiner,
          this.matchers);
    }
  }

}
