/*
 * Value class with final fields describing one matcher: a required matcher type and negate flag,
 * an optional key selector, and five optional data payloads. The constructor accepts any
 * combination of payloads; equals and hashCode treat each nullable field as equal only when both
 * sides are null or equal. The nested builder stores each setting, lets callers read back the type
 * and the payloads, and autobuild() checks the two required properties before passing everything
 * to the constructor. The getters are marked @JsonProperty, and a null payload is allowed on every
 * one of them.
 */
package io.codigo.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

final class AutoValue_Matcher extends Matcher {

  private final KeySelector keySelector;

  private final MatcherType matcherType;

  /**
   * Primitive here but boxed in the builder, so an unset flag can be told apart from false before
   * construction.
   */
  private final boolean negate;

  private final UserDefinedSegmentMatcherData userDefinedSegmentMatcherData;

  private final WhitelistMatcherData whitelistMatcherData;

  private final UnaryNumericMatcherData unaryNumericMatcherData;

  private final BetweenMatcherData betweenMatcherData;

  private final UnaryStringMatcherData unaryStringMatcherData;

  /**
   * Only matcherType is null-checked; the key selector and all five payloads may be null, and
   * equals and hashCode handle that case.
   */
  private AutoValue_Matcher(
      @Nullable KeySelector keySelector,
      MatcherType matcherType,
      boolean negate,
      @Nullable UserDefinedSegmentMatcherData userDefinedSegmentMatcherData,
      @Nullable WhitelistMatcherData whitelistMatcherData,
      @Nullable UnaryNumericMatcherData unaryNumericMatcherData,
      @Nullable BetweenMatcherData betweenMatcherData,
      @Nullable UnaryStringMatcherData unaryStringMatcherData) {
    this.keySelector = keySelector;
    if (matcherType == null) {
      throw new NullPointerException("Null matcherType");
    }
    this.matcherType = matcherType;
    this.negate = negate;
    this.userDefinedSegmentMatcherData = userDefinedSegmentMatcherData;
    this.whitelistMatcherData = whitelistMatcherData;
    this.unaryNumericMatcherData = unaryNumericMatcherData;
    this.betweenMatcherData = betweenMatcherData;
    this.unaryStringMatcherData = unaryStringMatcherData;
  }

  @JsonProperty
  @Nullable
  @Override public KeySelector keySelector() {
    return keySelector;
  }

  @JsonProperty
  @Override public MatcherType matcherType() {
    return matcherType;
  }

  @JsonProperty
  @Override public boolean negate() {
    return negate;
  }

  @JsonProperty
  @Nullable
  @Override public UserDefinedSegmentMatcherData userDefinedSegmentMatcherData() {
    return userDefinedSegmentMatcherData;
  }

  @JsonProperty
  @Nullable
  @Override public WhitelistMatcherData whitelistMatcherData() {
    return whitelistMatcherData;
  }

  @JsonProperty
  @Nullable
  @Override public UnaryNumericMatcherData unaryNumericMatcherData() {
    return unaryNumericMatcherData;
  }

  @JsonProperty
  @Nullable
  @Override public BetweenMatcherData betweenMatcherData() {
    return betweenMatcherData;
  }

