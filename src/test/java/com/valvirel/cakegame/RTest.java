/*
 * Checks that every id constant in R's nested classes appears, by type and name, in aapt's dump of
 * the packaged resources.
 */
package com.valvirel.cakegame;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Scanner;
import org.junit.Test;

public class RTest {
	@Test
	public void everyIdNamesAPackagedResource() throws Exception {
		// Stderr is merged so aapt's error text becomes the failure message.
		Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/cakegame.ap_").redirectErrorStream(true).start();
		// The \A delimiter makes next() return the whole output.
		String table = new Scanner(aapt.getInputStream(), "UTF-8").useDelimiter("\\A").next();
		assertTrue(table, aapt.waitFor() == 0);
		for (Class<?> type : R.class.getClasses()) {
			for (Field id : type.getFields()) {
				// Ids print as eight hex digits, e.g. 0x7f020000, matching the dump.
				String line = String.format("resource 0x%08x com.valvirel.cakegame:%s/%s:", id.getInt(null), type.getSimpleName(), id.getName());
				assertTrue(line, table.contains(line));
			}
		}
	}
}
