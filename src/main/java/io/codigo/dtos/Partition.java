/*
 * Immutable pairing of a treatment name with a size from 0 to 100, read from JSON through its
 * builder. toString prints it as size, "%:" and treatment, for example "30%:on".
 */
package io.codigo.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.google.auto.value.AutoValue;
import com.google.common.base.Preconditions;

@AutoValue
@JsonDeserialize(builder = AutoValue_Partition.Builder.class)
public abstract
class Partition {
    /**
     * Copies every property of seed, so one field can be changed and the value rebuilt with the
     * range check applied again.
     */
    public static Partition.Builder builder(Partition seed) {
        return new AutoValue_Partition.Builder(seed);
    }
    public static Partition.Builder builder() {
        return new AutoValue_Partition.Builder();
    }

    Partition() {}

    @JsonProperty public abstract String treatment();
    @JsonProperty public abstract int size();

    @Override
    public final String toString() {
        StringBuilder bldr = new StringBuilder();
        bldr.append(this.size());
        bldr.append("%:");
        bldr.append(this.treatment());
        return bldr.toString();
    }

    @AutoValue.Builder
    @JsonPOJOBuilder(withPrefix = "")
    public abstract static class Builder {
        public abstract Builder treatment(String treatment);
        public abstract Builder size(int size);
        abstract Partition autobuild();
        public final Partition build() {
            Partition result = autobuild();
            // Both bounds are inclusive: 0 and 100 build, while -1 or 101 throw
            // IllegalArgumentException.
            Preconditions.checkArgument(result.size() <= 100, "Partition.size() MUST BE less than 100: " + result.size());
            Preconditions.checkArgument(result.size() >=  0, "Partition.size() MUST BE >= 0: " + result.size());
            return result;
        }

    }
}
