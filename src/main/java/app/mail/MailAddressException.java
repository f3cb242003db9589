package app.mail;

/**
 * Thrown for an unusable address; it carries only a message and no nested exception.
 */
public class MailAddressException extends MessagingException {

	/**
	 * Constructs a MailAddressException with the specified detail message.
	 *
	 * @param s the detail message
	 */
	public MailAddressException(String s) {
		super(s);
	}
}
