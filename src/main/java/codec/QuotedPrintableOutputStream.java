package codec;

import java.io.IOException;
import java.io.OutputStream;

public class QuotedPrintableOutputStream extends LineLengthOutputStream {
	/**
	 * The characters that are always encoded in strict mode.
	 */
	public static String specialChars = "=_?\"#$%&'(),.:;<>@[\\]^`{|}~";

	/**
	 * The characters that are always encoded in non-strict mode.
	 */
	public static String safeChars = "=_?";

	/**
	 * Set once in the constructor from strict; a byte in this set is always written as =XX.
	 */
	public String encodeChars;

	/**
	 * Creates a QuotedPrintableOutputStream.
	 */
	public QuotedPrintableOutputStream(OutputStream out, boolean strict) {
		super(out, Integer.MAX_VALUE);
		encodeChars = strict ? specialChars : safeChars;
	}

	/**
	 * Returns the length of the given data if QP-encoded.
	 * @param	data	the data to encode
	 * @param	strict	whether to use the strict set of encoded characters
	 */
	public static int encodedLength(byte[] data, boolean strict) {
		String encodeChars = strict ? specialChars : safeChars;
		int encodedLength = 0;
		for (int i=0; i<data.length; ++i) {
			// The mask turns negative bytes into 128..255, so they count as encoded.
			int byteVal = data[i] & 0xFF;
			// Such a byte takes three characters (=XX). For "a=b", the count is 1+3+1 = 5. A space
			// counts 1, matching the underscore written for it.
			if ((byteVal < 32) || (byteVal >= 127) || (encodeChars.indexOf(byteVal) >= 0)) {
				encodedLength += 3;
			} else {
				encodedLength++;
			}
		}
		return encodedLength;
	}

    @Override
    public void write(int b) throws IOException {

		// Keep only the low 8 bits
		b = b & 0xFF;

		// Spaces are written as underscores
		if (b == ' ') {
			// Because a space becomes '_', '_' must itself be encoded, which is why it is in both
			// sets.
			writeEncoded('_', false);
			return;
		}

		if ((b < 32) || (b >= 127) || (encodeChars.indexOf(b) >= 0)) {
			writeEncoded(b, true);
		} else {
			writeEncoded(b, false);
		}
	}
}
