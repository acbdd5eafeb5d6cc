/*
 * Tests that the BuildConfig constants agree with each other and that every R resource id is
 * unique and shares its type bits with its siblings.
 */
package com.eldelin.app;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class AppTest {
    @Test
    public void buildConfigMatchesItsRules() {
        assertEquals(BuildConfig.class.getPackageName(), BuildConfig.APPLICATION_ID);
        assertEquals("debug".equals(BuildConfig.BUILD_TYPE), BuildConfig.DEBUG);
        String[] v = BuildConfig.VERSION_NAME.split("\\.");
        // The version code must equal major*10000+minor*100+patch, so "1.2.3" must give 10203.
        assertEquals(Integer.parseInt(v[0]) * 10000 + Integer.parseInt(v[1]) * 100
                + Integer.parseInt(v[2]), BuildConfig.VERSION_CODE);
    }

    @Test
    public void resourceIdsAreDistinctAndTyped() throws Exception {
        // Shared across every nested class, so a duplicate id anywhere fails.
        Set<Integer> ids = new HashSet<>();
        assertEquals(6, R.class.getClasses().length);
        for (Class<?> type : R.class.getClasses()) {
            Set<Integer> typeParts = new HashSet<>();
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertTrue(field.toString(), ids.add(id));
                // The high 16 bits hold the id's type, so 0x7f020001 gives 0x7f02.
                typeParts.add(id >>> 16);
            }
            assertEquals(type.getName(), 1, typeParts.size());
        }
    }
}
