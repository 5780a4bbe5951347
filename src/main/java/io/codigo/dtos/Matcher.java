/*
 * Immutable, JSON-readable description of one targeting test: an optional key selector, a matcher
 * type, a negate flag and one payload for each kind of test. Builder.build checks that the payload
 * the chosen type needs is present before returning the value. toString renders a readable clause
 * such as "user is in segment beta". getDataType reports whether the comparison is numeric or
 * textual. Both methods switch on matcherType and read only the payload that type uses.
 */
package io.codigo.dtos;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.google.auto.value.AutoValue;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

@AutoValue
@JsonDeserialize(builder = AutoValue_Matcher.Builder.class)
public
abstract class Matcher {


    /**
     * Presets negate to false, so callers and JSON input that omit negate still build; the other
     * required properties must be set before build.
     */
    public static Matcher.Builder builder() {
        return new AutoValue_Matcher.Builder().negate(false);
    }

    Matcher() {
    }

    /**
     * When this is absent, toString names the subject "user".
     */
    @JsonProperty
    @Nullable
    public abstract KeySelector keySelector();

    @JsonProperty public abstract MatcherType matcherType();
    @JsonProperty public abstract boolean negate();

    /**
     * The payload accessors are all nullable; matcherType decides which one is read, and build
     * checks only the payloads that type requires.
     */
    @JsonProperty @Nullable public abstract UserDefinedSegmentMatcherData userDefinedSegmentMatcherData();
    @JsonProperty @Nullable public abstract WhitelistMatcherData whitelistMatcherData();
    @JsonProperty @Nullable public abstract UnaryNumericMatcherData unaryNumericMatcherData();
    @JsonProperty @Nullable public abstract BetweenMatcherData betweenMatcherData();
    @JsonProperty @Nullable public abstract UnaryStringMatcherData unaryStringMatcherData();

    @Override
    public final String toString() {
        StringBuilder bldr = new StringBuilder();


        // The subject is the selector's trafficType, with "." and the attribute appended when an
        // attribute is set; with no selector it is "user".
        if (keySelector() != null) {
            bldr.append(keySelector().trafficType());
            if (keySelector().attribute() != null) {
                bldr.append(".");
                bldr.append(keySelector().attribute());
            }
        } else {
            bldr.append("user");
        }

        bldr.append(negate() ? " is not " : " is ");

        // Example: with negate true, WHITELIST holding [a, b] and no selector, the result is "user
        // is not in [a, b]".
        switch (matcherType()) {
            case WHITELIST:
                bldr.append("in ");
                bldr.append("[");
                // count drops the separator before the first item, so entries are joined by ", "
                // with none at either end.
                int count = 0;
                for (String item : whitelistMatcherData().whitelist()) {
                    if (count != 0) {
                        bldr.append(", ");
                    }
                    bldr.append(item);
                    count++;
                }
                bldr.append("]");
                break;
            case IN_SEGMENT:
                bldr.append("in segment ");
                bldr.append(userDefinedSegmentMatcherData().segmentName());
                break;
            case ALL_KEYS:
                bldr.append("in segment all");
                break;

            case EQUAL_TO:
                bldr.append("== ");
                bldr.append(unaryNumericMatcherData().value());
                break;

            case GREATER_THAN_OR_EQUAL_TO:
                bldr.append(">= ");
                bldr.append(unaryNumericMatcherData().value());
                break;

            case LESS_THAN_OR_EQUAL_TO:
                bldr.append("<= ");
                bldr.append(unaryNumericMatcherData().value());
                break;

            case BETWEEN:
                bldr.append("between ");
                bldr.append(betweenMatcherData().start());
                bldr.append(" and ");
                bldr.append(betweenMatcherData().end());
                break;

            // IS_STRING appends the raw value with no operator, giving text like "user is
            // premium".
            case IS_STRING:
                bldr.append(unaryStringMatcherData().value());
                break;

            // Reached only for a MatcherType constant that has no case above; toString then throws
            // instead of returning partial text.
            default:
                throw new IllegalArgumentException("Cannot tell what type: " + matcherType());
        }

        return bldr.toString();
    }

