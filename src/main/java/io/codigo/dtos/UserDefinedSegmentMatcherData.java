/*
 * Declares an immutable value holding a single segment name. It is created through builder(), and
 * Jackson reads it through the AutoValue_UserDefinedSegmentMatcherData.Builder named in
 * @JsonDeserialize.
 */
package io.codigo.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = AutoValue_UserDefinedSegmentMatcherData.Builder.class)
public abstract
class UserDefinedSegmentMatcherData {

    public static Builder builder() {return new AutoValue_UserDefinedSegmentMatcherData.Builder();}
    UserDefinedSegmentMatcherData() {}

    @JsonProperty public abstract String segmentName();

    /**
     * withPrefix = "" makes Jackson call segmentName(...) for the JSON segmentName property
     * instead of looking for withSegmentName(...).
     */
    @AutoValue.Builder
    @JsonPOJOBuilder(withPrefix = "")
    public static abstract class Builder {
        public abstract Builder segmentName(String segmentName);

        public abstract UserDefinedSegmentMatcherData build();
    }
}
