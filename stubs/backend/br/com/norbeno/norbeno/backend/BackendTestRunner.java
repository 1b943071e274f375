// Stand-in for the health plan's backends (see Backend): the test runner that starts it.
package br.com.norbeno.norbeno.backend;

import androidx.core.content.FileProvider;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric runner for tests that reach the health plan's backends: before each test, and before
 * Robolectric creates the app's Application, it starts the backend stand-in inside the test's
 * sandbox (so the test sees the same {@link Backend} through {@link Backend#get()}), points the JVM
 * at it and reloads its data set. Use {@code @RunWith(BackendTestRunner.class)}.
 */
public class BackendTestRunner extends RobolectricTestRunner {

    public BackendTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        // Retrofit picks its platform from java.vm.name: as on a device, enqueue() callbacks then
        // come back on the main looper (the screens touch views in them).
        System.setProperty("java.vm.name", "Dalvik");
        Class<?> backend = sandbox.bootstrappedClass(Backend.class);
        Object running = backend.getMethod("start").invoke(null);
        backend.getMethod("reset").invoke(running);
        // FileProvider keeps the roots it read once per process; each test has its own files folders.
        Field roots = sandbox.bootstrappedClass(FileProvider.class).getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
