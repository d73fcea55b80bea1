/*
 * Declares how EGL contexts are created and destroyed for a display, with a client version passed
 * in for creation.
 */
package pl.cybevio.fire;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

interface EGLContextFactory {
    EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig eglConfig, int eglContextClientVersion);

    void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context);
}
