package app.mesh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LruFlagMapTest {
    @Test
    @SuppressWarnings("unchecked")
    public void keepsAtMost4096DroppingTheLeastRecentlyUsed() {
        LruFlagMap seen = new LruFlagMap(16, 0.75f, true);
        for (int i = 0; i < 4096; i++) {
            seen.put("seq" + i, Boolean.TRUE);
        }
        seen.get("seq0");
        seen.put("seq4096", Boolean.TRUE);

        assertEquals(4096, seen.size());
        assertTrue(seen.containsKey("seq0"));
        assertFalse(seen.containsKey("seq1"));
    }
}
