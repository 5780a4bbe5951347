/*
 * Read-only settings view: ids, type, org id and two int intervals.
 */
package io.codigo.models;

public interface SDKSettings {
    String id();

    String type();

    String orgId();

    int fetchFeatureChangesEveryNSeconds();

    int fetchSegmentChangeEveryNSeconds();
}
