/*
 * Checks that SDKSettingsDTO copies any SDKSettings, reports its own type, survives a builder copy
 * and round-trips through Jackson JSON without a type property.
 */
package io.codigo.dtos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.codigo.models.SDKSettings;

import org.junit.Test;

public class SDKSettingsDTOTest {

    @Test
    public void copiesAnySettingsAndLeavesTypeOutOfJson() throws Exception {
        SDKSettings settings = new SDKSettings() {
            public String id() {return "id1";}
            public String type() {return "other";}
            public String orgId() {return "org";}
            public int fetchFeatureChangesEveryNSeconds() {return 30;}
            public int fetchSegmentChangeEveryNSeconds() {return 60;}
        };
        SDKSettingsDTO dto = SDKSettingsDTO.builder(settings).build();
        // The source reports "other", yet the DTO reports "SDKSettings", so type() does not come
        // from the copied settings.
        assertEquals("SDKSettings", dto.type());
        assertEquals(60, dto.fetchSegmentChangeEveryNSeconds());
        assertEquals(dto, SDKSettingsDTO.builder(dto).build());

        ObjectMapper mapper = new ObjectMapper();
        String json = mapper.writeValueAsString(dto);
        // A plain substring test: it would also trip on any written name or value containing
        // "type", which none of the names or the values id1, org, 30 and 60 do here.
        assertFalse(json, json.contains("type"));
        assertEquals(dto, mapper.readValue(json, SDKSettingsDTO.class));
    }
}
