/*
 * Abstract serializable address whose subclasses must supply their own string form.
 */
package app.mail;

import java.io.Serializable;

public abstract class MailAddress implements Serializable {

	public abstract String toString();
}
