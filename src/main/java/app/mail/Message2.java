package app.mail;

import java.io.Serializable;

public abstract class Message2 implements Transport {

	/**
	 * The three constants are compared by identity; the protected constructor lets subclasses add
	 * types.
	 */
	public static class RecipientType implements Serializable {
		/**
		 * The "To" (primary) recipients.
		 */
		public static final RecipientType TO = new RecipientType("To");

		/**
		 * The "Cc" (carbon copy) recipients.
		 */
		public static final RecipientType CC = new RecipientType("Cc");

		/**
		 * The "Bcc" (blind carbon copy) recipients.
		 */
		public static final RecipientType BCC = new RecipientType("Bcc");

		protected String type;

		protected RecipientType(String type) {
			this.type = type;
		}

		public String toString() {
			return type;
		}
	}


	protected int flags = 0;

	protected boolean expunged = false;

	private Content content;

	public Message2(Content content) {
		this.content = content;
	}

	public abstract void setSubject(String subject) throws MessagingException;

	/**
	 * @param type <code>TO</code>, <code>CC</code>, or <code>BCC</code>
	 * @param addresses addresses of that type
	 */
	public abstract void setRecipients(RecipientType type, MailAddress[] addresses) throws MessagingException;

	/**
	 * Return the recipients of the specified type, or null.
	 *
	 * @param type <code>TO</code>, <code>CC</code>, or <code>BCC</code>
	 * @return addresses of that type, or null
	 */
	public abstract MailAddress[] getRecipients(RecipientType type) throws MessagingException;

	/**
	 * Returns the To, Cc and Bcc recipients together; only the To
	 * recipients when there are no Cc or Bcc recipients.
	 *
	 * @return addresses of the recipients
	 */
	public MailAddress[] getAllRecipients() throws MessagingException {
		// Each getter may return null. With no Cc and no Bcc recipients, the To array is returned
		// as is, and it may be null.
		MailAddress[] to = getRecipients(RecipientType.TO),
				cc = getRecipients(RecipientType.CC),
				bcc = getRecipients(RecipientType.BCC);
		if (cc == null && bcc == null)
			return to;
		// For example, 2 To, 1 Cc and no Bcc give an array of 3, with To first and then Cc.
		MailAddress[] all = new MailAddress[(to != null ? to.length : 0) +
				(cc != null ? cc.length : 0) +
				(bcc != null ? bcc.length : 0)];
		int pos = 0;
		if (to != null) {
			System.arraycopy(to, 0, all, pos, to.length);
			pos += to.length;
		}
		if (cc != null) {
			System.arraycopy(cc, 0, all, pos, cc.length);
			pos += cc.length;
		}
		if (bcc != null)
			System.arraycopy(bcc, 0, all, pos, bcc.length);
		return all;
	}

	/**
	 * @param address address of the recipient to add
	 */
	public abstract void addRecipient(MailAddress address) throws MessagingException;
}
