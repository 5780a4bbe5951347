/*
 * Value class holding an ordered list of strings; equality, hashing and toString all depend on
 * that list alone. The builder copies the given list into an ImmutableList, and build() refuses to
 * proceed if no list was ever set.
 */
package io.codigo.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

import java.util.List;

final class AutoValue_WhitelistMatcherData extends WhitelistMatcherData {

  private final ImmutableList<String> whitelist;

  private AutoValue_WhitelistMatcherData(
      ImmutableList<String> whitelist) {
    if (whitelist == null) {
      throw new NullPointerException("Null whitelist");
    }
    this.whitelist = whitelist;
  }

  @JsonProperty
  @Override public ImmutableList<String> whitelist() {
    return whitelist;
  }

  @Override
  public String toString() {
    // Uses the list's own toString, so a list of a and b gives WhitelistMatcherData{whitelist=[a,
    // b]}.
    return "WhitelistMatcherData{"
        + "whitelist=" + whitelist
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WhitelistMatcherData) {
      WhitelistMatcherData that = (WhitelistMatcherData) o;
      // List equality is ordered and element by element, so [a, b] and [b, a] differ, and
      // duplicates count.
      return (this.whitelist.equals(that.whitelist()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.whitelist.hashCode();
    return h;
  }

  static final class Builder extends WhitelistMatcherData.Builder {
    private ImmutableList<String> whitelist;
    Builder() {
    }
    Builder(WhitelistMatcherData source) {
      this.whitelist = source.whitelist();
    }
    @Override
    public WhitelistMatcherData.Builder whitelist(List<String> whitelist) {
      // Copies the argument so later changes to the caller's list don't reach the builder; Guava
      // throws NullPointerException for a null list or element. An empty list is accepted and
      // counts as set.
      this.whitelist = ImmutableList.copyOf(whitelist);
      return this;
    }
    @Override
    public WhitelistMatcherData build() {
      // Only an unset list fails here, with the message "Missing required properties: whitelist".
      String missing = "";
      if (this.whitelist == null) {
        missing += " whitelist";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_WhitelistMatcherData(
          this.whitelist);
    }
  }

}
