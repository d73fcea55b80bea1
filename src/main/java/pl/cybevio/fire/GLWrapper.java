package pl.cybevio.fire;

import javax.microedition.khronos.opengles.GL;

/**
 * Single-method hook applied to a GL interface object.
 */
interface GLWrapper {
    /**
     * Wraps a gl interface in another gl interface.
     *
     * @param gl a GL interface that is to be wrapped.
     * @return either the input argument or another GL object that wraps the input argument.
     */
    GL wrap(GL gl);
}
