/*
 * Uses reflection to check that each nested class of R keeps its int ids under one 0x7fXX prefix,
 * distinct per class, with no id repeated.
 */
package com.renrania.books829;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void eachTypeHasItsOwnPrefixAndIdsAreUnique() throws Exception {
    Set<Integer> prefixes = new HashSet<>();
    Set<Integer> ids = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Integer prefix = null;
      for (Field field : type.getDeclaredFields()) {
        // getInt(null) reads static fields only; an instance field would throw.
        int id = field.getInt(null);
        if (prefix == null) {
          // The first field fixes the class's prefix: id 0x7f030005 gives prefix 0x7f03.
          prefix = id >>> 16;
          assertEquals(type.getSimpleName(), 0x7f, prefix >>> 8);
          assertTrue("shared prefix " + type.getSimpleName(), prefixes.add(prefix));
        }
        assertEquals(field.getName(), (int) prefix, id >>> 16);
        assertTrue("duplicate id " + field.getName(), ids.add(id));
      }
    }
  }
}
