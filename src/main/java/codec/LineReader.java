package codec;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

public class LineReader extends FilterInputStream {
	/**
	 * Below this size a full buffer is doubled; from this size on
	 * it grows by this amount.
	 */
	public static int maxBufferSize = 1024 * 1024;

	/* The internal buffer. */
	public char[] buffer = null;

	/**
	 * Constructs a LineReader that reads from the given
	 * InputStream.
	 */
	public LineReader(InputStream in) {
		super(in);
	}

	/**
	 * Reads a single line of text from the given InputStream,
	 * and returns it as a String (not including the \r\n at the
	 * end of the line), or null at the end of the stream.
	 */
	public String readLine() throws IOException {
		// The buffer is kept between calls and only grows, so a long line leaves it large for
		// later calls.
		char[] buf = buffer;
		if (buf == null) {
			buf = new char[128];
			buffer = buf;
		}
		int room = buf.length;
		int offset = 0;
		int ch;
		while (true) {
			ch = in.read();
			if (ch==-1 || ch=='\n')
				break;
			if (ch == '\r') {
				if (in.markSupported()) {
					// Two bytes can be read past this CR: a second CR and the byte after it.
					in.mark(2);
				}
				int eolCount = 1;
				int next = in.read();
				if (next=='\r') {
					eolCount++;
					next = in.read();
				}
				// A CR or CR CR not followed by LF still ends the line; the byte read ahead is put
				// back for the next call.
				if (next != '\n') {
					if (in.markSupported()) {
						in.reset();
					} else {
						if (! (in instanceof PushbackInputStream)) {
							in = new PushbackInputStream(in, 2);
						}
						if (next != -1) {
							((PushbackInputStream)this.in).unread(next);
						}
						// Only the second CR is pushed back; the first one ends this line.
						for (int i=1; i<eolCount; ++i) {
							((PushbackInputStream)this.in).unread('\r');
						}
					}
				}
				break;
			}
			// room counts free slots; the char stored below uses one of them.
			if (--room < 0) {
				// No room, need to grow
				if (buf.length < maxBufferSize) {
					// Below maxBufferSize the size doubles (128, 256, 512, ...); from there it
					// grows by maxBufferSize each time.
					buf = new char[buf.length * 2];
				} else {
					buf = new char[buf.length + maxBufferSize];
				}
				// The -1 accounts for the char stored right after the copy.
				room = buf.length - offset - 1;
				System.arraycopy(buffer, 0, buf, 0, offset);
				buffer = buf;
			}
			buf[offset++] = (char)ch;
		}
		// An empty line before the end still returns ""; null only when nothing was read at end of
		// stream.
		if ((ch == -1) && (offset == 0)) {
			return null;
		}
		return String.copyValueOf(buf, 0, offset);
	}
}
