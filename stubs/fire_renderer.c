/*
 * Stand-in for the native fire renderer, which is not part of this repository: the library that
 * NativeInterface loads (libfire). Each call prints one line with the values it got; nothing is
 * drawn.
 */
#include <jni.h>
#include <stdio.h>

#define FN(name) JNICALL Java_pl_cybevio_fire_NativeInterface_##name

static void say(const char *line)
{
    printf("[renderer] %s\n", line);
    fflush(stdout);
}

JNIEXPORT void FN(nativeUpdateSettings)(JNIEnv *env, jclass cls, jint quality, jint color0,
        jint color1, jint color2, jint smokeColor, jfloat smokeStrength, jfloat particlesAmount,
        jfloat glowStrength, jfloat motionBlur, jfloat shimmer, jint fuelSourceID,
        jfloat fuelSourceWidth, jfloat userFuelWidth, jfloat userFuelAmount,
        jboolean userFuelPermanent, jboolean clearScreenMultitouch, jint image,
        jstring customImagePath, jboolean scroll)
{
    const char *path = customImagePath ? (*env)->GetStringUTFChars(env, customImagePath, NULL) : NULL;
    printf("[renderer] updateSettings quality=%d colors=%08X,%08X,%08X smoke=%08X/%.2f particles=%.2f"
           " glow=%.2f motionBlur=%.2f shimmer=%.2f fuelSource=%d/%.2f userFuel=%.2f/%.2f permanent=%d"
           " clearScreenMT=%d image=%d customImage=\"%s\" scroll=%d\n",
           quality, (unsigned) color0, (unsigned) color1, (unsigned) color2, (unsigned) smokeColor,
           smokeStrength, particlesAmount, glowStrength, motionBlur, shimmer, fuelSourceID,
           fuelSourceWidth, userFuelWidth, userFuelAmount, userFuelPermanent, clearScreenMultitouch,
           image, path ? path : "", scroll);
    fflush(stdout);
    if (path)
        (*env)->ReleaseStringUTFChars(env, customImagePath, path);
}

JNIEXPORT void FN(nativeSurfaceCreated)(JNIEnv *env, jclass cls, jobject assetMgr)
{
    say(assetMgr ? "surfaceCreated with assets" : "surfaceCreated without assets");
}

JNIEXPORT void FN(nativeSurfaceChanged)(JNIEnv *env, jclass cls, jint width, jint height)
{
    printf("[renderer] surfaceChanged %dx%d\n", width, height);
    fflush(stdout);
}

JNIEXPORT void FN(nativeDrawFrame)(JNIEnv *env, jclass cls)
{
    say("drawFrame");
}

JNIEXPORT void FN(nativePause)(JNIEnv *env, jclass cls)
{
    say("pause");
}

JNIEXPORT void FN(nativeResume)(JNIEnv *env, jclass cls)
{
    say("resume");
}
