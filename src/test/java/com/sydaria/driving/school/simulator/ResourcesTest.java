/*
 * Walks by reflection every nested type class of the app's R and of the resources package's R,
 * checking that each id maps back to the same type and entry name. Every app layout is inflated
 * into one FrameLayout, and afterwards every R.id must be found somewhere in that combined tree,
 * so the id check depends on the layout loop running first.
 */
package com.sydaria.driving.school.simulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void everyIdResolvesToItsOwnResourceAndEachLayoutInflates() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Resources resources = context.getResources();
        FrameLayout screens = new FrameLayout(context);
        for (Class<?> r : new Class<?>[] {R.class, com.sydaria.driving.school.simulator.resources.R.class}) {
            for (Class<?> type : r.getClasses()) {
                for (Field field : type.getFields()) {
                    int id = field.getInt(null);
                    // For example, a field of R.drawable must name a resource whose type is
                    // "drawable".
                    assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
                    assertEquals(field.getName(), resources.getResourceEntryName(id));
                    // Only the app's own R.layout is inflated; layouts of the resources R are
                    // checked by name only.
                    if (type == R.layout.class) {
                        LayoutInflater.from(context).inflate(id, screens);
                    }
                }
            }
        }
        for (Field field : R.id.class.getFields()) {
            // The field name is the failure message, so a missing id is reported by name.
            assertNotNull(field.getName(), screens.findViewById(field.getInt(null)));
        }
    }
}
