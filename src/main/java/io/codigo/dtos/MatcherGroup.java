/*
 * Immutable list of matchers joined by a single combiner, read from JSON through its builder.
 * toString joins the matchers' clauses with the lowercased combiner, for example "user is in [a]
 * and user is not in segment beta".
 */
package io.codigo.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

@AutoValue
@JsonDeserialize(builder = AutoValue_MatcherGroup.Builder.class)
public
abstract class MatcherGroup {


    /**
     * Defaults the combiner to AND and the matchers to an empty list, so JSON may omit both; an
     * empty group renders as an empty string.
     */
    public static MatcherGroup.Builder builder() {
        return new AutoValue_MatcherGroup.Builder()
                .combiner(MatcherCombiner.AND)
                .matchers(Collections.emptyList());
    }

    MatcherGroup() {
    }

    @JsonProperty public abstract MatcherCombiner combiner();
    @JsonProperty public abstract ImmutableList<Matcher> matchers();

    @Override
    public final String toString() {
        StringBuilder bldr = new StringBuilder();
        for (int i = 0; i < matchers().size(); i++) {
            if (i != 0) {
                bldr.append(' ');
                // The separator is the enum name in lower case, so AND gives " and ".
                bldr.append(combiner().toString().toLowerCase());
                bldr.append(' ');
            }
            bldr.append(this.matchers().get(i));
        }
        return bldr.toString();
    }

    @AutoValue.Builder
    @JsonPOJOBuilder(withPrefix = "")
    public static
    abstract class Builder {
        public abstract Builder combiner(MatcherCombiner combiner);
        public abstract Builder matchers(List<Matcher> matchers);
        public abstract ImmutableList<Matcher> matchers();

        public abstract MatcherGroup build();
    }
}
