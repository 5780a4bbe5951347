// Stand-in for the client library, which can't be had here: instead of the hosted service it reads
// the definitions from the local JSON file named by the system property split.file, in the
// project's own DTO form: {"splits": [Split...], "segments": [SegmentChange...]}.
package io.split.client;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.codigo.dtos.SegmentChange;
import io.codigo.dtos.Split;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SplitFactoryBuilder {
    private static final String FILE_PROPERTY = "split.file";

    private static final class Definitions {
        public List<Split> splits = Collections.emptyList();
        public List<SegmentChange> segments = Collections.emptyList();
    }

    public static SplitFactory build(String apiToken, SplitClientConfig config) throws IOException, URISyntaxException {
        String file = System.getProperty(FILE_PROPERTY);
        if (file == null) {
            throw new IOException("The system property " + FILE_PROPERTY + " is not set: it must name the definitions file");
        }
        Definitions definitions;
        try {
            definitions = new ObjectMapper().readValue(new File(file), Definitions.class);
        } catch (IOException e) {
            throw new IOException("Cannot read the definitions file " + file + " (" + FILE_PROPERTY + "): " + e.getMessage(), e);
        }

        Map<String, Split> splits = new LinkedHashMap<>();
        for (Split split : definitions.splits) {
            splits.put(split.name(), split);
        }
        // Each segment's changes are applied in file order: added keys join, removed keys leave.
        Map<String, Set<String>> segments = new HashMap<>();
        for (SegmentChange change : definitions.segments) {
            Set<String> keys = segments.computeIfAbsent(change.name(), name -> new HashSet<>());
            keys.addAll(change.added());
            keys.removeAll(change.removed());
        }
        return new SplitFactory(new SplitClient(splits, segments), new SplitManager(new ArrayList<>(splits.keySet())));
    }
}