  @JsonProperty
  @Nullable
  @Override public UnaryStringMatcherData unaryStringMatcherData() {
    return unaryStringMatcherData;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Matcher) {
      Matcher that = (Matcher) o;
      // Each nullable field matches only if both sides are null or equals holds, and negate is
      // compared with ==. Any Matcher subclass is compared through its accessors.
      return ((this.keySelector == null) ? (that.keySelector() == null) : this.keySelector.equals(that.keySelector()))
           && (this.matcherType.equals(that.matcherType()))
           && (this.negate == that.negate())
           && ((this.userDefinedSegmentMatcherData == null) ? (that.userDefinedSegmentMatcherData() == null) : this.userDefinedSegmentMatcherData.equals(that.userDefinedSegmentMatcherData()))
           && ((this.whitelistMatcherData == null) ? (that.whitelistMatcherData() == null) : this.whitelistMatcherData.equals(that.whitelistMatcherData()))
           && ((this.unaryNumericMatcherData == null) ? (that.unaryNumericMatcherData() == null) : this.unaryNumericMatcherData.equals(that.unaryNumericMatcherData()))
           && ((this.betweenMatcherData == null) ? (that.betweenMatcherData() == null) : this.betweenMatcherData.equals(that.betweenMatcherData()))
           && ((this.unaryStringMatcherData == null) ? (that.unaryStringMatcherData() == null) : this.unaryStringMatcherData.equals(that.unaryStringMatcherData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in the same order as equals, multiplies by 1000003 and XORs
    // in the field hash, using 0 for null. For example, the second multiply takes 1000003 *
    // 1000003, which wraps in int to -721379959.
    int h = 1;
    h *= 1000003;
    h ^= (keySelector == null) ? 0 : this.keySelector.hashCode();
    h *= 1000003;
    h ^= this.matcherType.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so flipping negate
    // changes the hash.
    h ^= this.negate ? 1231 : 1237;
    h *= 1000003;
    h ^= (userDefinedSegmentMatcherData == null) ? 0 : this.userDefinedSegmentMatcherData.hashCode();
    h *= 1000003;
    h ^= (whitelistMatcherData == null) ? 0 : this.whitelistMatcherData.hashCode();
    h *= 1000003;
    h ^= (unaryNumericMatcherData == null) ? 0 : this.unaryNumericMatcherData.hashCode();
    h *= 1000003;
    h ^= (betweenMatcherData == null) ? 0 : this.betweenMatcherData.hashCode();
    h *= 1000003;
    h ^= (unaryStringMatcherData == null) ? 0 : this.unaryStringMatcherData.hashCode();
    return h;
  }

  static final class Builder extends Matcher.Builder {
    private KeySelector keySelector;
    private MatcherType matcherType;
    /**
     * Boxed so that autobuild can tell "never set" (null) apart from an explicit false.
     */
    private Boolean negate;
    private UserDefinedSegmentMatcherData userDefinedSegmentMatcherData;
    private WhitelistMatcherData whitelistMatcherData;
    private UnaryNumericMatcherData unaryNumericMatcherData;
    private BetweenMatcherData betweenMatcherData;
    private UnaryStringMatcherData unaryStringMatcherData;
    Builder() {
    }
    /**
     * Copies every property, null payloads included, so a builder made from an existing Matcher
     * can autobuild without any further setter calls; negate is boxed from the source's primitive.
     */
    Builder(Matcher source) {
      this.keySelector = source.keySelector();
      this.matcherType = source.matcherType();
      this.negate = source.negate();
      this.userDefinedSegmentMatcherData = source.userDefinedSegmentMatcherData();
      this.whitelistMatcherData = source.whitelistMatcherData();
      this.unaryNumericMatcherData = source.unaryNumericMatcherData();
      this.betweenMatcherData = source.betweenMatcherData();
      this.unaryStringMatcherData = source.unaryStringMatcherData();
    }
    @Override
    public Matcher.Builder keySelector(KeySelector keySelector) {
      this.keySelector = keySelector;
      return this;
    }
    @Override
    public Matcher.Builder matcherType(MatcherType matcherType) {
      this.matcherType = matcherType;
      return this;
    }
    /**
     * Unlike the payload getters, which return null when unset, this getter throws
     * IllegalStateException until matcherType(...) has been called.
     */
    @Override
    public MatcherType matcherType() {
      if (matcherType == null) {
        throw new IllegalStateException("Property \"matcherType\" has not been set");
      }
      return matcherType;
    }
    @Override
    public Matcher.Builder negate(boolean negate) {
      this.negate = negate;
      return this;
    }
    @Override
    public Matcher.Builder userDefinedSegmentMatcherData(UserDefinedSegmentMatcherData userDefinedSegmentMatcherData) {
      this.userDefinedSegmentMatcherData = userDefinedSegmentMatcherData;
      return this;
    }
    /**
     * Returns whatever was last set, or null if nothing was; it never throws.
     */
    @Override
    public UserDefinedSegmentMatcherData userDefinedSegmentMatcherData() {
      return userDefinedSegmentMatcherData;
    }
    @Override
    public Matcher.Builder whitelistMatcherData(WhitelistMatcherData whitelistMatcherData) {
      this.whitelistMatcherData = whitelistMatcherData;
      return this;
    }
    @Override
    public WhitelistMatcherData whitelistMatcherData() {
      return whitelistMatcherData;
    }
    @Override
    public Matcher.Builder unaryNumericMatcherData(UnaryNumericMatcherData unaryNumericMatcherData) {
      this.unaryNumericMatcherData = unaryNumericMatcherData;
      return this;
    }
    @Override
    public UnaryNumericMatcherData unaryNumericMatcherData() {
      return unaryNumericMatcherData;
    }
    @Override
    public Matcher.Builder betweenMatcherData(BetweenMatcherData betweenMatcherData) {
      this.betweenMatcherData = betweenMatcherData;
      return this;
    }
    @Override
    public BetweenMatcherData betweenMatcherData() {
      return betweenMatcherData;
    }
    @Override
    public Matcher.Builder unaryStringMatcherData(UnaryStringMatcherData unaryStringMatcherData) {
      this.unaryStringMatcherData = unaryStringMatcherData;
      return this;
    }
    @Override
    public UnaryStringMatcherData unaryStringMatcherData() {
      return unaryStringMatcherData;
    }
    @Override
    public Matcher autobuild() {
      // Checks only matcherType and negate: a fresh builder with neither set throws "Missing
      // required properties: matcherType negate". The key selector and payloads pass through as
      // null when unset.
      String missing = "";
      if (this.matcherType == null) {
        missing += " matcherType";
      }
      if (this.negate == null) {
        missing += " negate";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Matcher(
          this.keySelector,
          this.matcherType,
          this.negate,
          this.userDefinedSegmentMatcherData,
          this.whitelistMatcherData,
          this.unaryNumericMatcherData,
          this.betweenMatcherData,
          this.unaryStringMatcherData);
    }
  }

}
