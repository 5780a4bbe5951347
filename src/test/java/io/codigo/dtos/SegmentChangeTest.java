/*
 * Checks the SegmentChange DTO: the noChanges factory, a Jackson round trip that must give back an
 * equal object, and the rules its builder enforces on since and till, with and without added or
 * removed keys.
 */
package io.codigo.dtos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableList;

import org.junit.Test;

public class SegmentChangeTest {

    @Test
    public void buildsNoChangesAndReadsJson() throws Exception {
        // noChanges is expected to keep the given till, here 5, and leave both the added and the
        // removed lists empty.
        SegmentChange none = SegmentChange.noChanges("beta", 5);
        assertEquals(5, none.till());
        assertTrue(none.added().isEmpty() && none.removed().isEmpty());

        SegmentChange change = SegmentChange.builder().name("beta").added(ImmutableList.of("a")).since(5).till(9).build();
        ObjectMapper mapper = new ObjectMapper();
        // Writing and then reading back must give an equal object, so equals and the JSON property
        // names have to agree in both directions.
        assertEquals(change, mapper.readValue(mapper.writeValueAsString(change), SegmentChange.class));
    }

    @Test
    public void buildEnforcesTheSinceAndTillRules() {
        ImmutableList<String> added = ImmutableList.of("a");
        // A since of -1 with a till of 10 and one added key builds, and till keeps its value.
        assertEquals(10, SegmentChange.builder().name("s").added(added).since(-1).till(10).build().till());
        // A till below since fails even with no keys. A till equal to since fails once a key is
        // added or removed, both at 5 and at -1.
        assertThrows(IllegalArgumentException.class, () -> SegmentChange.builder().name("s").since(5).till(4).build());
        assertThrows(IllegalArgumentException.class,
                () -> SegmentChange.builder().name("s").added(added).since(5).till(5).build());
        assertThrows(IllegalArgumentException.class,
                () -> SegmentChange.builder().name("s").removed(added).since(-1).till(-1).build());
        // When since and till are both left out, one message names each of them, in that order.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> SegmentChange.builder().name("s").build());
        assertEquals("Missing required properties: since till", e.getMessage());
    }
}
