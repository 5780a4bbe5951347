// Stand-in for the client library, which can't be had here: it lists the definitions read from
// the local file.
package io.split.client;

import java.util.ArrayList;
import java.util.List;

public class SplitManager {
    private final List<String> splitNames;

    SplitManager(List<String> splitNames) {
        this.splitNames = splitNames;
    }

    /**
     * The names of the definitions, in file order.
     */
    public List<String> splitNames() {
        return new ArrayList<>(splitNames);
    }
}
