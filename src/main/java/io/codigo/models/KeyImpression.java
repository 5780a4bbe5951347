/*
 * Read-only view of an impression: key id, treatment and long time.
 */
package io.codigo.models;

public interface KeyImpression {
    String keyId();

    String treatment();

    long time();
}
