/*
 * Pairs a byte array with a separate int size, both set by the constructor.
 */
package pl.cybevio.fire;

public class ByteArrayWithSize {
    byte[] Data;
    int Size;

    ByteArrayWithSize(byte[] data, int size) {
        Data = data;
        Size = size;
    }
}
