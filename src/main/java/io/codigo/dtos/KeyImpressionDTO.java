/*
 * JSON-mapped implementation of KeyImpression carrying a key id, an optional key name, a treatment
 * and a time, deserialized through its builder. The builder(KeyImpression) factory copies a DTO
 * whole, but copies only keyId, treatment and time from any other implementation.
 */
package io.codigo.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import io.codigo.models.KeyImpression;

import javax.annotation.Nullable;

@JsonDeserialize(builder = AutoValue_KeyImpressionDTO.Builder.class)
public abstract class KeyImpressionDTO implements KeyImpression {
  
  public static Builder builder() {
    return new AutoValue_KeyImpressionDTO.Builder();
  }

  public static Builder builder(KeyImpression keyImpression) {
    // A DTO source is copied property by property through its own builder constructor, including
    // keyName.
    if (keyImpression instanceof KeyImpressionDTO) {
      return new AutoValue_KeyImpressionDTO.Builder((KeyImpressionDTO) keyImpression);
    }
    // keyName is not copied on this path, so it stays unset.
    return new AutoValue_KeyImpressionDTO.Builder()
        .keyId(keyImpression.keyId())
        .treatment(keyImpression.treatment())
        .time(keyImpression.time());
  }

  KeyImpressionDTO() {
  }

  
  /**
   * Both key fields may be null; treatment and time carry no such mark.
   */
  @Nullable @JsonProperty @Override public abstract String keyId();
  @Nullable @JsonProperty public abstract String keyName();
  
  @JsonProperty @Override public abstract String treatment();

  
  @JsonProperty @Override public abstract long time();
  
  @JsonPOJOBuilder(withPrefix = "")
  public abstract static class Builder {
    public abstract Builder keyId(String key);
    public abstract Builder keyName(String keyname);
    public abstract Builder treatment(String treatment);
    public abstract Builder time(long time);
    public abstract KeyImpressionDTO build();
  }
}
