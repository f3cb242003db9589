/*
 * Abstract Transport that implements none of its methods, leaving all three to subclasses.
 */
package app.mail;

public abstract class MailTransportBase implements Transport {

}
