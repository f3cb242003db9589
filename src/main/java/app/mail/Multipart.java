package app.mail;

import java.util.Vector;

/**
 * bodyParts starts empty and contentType defaults to multipart/mixed; setParent only records the
 * reference.
 */
public abstract class Multipart {
	protected Vector bodyParts;
	protected String contentType;
	protected Transport parent; // Parent of this multipart

	/**
	 * The <code>contentType</code> field of this class defaults
	 * to "multipart/mixed".
	 */
	protected Multipart() {
		bodyParts = new Vector();
		contentType = "multipart/mixed";
	}

	/**
	 * Return the content type of this Multipart content.
	 * By default this is "multipart/mixed".
	 *
	 * @return           content-type
	 */
	public synchronized String getContentType() {
		return contentType;
	}

	/**
	 * Set the Parent of this multipart.
	 *
	 * @param parent The parent Transport
	 */
	public synchronized void setParent(Transport parent) {
		this.parent = parent;
	}
}
