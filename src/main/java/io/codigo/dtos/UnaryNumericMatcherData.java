/*
 * Immutable numeric operand for Matcher comparisons: a long value and an optional DataType, read
 * from JSON through its builder. of(value) leaves dataType null, which Matcher.getDataType reads
 * as NUMBER.
 */
package io.codigo.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

@AutoValue
@JsonDeserialize(builder = AutoValue_UnaryNumericMatcherData.Builder.class)
public
abstract class UnaryNumericMatcherData {

    public static UnaryNumericMatcherData of(long value) {
        return builder().value(value).build();
    }

    public static Builder builder() {return new AutoValue_UnaryNumericMatcherData.Builder();}
    UnaryNumericMatcherData() {}

    /**
     * A non-null value set here is returned unchanged by Matcher.getDataType.
     */
    @JsonProperty @Nullable public abstract DataType dataType();
    @JsonProperty public abstract long value();

    @AutoValue.Builder
    @JsonPOJOBuilder(withPrefix = "")
    public static abstract class Builder {
        public abstract Builder dataType(DataType dataType);
        public abstract Builder value(long value);

        public abstract UnaryNumericMatcherData build();
    }
}
