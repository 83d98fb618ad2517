/*
 * Reads every layout ID from R.layout by reflection and turns each layout name into a binding
 * class name. Layouts without that class are skipped. Each remaining layout is inflated and
 * checked for the generated Impl class and for non-null public view fields. The number of checked
 * layouts must then match a fixed count.
 */
package com.zalvenia.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Every layout that has a binding class inflates through DataBindingUtil into that class, with every field set. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyBoundLayoutInflatesWithAllFields() throws Exception {
        // Inflating through the app theme lets theme attributes used by the layouts resolve.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        int checked = 0;
        for (Field layout : R.layout.class.getFields()) {
            Class<?> bindingClass = bindingClassOf(layout.getName());
            if (bindingClass == null) {
                continue;
            }
            // The FrameLayout parent only supplies layout params to the root; false keeps the view
            // detached.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), new FrameLayout(context), false);
            assertNotNull(layout.getName(), binding);
            // The test expects the generated class to be the binding class name plus "Impl".
            assertEquals(layout.getName(), bindingClass.getName() + "Impl", binding.getClass().getName());
            for (Field field : bindingClass.getDeclaredFields()) {
                // Public instance fields hold the bound views; static members are skipped.
                if (Modifier.isPublic(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
                    assertNotNull(layout.getName() + "." + field.getName(), field.get(binding));
                }
            }
            checked++;
        }
        // The fixed count makes the test fail when a layout gains or loses its binding class, not
        // only when inflation breaks.
        assertEquals("bound layouts found", 58, checked);
    }

    private static Class<?> bindingClassOf(String layoutName) {
        StringBuilder name = new StringBuilder("com.zalvenia.security.databinding.");
        // For example, "fragment_antitheft_login" becomes "FragmentAntitheftLoginBinding". An
        // empty part, from two underscores in a row, would make charAt throw.
        for (String part : layoutName.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            return Class.forName(name.append("Binding").toString());
        } catch (ClassNotFoundException e) {
            // Null tells the caller this layout has no binding class, so it is skipped.
            return null;
        }
    }
}
