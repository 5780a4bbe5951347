/*
 * Immutable, JSON-readable value implementing SDKSettings: an optional id, an org id and two
 * polling intervals in seconds. builder(seed) copies any SDKSettings implementation into this
 * form. type() returns a fixed tag that is kept out of JSON.
 */
package io.codigo.dtos;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.google.auto.value.AutoValue;

import io.codigo.models.SDKSettings;

import javax.annotation.Nullable;

@AutoValue
@JsonDeserialize(builder = AutoValue_SDKSettingsDTO.Builder.class)
public
abstract class SDKSettingsDTO implements SDKSettings {

    /**
     * A seed that is already this class goes through the generated copy constructor. Any other
     * implementation has only id, orgId and the two intervals read from it one by one. An id left
     * null by the seed is accepted because id is nullable.
     */
    public static Builder builder(SDKSettings seed) {
        if (seed instanceof SDKSettingsDTO) {
            return new AutoValue_SDKSettingsDTO.Builder((SDKSettingsDTO) seed);
        }
        return new AutoValue_SDKSettingsDTO.Builder()
                .id(seed.id())
                .orgId(seed.orgId())
                .fetchFeatureChangesEveryNSeconds(seed.fetchFeatureChangesEveryNSeconds())
                .fetchSegmentChangeEveryNSeconds(seed.fetchSegmentChangeEveryNSeconds());
    }

    public static Builder builder() {return new AutoValue_SDKSettingsDTO.Builder();}
    SDKSettingsDTO() {}

    @JsonProperty @Override @Nullable public abstract String id();
    @JsonIgnore @Override public String type() {return "SDKSettings";}

    @JsonProperty @Override public abstract String orgId();

    @JsonProperty @Override public abstract int fetchFeatureChangesEveryNSeconds();
    @JsonProperty @Override public abstract int fetchSegmentChangeEveryNSeconds();

    @AutoValue.Builder
    @JsonPOJOBuilder(withPrefix = "")
    public abstract static class  Builder {
        public abstract Builder id(String id);
        public abstract Builder orgId(String orgId);

        public abstract Builder fetchFeatureChangesEveryNSeconds(int fetchFeatureChangesEveryNSeconds);
        public abstract Builder fetchSegmentChangeEveryNSeconds(int fetchSegmentChangeEveryNSeconds);

        public abstract SDKSettingsDTO build();
    }
}
