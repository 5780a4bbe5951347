/*
 * Builds a factory from the definitions.json test resource, which is named through the split.file
 * system property. It then checks the names the manager lists and the treatments the client
 * returns for a few keys.
 */
package io.split.client;

import static org.junit.Assert.assertEquals;

import io.split.client.impressions.ImpressionsManager;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;

public class SplitFactoryBuilderTest {

    @Test
    public void evaluatesTheDefinitionsFile() throws Exception {
        // The property has to be set before build, which reads the file; it then stays set for the
        // rest of the JVM.
        System.setProperty("split.file", new File(getClass().getResource("/definitions.json").toURI()).getPath());
        SplitFactory factory = SplitFactoryBuilder.build("YOUR_SDK_KEY", SplitClientConfig.builder()
                .setBlockUntilReadyTimeout(30000).impressionsMode(ImpressionsManager.Mode.DEBUG).build());
        factory.client().blockUntilReady();

        // The names are expected in file order.
        assertEquals(Arrays.asList("pindonga123", "other"), factory.manager().splitNames());
        SplitClient client = factory.client();
        assertEquals("on", client.getTreatment("vip", "pindonga123"));
        assertEquals("beta", client.getTreatment("ann", "pindonga123"));
        assertEquals("off", client.getTreatment("bob", "pindonga123"));
        // A definition name that is not in the file gives control.
        assertEquals("control", client.getTreatment("vip", "missing"));
    }
}
