/*
 * Buffer size read from the rx2.buffer-size property, default 128, minimum 16.
 */
package app.rx;

public abstract class BufferSize<T> {

    public static final int BUFFER_SIZE = Math.max(16, Integer.getInteger("rx2.buffer-size", 128));
}
