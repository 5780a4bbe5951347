/*
 * Holds one immutable split definition as a value that Jackson writes through the @JsonProperty
 * accessors. It has a required name, int seed, Status, killed flag, default treatment and list of
 * Condition values, plus four optional strings for org, environment and traffic type id and name.
 * The nested Builder is filled per property or copied from an existing Split. build() lists every
 * required property still unset before calling the private constructor, which again rejects null
 * reference fields. conditions is held as an ImmutableList, so the built value cannot be changed
 * through the list the caller passed in.
 */
package io.codigo.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

import io.codigo.models.Status;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Immutable feature definition. orgId, environment, trafficTypeId and trafficTypeName may be
 * null; every other property is required.
 */
final class AutoValue_Split extends Split {

  private final String orgId;

  private final String environment;

  private final String trafficTypeId;

  private final String trafficTypeName;

  private final String name;

  private final int seed;

  private final Status status;

  /**
   * A primitive boolean, so a built Split always has a definite killed value; the builder's
   * Boolean field is what tracks whether it was set.
   */
  private final boolean killed;

  private final String defaultTreatment;

  private final ImmutableList<Condition> conditions;

  private AutoValue_Split(
      @Nullable String orgId,
      @Nullable String environment,
      @Nullable String trafficTypeId,
      @Nullable String trafficTypeName,
      String name,
      int seed,
      Status status,
      boolean killed,
      String defaultTreatment,
      ImmutableList<Condition> conditions) {
    this.orgId = orgId;
    this.environment = environment;
    this.trafficTypeId = trafficTypeId;
    this.trafficTypeName = trafficTypeName;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.seed = seed;
    // Status is an enum, so this null check is its only validation; either ACTIVE or ARCHIVED is
    // accepted.
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.killed = killed;
    if (defaultTreatment == null) {
      throw new NullPointerException("Null defaultTreatment");
    }
    this.defaultTreatment = defaultTreatment;
    if (conditions == null) {
      throw new NullPointerException("Null conditions");
    }
    this.conditions = conditions;
  }

  @Nullable
  @JsonProperty
  @Override public String orgId() {
    return orgId;
  }

  @Nullable
  @JsonProperty
  @Override public String environment() {
    return environment;
  }

  @Nullable
  @JsonProperty
  @Override public String trafficTypeId() {
    return trafficTypeId;
  }

  @Nullable
  @JsonProperty
  @Override public String trafficTypeName() {
    return trafficTypeName;
  }

  @JsonProperty
  @Override public String name() {
    return name;
  }

  @JsonProperty
  @Override public int seed() {
    return seed;
  }

  @JsonProperty
  @Override public Status status() {
    return status;
  }

  @JsonProperty
  @Override public boolean killed() {
    return killed;
  }

  @JsonProperty
  @Override public String defaultTreatment() {
    return defaultTreatment;
  }

