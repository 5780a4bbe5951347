/*
 * Immutable string operand for IS_STRING matchers, read from JSON through its builder;
 * Matcher.toString prints the value right after "is" or "is not".
 */
package io.codigo.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = AutoValue_UnaryStringMatcherData.Builder.class)
public abstract
class UnaryStringMatcherData {

    /**
     * Shortcut for builder().value(value).build(); value is not marked nullable, so AutoValue's
     * generated code rejects null.
     */
    public static UnaryStringMatcherData of(String value) {
        return builder().value(value).build();
    }

    public static Builder builder() {return new AutoValue_UnaryStringMatcherData.Builder();}
    UnaryStringMatcherData() {}

    @JsonProperty public abstract String value();

    @AutoValue.Builder
    @JsonPOJOBuilder(withPrefix = "")
    public static abstract class Builder {
        public abstract Builder value(String value);

        public abstract UnaryStringMatcherData build();
    }
}
