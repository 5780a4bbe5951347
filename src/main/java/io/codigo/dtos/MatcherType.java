/*
 * Kinds of test a Matcher applies; each one selects the payload Matcher reads.
 */
package io.codigo.dtos;

public
enum MatcherType {
    ALL_KEYS,
    IN_SEGMENT,
    WHITELIST,

    // Numbers
    EQUAL_TO,
    GREATER_THAN_OR_EQUAL_TO,
    LESS_THAN_OR_EQUAL_TO,

    BETWEEN,

    IS_STRING,
}
