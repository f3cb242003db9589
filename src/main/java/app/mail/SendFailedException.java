package app.mail;

/**
 * Signals a failed send; it carries only a detail message.
 */
public class SendFailedException extends MessagingException {

	/**
	 * Constructs a SendFailedException with the specified
	 * detail message.
	 *
	 * @param    s        the detail message
	 */
	public SendFailedException(String s) {
		super(s);
	}
}
