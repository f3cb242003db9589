package app.mail;

/**
 * Chains exceptions through next. getCause returns next, so the standard cause and this chain
 * agree.
 */
public class MessagingException extends Exception {
	/**
	 * The next exception in the chain. <p>
	 */
	protected Exception next;

	/**
	 * Constructs a MessagingException with no detail message.
	 */
    public MessagingException() {
        super();
		initCause(null);  // Disallow subsequent initCause
    }

	/**
	 * Constructs a MessagingException with the specified
	 * detail message.
	 *
	 * @param    s        the detail message
	 */
	public MessagingException(String s) {
		super(s);
		initCause(null);  // Disallow subsequent initCause
	}

	/**
	 * Constructs a MessagingException with the specified
	 * detail message and nested exception.
	 *
	 * @param    s        the detail message
	 * @param    e        the embedded exception
	 */
	public MessagingException(String s, Exception e) {
		super(s);
		next = e;
		initCause(null);  // Disallow subsequent initCause
	}

	/**
	 * Return the next exception in this chain.
	 * If the next exception is a MessagingException, the chain
	 * may extend further.
	 *
	 * @return   the next exception
	 */
	public synchronized Throwable getCause() {
		return next;
	}

	/**
	 * The toString method is overridden to also output the
	 * string representation of any nested exception.
	 *
	 * @return                   String representation of this exception.
	 */
	public synchronized String toString() {
		String s = super.toString();
		Exception n = next;
		if (n == null)
			return s;
		StringBuffer sb =
			new StringBuffer(s == null ? "" : s);
		// Walks the chain. Each nested MessagingException adds only its short form, so no part is
		// printed twice; any other exception ends the walk.
		while (n != null) {
			sb.append(";\n  nested exception is:\n\t");
			if (n instanceof MessagingException) {
				MessagingException mex = (MessagingException)n;
				sb.append(mex.toShortString());
				n = mex.next;
			} else {
				sb.append(n.toString());
				n = null;
			}
		}
		return sb.toString();
	}

	/**
	 * Return the short form of the error string, without any
	 * nested exception.
	 */
	public final String toShortString() {
		return super.toString();
	}
}
