/*
 * Read-only view grouping key impressions under a test id, type and id.
 */
package io.codigo.models;

import java.util.List;

public interface TestImpressions {
    String testId();

    List<KeyImpression> keyImpressions();

    String type();

    String id();
}
