/*
 * Runs under Robolectric and walks every nested class of R by reflection, treating each public
 * field as a resource id. Each id must map back to its package, kind and field name, and common
 * kinds must also load.
 */
package com.bm.h5xnafdx01.chudian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    @Test
    public void everyIdResolvesToItsResource() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Resources resources = context.getResources();
        for (Class<?> type : R.class.getClasses()) {
            String kind = type.getSimpleName();
            for (Field field : type.getFields()) {
                // The fields are static, so no instance is passed.
                int id = field.getInt(null);
                // Style names have dots where field names have underscores, so a field Theme_App
                // is expected as style Theme.App.
                String name = kind.equals("style") ? field.getName().replace('_', '.') : field.getName();
                assertEquals(context.getPackageName() + ":" + kind + "/" + name, resources.getResourceName(id));
                // Kinds not listed get only the name check; color and style pass if no exception
                // is thrown.
                switch (kind) {
                    case "color": resources.getColor(id, null); break;
                    case "dimen": assertTrue(resources.getDimension(id) > 0); break;
                    case "drawable": assertNotNull(resources.getDrawable(id, null)); break;
                    case "layout": assertNotNull(LayoutInflater.from(context).inflate(id, null)); break;
                    case "raw":
                        try (InputStream in = resources.openRawResource(id)) {
                            // read returns -1 on an empty stream, so this needs at least one byte.
                            assertTrue(in.read() >= 0);
                        }
                        break;
                    case "string": assertTrue(resources.getString(id).length() > 0); break;
                    case "style": resources.newTheme().applyStyle(id, true); break;
                }
            }
        }
    }
}
