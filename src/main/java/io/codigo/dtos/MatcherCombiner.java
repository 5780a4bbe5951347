/*
 * Ways to join a MatcherGroup's matchers; AND is the only one.
 */
package io.codigo.dtos;

public
enum MatcherCombiner {
    AND
}
