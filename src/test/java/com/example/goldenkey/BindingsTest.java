/*
 * Loads every generated layout binding class from the compiled databinding directory by name and
 * calls its static inflate(LayoutInflater, ViewGroup, boolean) through reflection, with a themed
 * context and a throwaway FrameLayout as parent. Failures are collected instead of thrown, so a
 * single assertion reports every binding that could not inflate. The directory's entry count is
 * then checked as well.
 */
package com.example.goldenkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every layout inflates and binds through its binding class. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    @Test
    public void everyLayoutInflatesAndBinds() throws Exception {
        // Wrapping the application in AppTheme lets theme attributes referenced by the layouts
        // resolve during inflation.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        // The path is relative to the working directory. If the directory does not exist, list()
        // returns null and the loop below throws a NullPointerException.
        String[] names = new File("target/classes/com/example/goldenkey/databinding").list();
        for (String name : names) {
            // Skips every other entry, such as a nested class file named FooBinding$1.class, which
            // does not end in "Binding.class".
            if (!name.endsWith("Binding.class")) continue;
            // For example, "FooBinding.class" becomes the class
            // com.example.goldenkey.databinding.FooBinding.
            Class<?> type = Class.forName("com.example.goldenkey.databinding." + name.replace(".class", ""));
            try {
                // The null receiver makes this a static call. Passing false leaves the root
                // unattached, so the FrameLayout only supplies layout params.
                ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, new FrameLayout(context), false);
                assertNotNull(binding.getRoot());
            } catch (Exception e) {
                // Reflection wraps the inflater's exception in an InvocationTargetException, so
                // its cause carries the real inflation error.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(type.getSimpleName() + ": " + cause);
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
        // Counts every entry in the directory, including the ones skipped above, not just the
        // bindings that were inflated.
        assertEquals(101, names.length);
    }
}
