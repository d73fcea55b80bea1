/*
 * Creates EGL window surfaces for a native window by retrying until one is returned, and destroys
 * them when asked.
 */
package pl.cybevio.fire;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

class DefaultWindowSurfaceFactory implements EGLWindowSurfaceFactory {
    @Override
    public EGLSurface createWindowSurface(EGL10 egl, EGLDisplay display, EGLConfig config, Object nativeWindow) {
        EGLSurface result = null;
        boolean done = false;
        // Keep retrying until a surface is created; failures are ignored
        while (!done) {
            try {
                try {
                    // Any throwable from this call is swallowed and counts as a null result, so
                    // the loop tries again.
                    result = egl.eglCreateWindowSurface(display, config, nativeWindow, null);
                } catch (Throwable e) {
                }

                done = result != null;
                if (!done) {
                    // Waits 10 ms between attempts. An interrupt during the sleep is caught and
                    // the loop goes on, so the method returns only once a surface exists.
                    Thread.sleep(10);
                }
            } catch (InterruptedException e) {
            }
        }
        return result;
    }

    @Override
    public void destroySurface(EGL10 egl, EGLDisplay display, EGLSurface surface) {
        egl.eglDestroySurface(display, surface);
    }
}
