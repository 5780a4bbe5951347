// Stand-in for the client library, which can't be had here: it holds only the impressions mode
// that io.split.Main sets.
package io.split.client.impressions;

public interface ImpressionsManager {
    enum Mode {
        DEBUG
    }
}
