/*
 * Immutable definition of a named split: seed, status, killed flag, default treatment and an
 * ordered list of conditions, plus optional org, environment and traffic type fields. It is read
 * from JSON through its builder. toString renders the conditions as an if/else chain such as "if
 * c1 else if c2", or "No Definition" when there are none.
 */
package io.codigo.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;

import io.codigo.models.Status;

import java.util.List;

import javax.annotation.Nullable;

@AutoValue
@JsonDeserialize(builder = AutoValue_Split.Builder.class)
public abstract
class Split {

    /**
     * Copies every property of seed into a new builder, so one value can be changed and the split
     * rebuilt.
     */
    public static Builder builder(Split seed) {
        return new AutoValue_Split.Builder(seed);
    }
    /**
     * Presets killed to false so JSON without it still builds. name, seed, status,
     * defaultTreatment and conditions must still be set before build, or the generated check
     * throws.
     */
    public static Builder builder() {return new AutoValue_Split.Builder().killed(false);}

    Split() {}

    @Nullable @JsonProperty public abstract String orgId();
    @Nullable @JsonProperty public abstract String environment();
    @Nullable @JsonProperty public abstract String trafficTypeId();
    @Nullable @JsonProperty public abstract String trafficTypeName();
    @JsonProperty public abstract String name();
    @JsonProperty public abstract int seed();
    @JsonProperty public abstract Status status();
    @JsonProperty public abstract boolean killed();
    @JsonProperty public abstract String defaultTreatment();
    @JsonProperty public abstract ImmutableList<Condition> conditions();

    @Override
    public final String toString() {
        if (this.conditions().isEmpty()) {
            return "No Definition";
        }

        StringBuilder bldr = new StringBuilder();
        for (int i = 0; i < this.conditions().size(); i++) {
            if (i != 0) {
                bldr.append(" else ");
            }
            bldr.append("if ");
            bldr.append(conditions().get(i));
        }
        return bldr.toString();
    }

    @AutoValue.Builder
    @JsonPOJOBuilder(withPrefix = "")
    public static abstract class Builder {

        /**
         * The four deprecated setters fill nullable properties, so a split builds without any of
         * them.
         */
        @Deprecated
        public abstract Builder orgId(String orgId);

        @Deprecated
        public abstract Builder environment(String environment);

        @Deprecated
        public abstract Builder trafficTypeName(String trafficTypeName);

        @Deprecated
        public abstract Builder trafficTypeId(String trafficTypeId);

        public abstract Builder name(String name);
        public abstract Builder seed(int seed);
        public abstract Builder status(Status status);
        public abstract Builder killed(boolean killed);
        public abstract Builder defaultTreatment(String defaultTreatment);
        public abstract Builder conditions(List<Condition> conditions);
        public abstract Split build();
    }
}
