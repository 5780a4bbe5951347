/*
 * Records one change to a named segment: lists of added and removed entries, since and till long
 * values, and an optional id. The Builder setters copy each incoming list into an ImmutableList,
 * so later edits to the caller's list do not reach the built value. autobuild() checks that name,
 * both lists, since and till were all set before calling the private constructor, which also
 * rejects a null name or list. Equality and hashing cover all six properties, list contents
 * included.
 */
package io.codigo.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Immutable segment change. name, added, removed, since and till are required; id may be null.
 */
final class AutoValue_SegmentChange extends SegmentChange {

  private final String id;

  private final String name;

  private final ImmutableList<String> added;

  private final ImmutableList<String> removed;

  private final long since;

  private final long till;

  private AutoValue_SegmentChange(
      @Nullable String id,
      String name,
      ImmutableList<String> added,
      ImmutableList<String> removed,
      long since,
      long till) {
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (added == null) {
      throw new NullPointerException("Null added");
    }
    this.added = added;
    if (removed == null) {
      throw new NullPointerException("Null removed");
    }
    this.removed = removed;
    this.since = since;
    this.till = till;
  }

  @Nullable
  @Override public String id() {
    return id;
  }

  @JsonProperty
  @Override public String name() {
    return name;
  }

  @JsonProperty
  @Override public ImmutableList<String> added() {
    return added;
  }

  @JsonProperty
  @Override public ImmutableList<String> removed() {
    return removed;
  }

  @JsonProperty
  @Override public long since() {
    return since;
  }

  @JsonProperty
  @Override public long till() {
    return till;
  }

  @Override
  public String toString() {
    return "SegmentChange{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "added=" + added + ", "
        + "removed=" + removed + ", "
        + "since=" + since + ", "
        + "till=" + till
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SegmentChange) {
      SegmentChange that = (SegmentChange) o;
      // ImmutableList.equals compares elements in order, so the same entries in a different order
      // make two changes unequal.
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && (this.name.equals(that.name()))
           && (this.added.equals(that.added()))
           && (this.removed.equals(that.removed()))
           && (this.since == that.since())
           && (this.till == that.till());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    // The list hash follows the List contract over the elements in order, so it agrees with the
    // element-wise equals above.
    h ^= this.added.hashCode();
    h *= 1000003;
    h ^= this.removed.hashCode();
    h *= 1000003;
    h ^= (int) ((this.since >>> 32) ^ this.since);
    h *= 1000003;
    h ^= (int) ((this.till >>> 32) ^ this.till);
    return h;
  }

  static final class Builder extends SegmentChange.Builder {
    private String id;
    private String name;
    private ImmutableList<String> added;
    private ImmutableList<String> removed;
    /**
     * Boxed so null can mark since or till as never set; zero is a valid value and passes the
     * check.
     */
    private Long since;
    private Long till;
    Builder() {
    }
    @Override
    public SegmentChange.Builder id(String id) {
      this.id = id;
      return this;
    }
    @Override
    public SegmentChange.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public SegmentChange.Builder added(List<String> added) {
      // ImmutableList.copyOf throws NullPointerException for a null list or any null element, so
      // such input fails here rather than at autobuild().
      this.added = ImmutableList.copyOf(added);
      return this;
    }
    @Override
    public SegmentChange.Builder removed(List<String> removed) {
      this.removed = ImmutableList.copyOf(removed);
      return this;
    }
    @Override
    public SegmentChange.Builder since(long since) {
      this.since = since;
      return this;
    }
    @Override
    public SegmentChange.Builder till(long till) {
      this.till = till;
      return this;
    }
    /**
     * Package-private rather than public. It reports every unset property together, e.g. "Missing
     * required properties: since till" when only those two were never given.
     */
    @Override
    SegmentChange autobuild() {
      String missing = "";
      if (this.name == null) {
        missing += " name";
      }
      if (this.added == null) {
        missing += " added";
      }
      if (this.removed == null) {
        missing += " removed";
      }
      if (this.since == null) {
        missing += " since";
      }
      if (this.till == null) {
        missing += " till";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SegmentChange(
          this.id,
          this.name,
          this.added,
          this.removed,
          this.since,
          this.till);
    }
  }

}
