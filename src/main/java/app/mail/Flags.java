package app.mail;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

public class Flags implements Cloneable, Serializable {

	private int bits = 0; // the flag bits

	private Hashtable<String, String> user_flags = null; // the user flags

	/**
	 * A single flag bit.
	 */
	public static final class Flag {
		private int bit;
		private Flag(int bit) { this.bit = bit; }

		public static final Flag ANSWERED = new Flag(1 << 0);

		public static final Flag DELETED =  new Flag(1 << 1);

		public static final Flag DRAFT =    new Flag(1 << 2);

		public static final Flag FLAGGED =  new Flag(1 << 3);

		public static final Flag RECENT =   new Flag(1 << 4);

		public static final Flag SEEN =     new Flag(1 << 5);

		/**
		 * USER is 1 << 31, the sign bit, so its int value is negative.
		 */
		public static final Flag USER =     new Flag(1 << 31);
	}

	/**
	 * Construct an empty Flags object.
	 */
	public Flags() { }

	/**
	 * Construct a Flags object initialized with the given flags.
	 *
	 * @param    flags    The flags to initialize this Flags object
	 */
	public Flags(Flag flags) {
		bits |= flags.bit;
	}

	public Object clone() {
		Flags f = null;
		try {
			f =(Flags)super.clone();
		} catch (CloneNotSupportedException cex) {
			// ignore, can't happen
		}
		// The table is copied so the clone's user flags can change independently; the string keys
		// and values are shared.
		if (user_flags != null)
			f.user_flags = (Hashtable<String, String>)user_flags.clone();
		return f;
	}

	/**
	 * Two Flags are equal if they have the same bits and the same
	 * user flag keys.
	 */
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof Flags))
			return false;
		Flags f = (Flags) obj;
		if (f.bits != bits)
			return false;
		Hashtable<String, String> otherFlags = f.user_flags;
		// Only user flag keys are compared, not values. A null table never equals an empty one.
		if (otherFlags == null && user_flags == null)
			return true;
		if (otherFlags != null && user_flags != null && otherFlags.size() == user_flags.size()) {
			Enumeration<String> e = otherFlags.keys();
			while (e.hasMoreElements()) {
				if (!user_flags.containsKey(e.nextElement()))
					return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Summing key hashes makes the result independent of table order, consistent with equals.
		int hash = bits;
		if (user_flags != null) {
			Enumeration<String> e = user_flags.keys();
			while (e.hasMoreElements())
				hash += e.nextElement().hashCode();
		}
		return hash;
	}
}
