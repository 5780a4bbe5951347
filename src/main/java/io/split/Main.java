/*
 * Builds a Split SDK factory that logs impressions in debug mode, waits until it is ready, prints
 * the split names, then evaluates one treatment every five seconds without end.
 */
package io.split;

import io.split.client.SplitClientConfig;
import io.split.client.SplitFactory;
import io.split.client.SplitFactoryBuilder;
import io.split.client.impressions.ImpressionsManager;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.concurrent.TimeoutException;

public class Main {
    public static void main(String[] args) throws IOException, URISyntaxException, TimeoutException, InterruptedException {
        String apitoken = "YOUR_SDK_KEY";
        // Build Factory
        SplitFactory splitFactory = SplitFactoryBuilder.build(apitoken, SplitClientConfig.builder().setBlockUntilReadyTimeout(30000).impressionsMode(ImpressionsManager.Mode.DEBUG).build());

        // Block Client to see if the SDK is ready
        splitFactory.client().blockUntilReady();
        // Runs only after blockUntilReady returns; past the 30000 ms limit it throws
        // TimeoutException instead.
        System.out.println(splitFactory.manager().splitNames());

        // Never exits; an interrupt during sleep ends it with InterruptedException.
        while (true) {

            String treatment = splitFactory.client().getTreatment("44708c9e-9c40-49de-bd8d-14b5a312981b", "pindonga123");
            System.out.println(treatment);
            Thread.sleep(5000);
        }
    }
}
