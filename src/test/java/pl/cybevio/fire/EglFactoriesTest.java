/*
 * Checks the default context and window-surface factories against an EGL10 proxy that records each
 * call's arguments and replays scripted answers in order.
 */
package pl.cybevio.fire;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLSurface;

public class EglFactoriesTest {

    /**
     * Shared by every proxy in a test, so answers are indexed by the test's total call count: the
     * second proxy's only call is call two and reads its second answer.
     */
    private final List<Object[]> calls = new ArrayList<>();

    // An EGL10 that records its calls and answers each with the next of the given answers
    private EGL10 egl(Object... answers) {
        return (EGL10) Proxy.newProxyInstance(EGL10.class.getClassLoader(), new Class<?>[] {EGL10.class},
                (proxy, method, args) -> {
                    calls.add(args);
                    Object answer = answers[calls.size() - 1];
                    // A scripted RuntimeException is thrown rather than returned, to fake a
                    // failing EGL call.
                    if (answer instanceof RuntimeException)
                        throw (RuntimeException) answer;
                    return answer;
                });
    }

    @Test
    public void contextClientVersionZeroPassesNoAttributes() {
        DefaultContextFactory factory = new DefaultContextFactory();
        factory.createContext(egl(null, null), null, null, 0);
        factory.createContext(egl(null, null), null, null, 2);

        // Argument 3 of eglCreateContext is the attribute list: none for version 0, and a version
        // pair closed by EGL_NONE for 2.
        assertNull(calls.get(0)[3]);
        assertArrayEquals(new int[] {0x3098, 2, EGL10.EGL_NONE}, (int[]) calls.get(1)[3]);
    }

    @Test
    public void windowSurfaceIsRetriedUntilEglGivesOne() {
        EGLSurface surface = new EGLSurface() {
        };
        EGLSurface result = new DefaultWindowSurfaceFactory().createWindowSurface(
                egl(null, new IllegalStateException("no window yet"), surface), null, null, "window");

        assertSame(surface, result);
        assertEquals(3, calls.size());
    }
}
