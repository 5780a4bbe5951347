/*
 * Immutable record of the keys added to and removed from a named segment between change numbers
 * since and till, read from JSON through its builder. build enforces how since, till and the two
 * lists relate. noChanges yields the empty result in which till equals since.
 */
package io.codigo.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.google.auto.value.AutoValue;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

@AutoValue
@JsonDeserialize(builder = AutoValue_SegmentChange.Builder.class)
public abstract
class SegmentChange {

    /**
     * With till equal to since and both lists empty, the result passes every check in build for
     * any since, negative ones included.
     */
    public static SegmentChange noChanges(String segmentName, long since) {
        return new AutoValue_SegmentChange.Builder()
                .name(segmentName)
                .added(Collections.emptyList())
                .removed(Collections.emptyList())
                .since(since)
                .till(since)
                .build();
    }

    /**
     * The lists default to empty, so a payload that omits added or removed still builds.
     */
    public static Builder builder() {
        return new AutoValue_SegmentChange.Builder().added(Collections.emptyList()).removed(Collections.emptyList());
    }

    SegmentChange() {
    }
    @Nullable public abstract String id();

    @JsonProperty public abstract String name();
    @JsonProperty public abstract ImmutableList<String> added();
    @JsonProperty public abstract ImmutableList<String> removed();

    @JsonProperty public abstract long since();
    @JsonProperty public abstract long till();

    @AutoValue.Builder
    @JsonPOJOBuilder(withPrefix = "")
    public static abstract class Builder {
        public abstract Builder id(String id);
        public abstract Builder name(String name);
        public abstract Builder added(List<String> added);
        public abstract Builder removed(List<String> removed);
        public abstract Builder since(long since);
        public abstract Builder till(long till);
        abstract SegmentChange autobuild();
        public final SegmentChange build() {
            SegmentChange result = autobuild();
            // Order is checked only when since is non-negative: since 5 with till 3 throws
            // IllegalArgumentException, while since -1 with till 3 passes.
            if (result.since() >= 0) {
                Preconditions.checkArgument(result.till() >= result.since(), "SegmentChange.till() MUST BE greater than or equal to SegmentChange.since()");
            }
            // Equal non-negative bounds mean nothing changed, so since 10, till 10 with added [k]
            // is rejected.
            if (result.till() == result.since() && result.till() >= 0) {
                Preconditions.checkArgument(result.added().isEmpty() && result.removed().isEmpty(), "When SegmentChange.till() == SegmentChange.since(), then SegmentChange.added() and SegmentChange.removed() MUST both be empty. They were not: " + result);
            }
            // A negative till allows no added or removed keys, whatever since is.
            if (result.till() < 0) {
                Preconditions.checkArgument(result.added().isEmpty() && result.removed().isEmpty(), "When SegmentChange.till() is less than zero, then SegmentChange should be empty. It was not: " + result);
            }
            return result;
        }
    }
}
