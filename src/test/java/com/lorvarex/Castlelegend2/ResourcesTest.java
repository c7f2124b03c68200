/*
 * Checks that every id in the compiled R class resolves, through the packed resources, to an entry
 * of the same name and type.
 */
package com.lorvarex.Castlelegend2;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
	@Test
	public void everyFieldOfRNamesItsResource() throws Exception {
		Resources resources = RuntimeEnvironment.getApplication().getResources();
		int fields = 0;
		for (Class<?> type : R.class.getDeclaredClasses()) {
			for (Field field : type.getFields()) {
				// R fields are static ints, so no instance is needed.
				int id = field.getInt(null);
				assertEquals(field.getName(), resources.getResourceEntryName(id));
				// The nested class name must equal the resource type, e.g. R.string gives
				// "string".
				assertEquals(field.getName(), type.getSimpleName(), resources.getResourceTypeName(id));
				fields++;
			}
		}
		// A fixed count catches resources added or dropped on one side only.
		assertEquals(217, fields);
		assertEquals("QQ client is not installed", resources.getString(R.string.ssdk_qq_client_inavailable));
	}
}
