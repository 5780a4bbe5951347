/*
 * Exercises the feature-definition DTOs: Split with its conditions, Matcher, Partition and the
 * matcher data types. One test reads a sample definition from the split.json test resource. It
 * checks that copying through a builder and a Jackson round trip both give equal objects, and it
 * checks the rule text that toString prints. The other tests pin down what each builder rejects:
 * missing required properties, matcher data that does not fit the matcher type, and partition
 * sizes outside 0 to 100.
 */
package io.codigo.dtos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableList;

import io.codigo.models.Status;

import java.util.Collections;

import org.junit.Test;

public class SplitTest {
    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    public void readsWritesAndPrintsAFeatureDefinition() throws Exception {
        Split split = mapper.readValue(getClass().getResource("/split.json"), Split.class);

        // Split.builder(split) starts from an existing Split, so building it unchanged must equal
        // the source.
        assertEquals(Split.builder(split).build(), split);
        assertEquals(split, mapper.readValue(mapper.writeValueAsString(split), Split.class));
        // Conditions print in order as if and else if clauses, and the matchers of one condition
        // are joined by and. A negated matcher prints "is not", and each partition prints as
        // size%:treatment.
        assertEquals("if user is in [a, b] then split 50%:on,50%:off"
                + " else if user is in segment beta and user is not == 5 then split 100%:on"
                + " else if user.age is between 1 and 10 and user is x then split 100%:off", split.toString());
        // The second matcher of the second condition is the negated == 5 matcher, so its data type
        // is expected to be NUMBER.
        assertEquals(DataType.NUMBER, split.conditions().get(1).matcherGroup().matchers().get(1).getDataType());
    }

    @Test
    public void emptyConditionsPrintNoDefinition() {
        Split split = Split.builder().name("s").seed(1).status(Status.ARCHIVED).defaultTreatment("off")
                .conditions(Collections.emptyList()).build();
        // The builder accepts an empty condition list, and such a Split prints No Definition
        // instead of a rule.
        assertEquals("No Definition", split.toString());
    }

    @Test
    public void buildReportsEveryMissingRequiredProperty() {
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> Split.builder().build());
        // Every missing required property goes into one message, in the order shown, rather than
        // only the first one.
        assertEquals("Missing required properties: name seed status defaultTreatment conditions", e.getMessage());
        e = assertThrows(IllegalStateException.class, () -> Partition.builder().build());
        assertEquals("Missing required properties: treatment size", e.getMessage());
    }

    @Test
    public void matcherBuildChecksTheDataOfItsType() {
        WhitelistMatcherData whitelist = WhitelistMatcherData.builder().whitelist(ImmutableList.of("a")).build();
        UserDefinedSegmentMatcherData segment = UserDefinedSegmentMatcherData.builder().segmentName("s").build();

        // WHITELIST needs exactly its whitelist data: none at all, or extra segment data, is
        // rejected. IN_SEGMENT likewise refuses extra whitelist data, and ALL_KEYS takes no data.
        assertThrows(IllegalArgumentException.class, () -> Matcher.builder().matcherType(MatcherType.WHITELIST).build());
        assertThrows(IllegalArgumentException.class, () -> Matcher.builder().matcherType(MatcherType.WHITELIST)
                .whitelistMatcherData(whitelist).userDefinedSegmentMatcherData(segment).build());
        assertThrows(IllegalArgumentException.class, () -> Matcher.builder().matcherType(MatcherType.IN_SEGMENT)
                .userDefinedSegmentMatcherData(segment).whitelistMatcherData(whitelist).build());
        assertThrows(IllegalArgumentException.class, () -> Matcher.builder().matcherType(MatcherType.ALL_KEYS)
                .userDefinedSegmentMatcherData(segment).build());
        // For these types a missing data object fails with NullPointerException, not
        // IllegalArgumentException.
        for (MatcherType type : new MatcherType[] {MatcherType.EQUAL_TO, MatcherType.BETWEEN, MatcherType.IS_STRING}) {
            assertThrows(NullPointerException.class, () -> Matcher.builder().matcherType(type).build());
        }
        Matcher between = Matcher.builder().matcherType(MatcherType.BETWEEN)
                .betweenMatcherData(BetweenMatcherData.builder().dataType(DataType.DATETIME).start(1).end(2).build()).build();
        // A BETWEEN matcher takes its data type from its betweenMatcherData, here DATETIME.
        assertEquals(DataType.DATETIME, between.getDataType());
        // ALL_KEYS prints as membership of a segment named all.
        assertEquals("user is in segment all", Matcher.builder().matcherType(MatcherType.ALL_KEYS).build().toString());
    }

    @Test
    public void partitionSizeMustLieBetweenZeroAndHundred() {
        // Both bounds, 0 and 100, are accepted, and 100 with treatment on prints as 100%:on. The
        // sizes 101 and -1 are rejected.
        assertEquals("100%:on", Partition.builder().treatment("on").size(100).build().toString());
        assertEquals(0, Partition.builder().treatment("on").size(0).build().size());
        assertThrows(IllegalArgumentException.class, () -> Partition.builder().treatment("on").size(101).build());
        assertThrows(IllegalArgumentException.class, () -> Partition.builder().treatment("on").size(-1).build());
    }

    @Test
    public void jsonWithoutARequiredPropertyIsRejected() {
        // The exact exception type is left open; only the message must name negate as missing, so
        // a matcher read from JSON has to carry negate.
        Exception e = assertThrows(Exception.class,
                () -> mapper.readValue("{\"matcherType\": \"ALL_KEYS\"}", Matcher.class));
        assertTrue(e.getMessage(), e.getMessage().contains("Missing required properties: negate"));
    }
}
