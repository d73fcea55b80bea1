package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGL;

/**
 * Test set-up: Android's EGL classes cannot load their native part on the JVM, and EGL10's
 * constants make them when first read. This empty one and EGLContextImpl take their place; the
 * tests hand the factories an EGL10 of their own.
 */
public class EGLImpl implements EGL {
}
