package codec;

import javax.mail.Session;

import java.util.Properties;

public class BooleanProperties {
	/**
	 * Loads boolean value from Properties.
	 */
	public static boolean parseBoolean(Object obj, boolean defaultValue) {
		// A null value gives the default.
		if (obj == null) return defaultValue;
		if (obj instanceof String) {
			// With default true, only "false" (any case) turns it off; with default false, only
			// "true" (any case) turns it on. "yes" gives the default either way.
			if (defaultValue) {
				return ! ((String) obj).equalsIgnoreCase("false");
			} else {
				return ((String) obj).equalsIgnoreCase("true");
			}
		}
		if (obj instanceof Boolean) {
			return (Boolean) obj;
		}
		// Values that are neither String nor Boolean give the default.
		return defaultValue;
	}

	/**
	 * Loads boolean property from the given configuration's Properties.
	 */
	public static boolean getBooleanConfig(Session properties, String name, boolean defaultValue) {
		Properties props = properties.getProperties();
		return parseBoolean(lookupValue(props, name), defaultValue);
	}

	/**
	 * Attempts to load boolean property from System
	 */
	public static boolean getSystemBoolean(String name, boolean defaultValue) {
		try {
			// Reading all properties can throw SecurityException where reading one property is
			// still allowed, so a single lookup follows.
			Properties props = System.getProperties();
			return parseBoolean(lookupValue(props, name), defaultValue);
		} catch(SecurityException e) {
			// Fall back to reading the single property
		}

		try {
			String value = System.getProperty(name);
			if(value == null) {
				return defaultValue;
			} else if(defaultValue) {
				// Anything but "false" is true
				return !"false".equalsIgnoreCase(value);
			} else {
				// Normal semantics: "true" true
				return "true".equalsIgnoreCase(value);
			}
		} catch(SecurityException e) {
			return defaultValue;
		}
	}

	/**
	 * Loads value from Properties.
	 */
	public static Object lookupValue(Properties properties, String name) {
		// get sees values of any type but skips the default Properties; getProperty consults the
		// defaults but returns Strings only.
		Object value = properties.get(name);
		if (value != null) {
			return value;
		}
		// getProperty also consults the default properties
		return properties.getProperty(name);
	}
}