  @JsonProperty
  @Override public ImmutableList<Condition> conditions() {
    return conditions;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Split) {
      Split that = (Split) o;
      // The four optional strings are compared null-safely; the required ones are dereferenced
      // directly because the constructor refused null for each.
      return ((this.orgId == null) ? (that.orgId() == null) : this.orgId.equals(that.orgId()))
           && ((this.environment == null) ? (that.environment() == null) : this.environment.equals(that.environment()))
           && ((this.trafficTypeId == null) ? (that.trafficTypeId() == null) : this.trafficTypeId.equals(that.trafficTypeId()))
           && ((this.trafficTypeName == null) ? (that.trafficTypeName() == null) : this.trafficTypeName.equals(that.trafficTypeName()))
           && (this.name.equals(that.name()))
           && (this.seed == that.seed())
           && (this.status.equals(that.status()))
           && (this.killed == that.killed())
           && (this.defaultTreatment.equals(that.defaultTreatment()))
           && (this.conditions.equals(that.conditions()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (orgId == null) ? 0 : this.orgId.hashCode();
    h *= 1000003;
    h ^= (environment == null) ? 0 : this.environment.hashCode();
    h *= 1000003;
    h ^= (trafficTypeId == null) ? 0 : this.trafficTypeId.hashCode();
    h *= 1000003;
    h ^= (trafficTypeName == null) ? 0 : this.trafficTypeName.hashCode();
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    // seed enters the hash unchanged, so seed = 7 is XORed in as 7.
    h ^= this.seed;
    h *= 1000003;
    h ^= this.status.hashCode();
    h *= 1000003;
    // Maps true to 1231 and false to 1237, the same values Boolean.hashCode uses.
    h ^= this.killed ? 1231 : 1237;
    h *= 1000003;
    h ^= this.defaultTreatment.hashCode();
    h *= 1000003;
    // Condition's own hashCode drives this term through ImmutableList's element-wise hash, so it
    // must agree with Condition.equals for Split's equality and hashing to agree.
    h ^= this.conditions.hashCode();
    return h;
  }

  static final class Builder extends Split.Builder {
    private String orgId;
    private String environment;
    private String trafficTypeId;
    private String trafficTypeName;
    private String name;
    /**
     * Boxed seed and killed let null mean never set; a seed of 0 or killed = false given
     * explicitly still counts as set.
     */
    private Integer seed;
    private Status status;
    private Boolean killed;
    private String defaultTreatment;
    private ImmutableList<Condition> conditions;
    Builder() {
    }
    /**
     * Copies all ten properties, reusing source's conditions list as is because it is already an
     * ImmutableList.
     */
    Builder(Split source) {
      this.orgId = source.orgId();
      this.environment = source.environment();
      this.trafficTypeId = source.trafficTypeId();
      this.trafficTypeName = source.trafficTypeName();
      this.name = source.name();
      this.seed = source.seed();
      this.status = source.status();
      this.killed = source.killed();
      this.defaultTreatment = source.defaultTreatment();
      this.conditions = source.conditions();
    }
    @Override
    public Split.Builder orgId(String orgId) {
      this.orgId = orgId;
      return this;
    }
    @Override
    public Split.Builder environment(String environment) {
      this.environment = environment;
      return this;
    }
    @Override
    public Split.Builder trafficTypeName(String trafficTypeName) {
      this.trafficTypeName = trafficTypeName;
      return this;
    }
    @Override
    public Split.Builder trafficTypeId(String trafficTypeId) {
      this.trafficTypeId = trafficTypeId;
      return this;
    }
    @Override
    public Split.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public Split.Builder seed(int seed) {
      this.seed = seed;
      return this;
    }
    @Override
    public Split.Builder status(Status status) {
      this.status = status;
      return this;
    }
    @Override
    public Split.Builder killed(boolean killed) {
      this.killed = killed;
      return this;
    }
    @Override
    public Split.Builder defaultTreatment(String defaultTreatment) {
      this.defaultTreatment = defaultTreatment;
      return this;
    }
    @Override
    public Split.Builder conditions(List<Condition> conditions) {
      // copyOf throws NullPointerException for a null list or a null element, so a bad conditions
      // argument fails at this call, not in build().
      this.conditions = ImmutableList.copyOf(conditions);
      return this;
    }
    @Override
    public Split build() {
      // Only the six required properties are checked, so the four optional strings may stay null.
      // With name and status unset, the message is "Missing required properties: name status".
      String missing = "";
      if (this.name == null) {
        missing += " name";
      }
      if (this.seed == null) {
        missing += " seed";
      }
      if (this.status == null) {
        missing += " status";
      }
      if (this.killed == null) {
        missing += " killed";
      }
      if (this.defaultTreatment == null) {
        missing += " defaultTreatment";
      }
      if (this.conditions == null) {
        missing += " conditions";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxes seed and killed into the primitive constructor parameters; the checks above ensure
      // that both are non-null.
      return new AutoValue_Split(
          this.orgId,
          this.environment,
          this.trafficTypeId,
          this.trafficTypeName,
          this.name,
          this.seed,
          this.status,
          this.killed,
          this.defaultTreatment,
          this.conditions);
    }
  }

}
