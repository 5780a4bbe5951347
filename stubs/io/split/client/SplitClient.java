// Stand-in for the client library, which can't be had here: it evaluates the definitions that
// SplitFactoryBuilder read from the local file.
package io.split.client;

import com.google.common.hash.Hashing;
import com.google.common.primitives.Longs;

import io.codigo.dtos.Condition;
import io.codigo.dtos.Matcher;
import io.codigo.dtos.Partition;
import io.codigo.dtos.Split;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeoutException;

/**
 * This stub is a class that only the factory here creates, through a package-private constructor,
 * whereas in the library SplitClient is an interface.
 */
public class SplitClient {
    private static final String CONTROL = "control";

    private final Map<String, Split> splits;
    private final Map<String, Set<String>> segments;

    SplitClient(Map<String, Split> splits, Map<String, Set<String>> segments) {
        this.splits = splits;
        this.segments = segments;
    }

    /**
     * The definitions are read when the factory is built, so the client is ready at once.
     */
    public void blockUntilReady() throws TimeoutException, InterruptedException {
    }

    public String getTreatment(String key, String split) {
        Split definition = splits.get(split);
        if (definition == null) {
            return CONTROL;
        }
        if (definition.killed()) {
            return definition.defaultTreatment();
        }
        for (Condition condition : definition.conditions()) {
            if (condition.matcherGroup().matchers().stream().allMatch(matcher -> matches(matcher, key))) {
                int hash = Hashing.murmur3_32_fixed(definition.seed()).hashString(key, StandardCharsets.UTF_8).asInt();
                long bucket = 1 + Math.abs((long) hash) % 100;
                int sum = 0;
                for (Partition partition : condition.partitions()) {
                    sum += partition.size();
                    if (sum >= bucket) {
                        return partition.treatment();
                    }
                }
                break;
            }
        }
        return definition.defaultTreatment();
    }

    /**
     * No attributes are passed, so a matcher on an attribute does not match; negate flips the
     * result.
     */
    private boolean matches(Matcher matcher, String key) {
        boolean onKey = matcher.keySelector() == null || matcher.keySelector().attribute() == null;
        return (onKey && matchesKey(matcher, key)) != matcher.negate();
    }

    private boolean matchesKey(Matcher matcher, String key) {
        switch (matcher.matcherType()) {
            case ALL_KEYS:
                return true;
            case WHITELIST:
                return matcher.whitelistMatcherData().whitelist().contains(key);
            case IN_SEGMENT:
                return segments.getOrDefault(matcher.userDefinedSegmentMatcherData().segmentName(), Collections.emptySet()).contains(key);
            case IS_STRING:
                return key.equals(matcher.unaryStringMatcherData().value());
            default:
                break;
        }
        Long number = Longs.tryParse(key);
        if (number == null) {
            return false;
        }
        switch (matcher.matcherType()) {
            case EQUAL_TO:
                return number == matcher.unaryNumericMatcherData().value();
            case GREATER_THAN_OR_EQUAL_TO:
                return number >= matcher.unaryNumericMatcherData().value();
            case LESS_THAN_OR_EQUAL_TO:
                return number <= matcher.unaryNumericMatcherData().value();
            case BETWEEN:
                return number >= matcher.betweenMatcherData().start() && number <= matcher.betweenMatcherData().end();
            default:
                return false;
        }
    }
}
