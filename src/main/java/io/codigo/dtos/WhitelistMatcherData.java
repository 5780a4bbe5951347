/*
 * Declares an immutable value holding a list of strings, built through builder() and deserialized
 * by Jackson via AutoValue_WhitelistMatcherData.Builder.
 */
package io.codigo.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;

import java.util.List;

@AutoValue
@JsonDeserialize(builder = AutoValue_WhitelistMatcherData.Builder.class)
public abstract
class WhitelistMatcherData {

    public static Builder builder() {return new AutoValue_WhitelistMatcherData.Builder();}
    WhitelistMatcherData() {}

    @JsonProperty public abstract ImmutableList<String> whitelist();

    @AutoValue.Builder
    @JsonPOJOBuilder(withPrefix = "")
    public static abstract class Builder {
        /**
         * Accepts any List, while whitelist() exposes an ImmutableList; withPrefix = "" lets
         * Jackson call this method for the whitelist JSON property.
         */
        public abstract Builder whitelist(List<String> whitelist);

        public abstract WhitelistMatcherData build();
    }
}
