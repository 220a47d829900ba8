/*
 * Tests CacheMap and CacheList, the app's two caches. The first test checks how CacheMap keeps a
 * size limit, and what happens when the limit is turned off. The second checks how CacheList looks
 * up entries by key and by position, and how it handles a repeated key.
 */
package com.draneza.zzb.forms.baseUtil.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;

/**
 * The app's caches: a map that keeps its newest entries, and a keyed list.
 */
public class CacheTest {

    @Test
    public void mapDropsItsOldestEntryOverTheLimit() {
        CacheMap<String, Double> rates = new CacheMap<>(2);
        rates.put("USD", 7.1);
        rates.put("EUR", 7.8);
        rates.put("JPY", 0.05);
        // With a limit of 2, the third put drops "USD", the first key inserted, and the key set
        // keeps insertion order: EUR, then JPY.
        assertEquals(Arrays.asList("EUR", "JPY"), Arrays.asList(rates.keySet().toArray()));

        // A limit of -1 keeps all 200 entries, so a negative limit means the map is not bounded.
        CacheMap<String, Double> unlimited = new CacheMap<>(16, -1);
        for (int i = 0; i < 200; i++) {
            unlimited.put("k" + i, (double) i);
        }
        assertEquals(200, unlimited.size());
    }

    @Test
    public void listKeepsEntriesByKeyAndPosition() {
        CacheList<String, String> pages = new CacheList<>();
        pages.put("home", "首页");
        pages.put("kit", "工具");
        // A second put of an existing key adds another entry and does not replace the first one:
        // the list now holds three entries, and size is still 2 after "kit" is removed.
        pages.put("home", "首页2");

        // Lookup by key returns the earliest matching entry, so "home" still gives the first value
        // put.
        assertEquals("首页", pages.getCacheValue("home"));
        assertEquals("工具", pages.getCacheValue(1));
        assertEquals("kit", pages.getCacheTag(1));
        assertNull(pages.getCacheValue("none"));

        assertTrue(pages.removeCache("kit"));
        assertFalse(pages.removeCache("none"));
        assertEquals(2, pages.size());
        pages.clearCache();
        assertTrue(pages.isEmpty());
    }
}
