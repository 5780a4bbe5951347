// Stand-in for the client library, which can't be had here: it hands out one client and one
// manager over the definitions that SplitFactoryBuilder read.
package io.split.client;

public class SplitFactory {
    private final SplitClient client;
    private final SplitManager manager;

    SplitFactory(SplitClient client, SplitManager manager) {
        this.client = client;
        this.manager = manager;
    }

    public SplitClient client() {
        return client;
    }

    public SplitManager manager() {
        return manager;
    }
}
