package codec;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class LineLengthOutputStream extends FilterOutputStream {
	/**
	 * Digits array, for conversion from int to hex digits.
	 */
	public static final char[] HEX_DIGITS = {
		'0', '1', '2', '3', '4', '5', '6', '7',
		'8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
	};

	/**
	 * Current length of line.
	 */
	public int lineLength = 0;

	/**
	 * Maximum length of line.
	 */
	public int maxLineLength;

	/**
	 * Whether we still have a pending space.
	 */
	public boolean pendingSpace = false;

	public boolean closed = false;

	/**
	 * Creates a LineLengthOutputStream, which counts the number
	 * of characters per line and inserts a soft line break
	 * ("=" followed by CRLF) when a line would get too long.
	 * @param	out	the OutputStream to line-wrap
	 * @param	maxLineLength	the longest line allowed
	 */
	public LineLengthOutputStream(OutputStream out, int maxLineLength) {
		super(out);
		// One column is kept back for the '=' of a soft break: with 76, at most 75 content
		// characters fit before "=" CRLF.
		this.maxLineLength = maxLineLength - 1;
	}

	/**
	 * Writes one byte, either as-is or as =XX, breaking the line
	 * first if the byte would take it past the maximum length.
	 */
	public void writeEncoded(int ch, boolean isEncoded) throws IOException {
		if (isEncoded) {
			// The length is raised before the check, so a 3-character piece that would pass the
			// limit moves to the next line whole.
			if ((lineLength += 3) > maxLineLength) {
				// Need to break before write
				out.write('=');
				out.write('\r');
				out.write('\n');
				// After a break the new line already holds the piece written next, so the count
				// restarts at its width, 3 or 1.
				lineLength = 3;
			}
			out.write('=');
            // ch must be in 0..255, or these indexes leave the 16-entry table.
            out.write(HEX_DIGITS[ch>>4]);
            out.write(HEX_DIGITS[ch & 0xF]);
		} else {
			if (++lineLength > maxLineLength) {
				// Need to break before write
				out.write('=');
				out.write('\r');
				out.write('\n');
				lineLength = 1;
			}
            out.write(ch);
		}
    }

	/**
	 * Flushes the stream, then closes the lower stream.
	 */
	@Override
	public void close() throws IOException {
		// flush runs first so that a pending space is written before the lower stream closes.
		flush();
		out.close();
	}

	/**
	 * Writes a pending space, if any, then flushes the lower stream.
	 */
	@Override
	public void flush() throws IOException {
		if (pendingSpace) {
			// A pending space is written encoded, as "=20".
			writeEncoded(' ', true);
			pendingSpace = false;
		}
		out.flush();
	}

   	@Override
   	public void write(byte b[], int offset, int len) throws IOException {
  		for (int i=0; i<len; ++i) {
  			// Each byte goes through write(int), so the subclass encoding and line wrapping apply
  			// to array writes too.
  			write(b[offset+i]);
  		}
    }

 	/**
 	 * Writes a byte array to the stream.
 	 */
   	@Override
   	public void write(byte b[]) throws IOException {
		write(b, 0, b.length);
	}

	/**
	 * Writes a single byte to the stream.
	 * Subclasses override this to encode the byte.
	 */
	@Override
	public void write(int b) throws IOException {
		// The base class does no encoding, so every subclass must override this.
		throw new NullPointerException();
	}
}
