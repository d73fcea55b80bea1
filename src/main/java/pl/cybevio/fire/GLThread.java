/*
 * Runs the render loop for one surface. The engine steers it only through setPaused, setSize and
 * requestExitAndWait, which set fields guarded by this object's monitor. Each pass of run() copies
 * those fields under the lock and draws outside it, so a slow frame does not block those calls.
 */
package pl.cybevio.fire;

import android.view.SurfaceHolder;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * The wallpaper's render thread: sets EGL up on the engine's surface, draws frames through the
 * native interface while not paused and frees EGL when asked to exit.
 */
class GLThread extends Thread {
    /**
     * Passed with EGL_RENDERABLE_TYPE so that only configs able to back an OpenGL ES 2 context
     * match.
     */
    private static final int EGL_OPENGL_ES2_BIT = 4;

    private final SurfaceHolder holder;
    private final NativeInterface ntv;
    private final EGLContextFactory contextFactory = new DefaultContextFactory();
    private final EGLWindowSurfaceFactory surfaceFactory = new DefaultWindowSurfaceFactory();
    // OpenGL ES 2 with RGB 565 or better
    private final EGLConfigChooser configChooser = new EGLConfigChooser() {
        @Override
        public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
            int[] attribs = {EGL10.EGL_RED_SIZE, 5, EGL10.EGL_GREEN_SIZE, 6, EGL10.EGL_BLUE_SIZE, 5,
                    EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT, EGL10.EGL_NONE};
            // The colour sizes are minimums, so the single config returned may have more bits per
            // channel.
            EGLConfig[] configs = new EGLConfig[1];
            egl.eglChooseConfig(display, attribs, configs, 1, new int[1]);
            return configs[0];
        }
    };

    private boolean paused, done, sizeChanged;
    private int width, height;

    GLThread(SurfaceHolder holder, NativeInterface ntv) {
        this.holder = holder;
        this.ntv = ntv;
    }

    @Override
    public void run() {
        EGL10 egl = (EGL10) EGLContext.getEGL();
        EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        egl.eglInitialize(display, new int[2]);
        EGLConfig config = configChooser.chooseConfig(egl, display);
        EGLContext context = contextFactory.createContext(egl, display, config, 2);
        EGLSurface surface = surfaceFactory.createWindowSurface(egl, display, config, holder);
        // Made current before surfaceCreated, since the native side creates its GL resources on
        // this thread's current context.
        egl.eglMakeCurrent(display, surface, surface, context);
        ntv.surfaceCreated();
        try {
            while (true) {
                boolean changed;
                int w, h;
                synchronized (this) {
                    // Exit is tested in the wait condition too, so requestExitAndWait also ends a
                    // paused thread.
                    while (paused && !done)
                        wait();
                    if (done)
                        break;
                    // Flag and size are taken together, so setSize(1080, 1920) then setSize(1920,
                    // 1080) between two frames yield one surfaceChanged(1920, 1080).
                    changed = sizeChanged;
                    sizeChanged = false;
                    w = width;
                    h = height;
                }
                if (changed)
                    ntv.surfaceChanged(w, h);
                ntv.drawFrame();
                egl.eglSwapBuffers(display, surface);
            }
        } catch (InterruptedException e) {
        }
        // Unbinds the context before destroying the surface and context; an interrupted wait also
        // ends up here.
        egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
        surfaceFactory.destroySurface(egl, display, surface);
        contextFactory.destroyContext(egl, display, context);
        egl.eglTerminate(display);
    }

    synchronized void setPaused(boolean paused) {
        this.paused = paused;
        notifyAll();
    }

    synchronized void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        // No notify here: a paused thread applies the new size on its first frame after resume.
        sizeChanged = true;
    }

    void requestExitAndWait() {
        synchronized (this) {
            done = true;
            notifyAll();
        }
        try {
            join();
        } catch (InterruptedException e) {
        }
    }
}
