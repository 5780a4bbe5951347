// Stand-in for the client library, which can't be had here: the config that io.split.Main builds.
package io.split.client;

import io.split.client.impressions.ImpressionsManager;

public class SplitClientConfig {
    private final int blockUntilReadyTimeout;
    private final ImpressionsManager.Mode impressionsMode;

    private SplitClientConfig(int blockUntilReadyTimeout, ImpressionsManager.Mode impressionsMode) {
        this.blockUntilReadyTimeout = blockUntilReadyTimeout;
        this.impressionsMode = impressionsMode;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private int blockUntilReadyTimeout;
        private ImpressionsManager.Mode impressionsMode;

        public Builder setBlockUntilReadyTimeout(int milliseconds) {
            this.blockUntilReadyTimeout = milliseconds;
            return this;
        }

        public Builder impressionsMode(ImpressionsManager.Mode mode) {
            this.impressionsMode = mode;
            return this;
        }

        /**
         * Builds without checking anything, unlike the library's builder, which validates its
         * settings and throws on invalid ones.
         */
        public SplitClientConfig build() {
            return new SplitClientConfig(blockUntilReadyTimeout, impressionsMode);
        }
    }
}
