/*
 * Runs one Robolectric case per source file in the databinding source folder. Each case loads that
 * class by name, calls its static inflate(LayoutInflater) with an inflater that carries the app
 * theme, and checks that a root view comes back. Any exception raised while inflating fails only
 * that case, and the case is named after the class.
 */
package com.solrinex.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.solrinex.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;

/** Every checked-in binding class inflates its layout with the app theme: each id is there with its type. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class BindingLayoutsTest {
    private final String bindingClass;

    public BindingLayoutsTest(String bindingClass) {
        this.bindingClass = bindingClass;
    }

    @Parameters(name = "{0}")
    public static List<Object[]> bindings() {
        // The path is relative, so it resolves against the working directory, and the tests must
        // run from the module folder.
        String[] files = new File("src/main/java/com/solrinex/databinding").list();
        // File.list gives no order, so sorting keeps the case list stable between runs.
        Arrays.sort(files);
        List<Object[]> names = new ArrayList<>();
        for (String file : files) {
            // Dropping the .java suffix leaves the simple class name that Class.forName needs
            // below.
            names.add(new Object[] {file.replace(".java", "")});
        }
        return names;
    }

    @Test
    public void inflatesItsLayout() throws Exception {
        // The theme wrapper lets the layouts' theme attributes resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // The receiver is null because inflate is static; anything thrown inside it arrives
        // wrapped in InvocationTargetException.
        ViewBinding binding = (ViewBinding) Class.forName("com.solrinex.databinding." + bindingClass)
                .getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        assertNotNull(binding.getRoot());
    }
}
