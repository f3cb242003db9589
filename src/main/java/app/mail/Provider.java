package app.mail;

/**
 * Describes an implementation by type, class name and vendor; version and protocol are optional.
 */
public class Provider {

	/**
	 * The type of this provider.
	 */
	private ProviderType	type;

	private String			className;

	private String			vendor;

	/**
	 * The version of this implementation. May be null.
	 */
	private String			version;

	/**
	 * The protocol string for this provider. May be null.
	 */
	private String			protocol;


	/**
	 * Constructor.
	 *
	 * @param type			The type of this provider.
	 * @param className		The class name of this provider.
	 * @param vendor		The vendor of this provider.
	 * @param version		The version of this provider. May be null.
	 * @param protocol		The protocol of this provider. May be null.
	 */
	public Provider(ProviderType type, String className, String vendor,
							String version, String protocol) {
		this.type = type;
		this.className = className;
		this.vendor = vendor;
		this.version = version;
		this.protocol = protocol;
	}

	/**
	 * Return the vendor string for this provider.
	 *
	 * @return		vendor string
	 */
	public String getVendor() {
		return vendor;
	}

	/**
	 * Return the class name string for this provider.
	 *
	 * @return		class name
	 */
	public String getClassName() {
		return className;
	}

	/**
	 * Return the type of this provider.
	 *
	 * @return		provider type
	 */
	public ProviderType getType() {
		return type;
	}

	/**
	 * Return a String form of this object.
	 *
	 * @return		String form of this object
	 */
	public String toString() {
		// A null version or protocol is left out rather than printed as null. With both null, the
		// form ends after the vendor.
		String s = "javax.mail.Provider[" +
			type + "," + className + "," + vendor;
		if (version != null)
			s += "," + version;
		if (protocol != null)
			s += "," + protocol;
		s += "]";
		return s;
	}

	/**
	 * The type of a Provider.
	 */
	public static class ProviderType {
		/**
		 * Shared instances. ProviderType has no equals, so a new type built with the same name is
		 * a different object.
		 */
		public static final ProviderType STORE =
			new ProviderType("STORE");
		public static final ProviderType TRANSPORT =
			new ProviderType("TRANSPORT");

		/**
		 * The name of the type.
		 */
		private String			name;

		/**
		 * Constructor.
		 *
		 * @param name		The name of this type.
		 */
		public ProviderType(String name) {
			this.name = name;
		}

		/**
		 * Return a String form of this object.
		 *
		 * @return		String form of this object
		 */
		public String toString() {
			return name;
		}
	};
}
