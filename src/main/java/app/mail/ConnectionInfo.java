/*
 * Stores the connection settings on the instance and then asks the subclass for a session; connect
 * is synchronized, so each session is built from one consistent set of fields.
 */
package app.mail;

import java.net.InetAddress;

public abstract class ConnectionInfo {
	protected InetAddress address;
	protected int port;
	protected String user;
	protected String password;
	protected String domain;

	public final synchronized NameValuePair connect(InetAddress address, int port, String user, String password, String domain) {
		this.address = address;
		this.port = port;
		this.user = user;
		this.password = password;
		this.domain = domain;
		return createSession();
	}

	protected abstract NameValuePair createSession();
}
