package codec;

import java.io.OutputStream;

import com.sun.mail.util.BASE64EncoderStream;

public class Base64OutputStream extends BASE64EncoderStream {
	/**
	 * Creates a Base64 output stream over the given stream.
	 *
	 * @param	out	the output stream to encode
	 */
	public Base64OutputStream(OutputStream out) {
		super(out, Integer.MAX_VALUE);
	}

	/**
	 * Returns the length of what the given plaintext will
	 * be in Base64 encoding.
	 */
	public static int encodedSize(byte[] data) {
		// Every started group of three input bytes becomes four characters: 4 bytes give 8, 6 give
		// 8.
		return ((data.length + 2) / 3 ) * 4;
	}
}
