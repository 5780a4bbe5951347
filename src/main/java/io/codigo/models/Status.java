/*
 * Two states, ACTIVE and ARCHIVED; every built Split requires one.
 */
package io.codigo.models;

public enum Status {
    ACTIVE,
    ARCHIVED
}
