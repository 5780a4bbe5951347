/*
 * Checks that TestImpressionsDTO reads impressions from JSON, keeps each key impression as a
 * KeyImpressionDTO and survives a Jackson round trip. It also checks that KeyImpressionDTO.builder
 * can copy any KeyImpression, and that building from an existing TestImpressionsDTO does not carry
 * testName over.
 */
package io.codigo.dtos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.codigo.models.KeyImpression;

import org.junit.Test;

public class TestImpressionsDTOTest {

    @Test
    public void readsImpressionsAndCopiesThemWithATestName() throws Exception {
        String json = "{\"testId\": \"t1\", \"testName\": \"checkout\", \"keyImpressions\": ["
                + "{\"keyId\": \"k1\", \"keyName\": \"ann\", \"treatment\": \"on\", \"time\": 1000}]}";
        ObjectMapper mapper = new ObjectMapper();
        TestImpressionsDTO impressions = mapper.readValue(json, TestImpressionsDTO.class);

        KeyImpression key = impressions.keyImpressions().get(0);
        // The elements are typed as KeyImpression but are read as KeyImpressionDTO, which also
        // holds keyName.
        assertTrue(key instanceof KeyImpressionDTO);
        assertEquals("ann", ((KeyImpressionDTO) key).keyName());
        // id() returns the testId from the JSON, t1.
        assertEquals("t1", impressions.id());
        assertEquals(impressions, mapper.readValue(mapper.writeValueAsString(impressions), TestImpressionsDTO.class));

        // Copying through builder(impressions) leaves testName unset. Once checkout is set again,
        // the copy equals the original.
        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> TestImpressionsDTO.builder(impressions).build());
        assertEquals("Missing required properties: testName", e.getMessage());
        assertEquals(impressions, TestImpressionsDTO.builder(impressions).testName("checkout").build());
    }

    @Test
    public void copiesAPlainKeyImpressionWithoutKeyName() {
        // This KeyImpression offers no keyName, so the copy has a null keyName and keeps time 5.
        KeyImpression plain = new KeyImpression() {
            public String keyId() {return "k1";}
            public String treatment() {return "off";}
            public long time() {return 5;}
        };
        KeyImpressionDTO dto = KeyImpressionDTO.builder(plain).build();
        assertNull(dto.keyName());
        assertEquals(5, dto.time());
    }
}
