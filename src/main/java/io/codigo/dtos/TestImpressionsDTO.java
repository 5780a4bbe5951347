/*
 * Hand-written immutable value implementing TestImpressions: an optional test id, a required test
 * name and a list of key impressions stored as KeyImpressionDTO. Builder collects fields from
 * JSON, from setters or from another TestImpressions, converting each impression to
 * KeyImpressionDTO. build rejects a missing name or list before the constructor stores them.
 * equals and hashCode cover all three fields, and id() returns testId.
 */
package io.codigo.dtos;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import io.codigo.models.KeyImpression;
import io.codigo.models.TestImpressions;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

@JsonDeserialize(builder = TestImpressionsDTO.Builder.class)
public
final class TestImpressionsDTO implements TestImpressions {

    public static Builder builder() {return new Builder();}
    public static Builder builder(TestImpressions source) {return new Builder(source);}

    @JsonPOJOBuilder(withPrefix = "")
    public static final class Builder {
        @Nullable private String testId;
        private  String testName;
        private List<KeyImpressionDTO> keyImpressions;

        Builder() {
        }

        /**
         * testName is not copied from source, so it must be set before build or build throws
         * IllegalStateException.
         */
        Builder(TestImpressions source) {
            this.testId = source.testId();
            this.keyImpressions = source.keyImpressions().stream().map(k -> KeyImpressionDTO.builder(k).build())
                    .collect(Collectors.toList());
        }

        public Builder testId(String testId) {
            this.testId = testId;
            return this;
        }

        public Builder testName(String testName) {
            this.testName = testName;
            return this;
        }

        /**
         * Rebuilds each element through KeyImpressionDTO.builder(k).build(); when reading JSON,
         * contentAs makes Jackson create the elements as KeyImpressionDTO.
         */
        @JsonDeserialize(contentAs = KeyImpressionDTO.class)
        public Builder keyImpressions(List<KeyImpression> keyImpressions) {
            this.keyImpressions = keyImpressions.stream().map(k -> KeyImpressionDTO.builder(k).build())
                    .collect(Collectors.toList());
            return this;
        }

        /**
         * Keeps the caller's list itself without conversion, so later changes to that list show in
         * the built value; hidden from JSON so that Jackson uses keyImpressions.
         */
        @JsonIgnore
        public Builder keyImpressionsDTO(List<KeyImpressionDTO> keyImpressions) {
            this.keyImpressions = keyImpressions;
            return this;
        }

        public TestImpressionsDTO build() {
            // Collects every missing name so a single exception lists them all; with neither set,
            // the message is "Missing required properties: testName keyImpressions".
            String missing = "";
            if (this.testName == null) {
                missing += " testName";
            }
            if (this.keyImpressions == null) {
                missing += " keyImpressions";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new TestImpressionsDTO(
                    this.testId,
                    this.testName,
                    this.keyImpressions);
        }
    }

    @Nullable private final String testId;
    private final String testName;
    private final List<KeyImpressionDTO> keyImpressions;

    private TestImpressionsDTO(
            @Nullable String testId,
             String testName,
             List<KeyImpressionDTO> keyImpressions) {
        this.testId = testId;
        if (testName == null) {
            throw new NullPointerException("Null testName");
        }
        this.testName = testName;
        if (keyImpressions == null) {
            throw new NullPointerException("Null keyImpressions");
        }
        this.keyImpressions = keyImpressions;
    }
    @Override
    @Nullable
    @JsonProperty
    public String testId() {
        return testId;
    }

    @Nullable
    @JsonProperty
    public String testName() {
        return testName;
    }

    @Override
    @JsonProperty
    @JsonDeserialize(contentAs = KeyImpressionDTO.class)
    public List<KeyImpression> keyImpressions() {
        // Returns a new list on each call, so changing it does not alter this value; the elements
        // themselves are shared.
        return keyImpressions.stream().collect(Collectors.toList());
    }

    @JsonIgnore
    public List<KeyImpressionDTO> keyImpressionsDTOs() {
        return keyImpressions;
    }

    @Override
    @JsonIgnore public String type() {
        return "TestImpressions";
    }

    @Override
    @JsonIgnore
    public final String id() {
        return this.testId();
    }

    @Override
    public String toString() {
        return "TestImpressionsDTO{"
                + "testId=" + testId + ", "
                + "testName=" + testName + ", "
                + "keyImpressions=" + keyImpressions
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TestImpressionsDTO) {
            TestImpressionsDTO that = (TestImpressionsDTO) o;
            // A null testId matches only a null testId. The lists are compared element by element,
            // so a stored list and its copy from keyImpressions() compare equal.
            return ((this.testId == null) ? (that.testId() == null) : this.testId.equals(that.testId()))
                    && this.testName.equals(that.testName())
                    && this.keyImpressions.equals(that.keyImpressions());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes in the same three fields that equals compares, so equal values hash alike; a null
        // testId contributes 0.
        int h = 1;
        h *= 1000003;
        h *= 1000003;
        h ^= (testId == null) ? 0 : this.testId.hashCode();
        h *= 1000003;
        h ^= this.testName.hashCode();
        h *= 1000003;
        h ^= this.keyImpressions.hashCode();
        return h;
    }

}