    /**
     * For the three unary numeric types and BETWEEN, the data type comes from the payload and
     * falls back to NUMBER when it is null; every other type yields STRING. The method relies on
     * build having ensured that those payloads are non-null.
     */
    @JsonIgnore public final DataType getDataType() {
        switch (this.matcherType()) {
            case EQUAL_TO:
            case GREATER_THAN_OR_EQUAL_TO:
            case LESS_THAN_OR_EQUAL_TO:
                DataType result = this.unaryNumericMatcherData().dataType();
                result = result == null ? DataType.NUMBER : result;
                return result;
            case BETWEEN:
                result = this.betweenMatcherData().dataType();
                result = result == null ? DataType.NUMBER : result;
                return result;
            default:
                return DataType.STRING;
        }

    }

    @AutoValue.Builder
    @JsonPOJOBuilder(withPrefix = "")
    public static
    abstract class Builder {
        public abstract Builder keySelector(KeySelector keys);
        public abstract Builder negate(boolean negate);
        public abstract Builder matcherType(MatcherType matcherType);
        public abstract MatcherType matcherType();
        public abstract Builder userDefinedSegmentMatcherData(UserDefinedSegmentMatcherData userDefinedSegmentMatcherData);
        public abstract UserDefinedSegmentMatcherData userDefinedSegmentMatcherData();
        public abstract Builder whitelistMatcherData(WhitelistMatcherData whitelistMatcherData);
        public abstract WhitelistMatcherData whitelistMatcherData();
        public abstract Builder unaryNumericMatcherData(UnaryNumericMatcherData unaryNumericMatcherData);
        public abstract UnaryNumericMatcherData unaryNumericMatcherData();
        public abstract Builder betweenMatcherData(BetweenMatcherData betweenMatcherData);
        public abstract BetweenMatcherData betweenMatcherData();
        public abstract Builder unaryStringMatcherData(UnaryStringMatcherData unaryStringMatcherData);
        public abstract UnaryStringMatcherData unaryStringMatcherData();

        abstract Matcher autobuild();
        /**
         * autobuild runs the generated required-property checks first, and then the per-type
         * payload checks run. WHITELIST and IN_SEGMENT each require their own payload and forbid
         * the other's. ALL_KEYS forbids both. The numeric, between and string types only require
         * their payload. Payloads not named in a case are left unchecked. checkArgument failures
         * throw IllegalArgumentException and checkNotNull failures throw NullPointerException.
         */
        public final Matcher build() {
            Matcher matcher = autobuild();

            switch (matcher.matcherType()) {
                case WHITELIST:
                    Preconditions.checkArgument(matcher.whitelistMatcherData() != null,
                            "MatcherType is " + matcher.matcherType() + ". matcher.whitelistMatcherData() MUST NOT BE null");
                    Preconditions.checkArgument(matcher.userDefinedSegmentMatcherData() == null,
                            "MatcherType is " + matcher.matcherType() + ". matcher.userDefinedSegmentMatcherData() MUST BE null");
                    break;

                case IN_SEGMENT:
                    Preconditions.checkArgument(matcher.userDefinedSegmentMatcherData() != null,
                            "MatcherType is " + matcher.matcherType() + ". matcher.userDefinedSegmentMatcherData() MUST NOT BE null");
                    Preconditions.checkArgument(matcher.whitelistMatcherData() == null,
                            "MatcherType is " + matcher.matcherType() + ". matcher.whitelistMatcherData() MUST BE null");
                    break;

                case ALL_KEYS:
                    Preconditions.checkArgument(matcher.userDefinedSegmentMatcherData() == null,
                            "MatcherType is " + matcher.matcherType() + ". matcher.userDefinedSegmentMatcherData() MUST BE null");
                    Preconditions.checkArgument(matcher.whitelistMatcherData() == null,
                            "MatcherType is " + matcher.matcherType() + ". matcher.whitelistMatcherData() MUST BE null");
                    break;

                case EQUAL_TO:
                case GREATER_THAN_OR_EQUAL_TO:
                case LESS_THAN_OR_EQUAL_TO:
                    Preconditions.checkNotNull(matcher.unaryNumericMatcherData(), "We do not know what number to compare against");
                    break;

                case BETWEEN:
                    Preconditions.checkNotNull(matcher.betweenMatcherData(), "We do not start and end for between matcher");
                    break;

                case IS_STRING:
                    Preconditions.checkNotNull(matcher.unaryStringMatcherData(), "We do not have the string to match up with");
                    break;

                // A type without a case here is returned without any payload check.
                default:
                    break;
            }


            return matcher;
        }
    }
}
