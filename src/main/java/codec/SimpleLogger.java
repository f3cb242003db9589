package codec;

import java.io.PrintStream;
import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Wrapper around java.util.logging.Logger. In debug mode it also prints
 * messages to a PrintStream, and it fills in the calling class and method
 * on the records it logs.
 */
public final class SimpleLogger {
	/* Wrapped logger */
	public final Logger logger;

	/* Prefix to use in debug mode */
	public final String prefix;

	/* Whether or not we are running in debug mode */
	public final boolean debugEnabled;

	/**
	 * The PrintStream to use in debug mode (System.out if none is given).
	 */
	public final PrintStream output;

	/**
	 * Name of this class.
	 */
	private static final String className = SimpleLogger.class.getName();

	/**
	 * Constructor.  Initializes the Logger name to the package name of the
	 * passed class.
	 *
	 * @param caller Class object that would like to send logging output to this logger
	 * @param prefix String to prepend to all messages printed in debug mode
	 * @param debugEnabled boolean represents whether this instance is in debug mode or not
	 * @param output PrintStream to use for debug output (or null to use System.out)
	 */
	public SimpleLogger(Class<?> caller, String prefix, boolean debugEnabled,
	                    PrintStream output) {
		// The logger is named after the caller's package, so all classes in one package share a
		// Logger.
		String name = packageName(caller);
		logger = Logger.getLogger(name);

		this.prefix = prefix;
		this.debugEnabled = debugEnabled;
		this.output = output != null ? output : System.out;
	}

	/**
	 * Logs message on CONFIG level.
	 *
	 * @param message The message to log
	 */
	public void logConfig(String message) {
		logInternal(Level.CONFIG, message);
	}

	/**
	 * Prints a message to the debug PrintStream, prefixed if a prefix is set.
	 *
	 * @param message The message to print
	 */
	public final void printMessage(String message) {
		// A null prefix prints the bare message; otherwise the output is "prefix: message".
		if(prefix != null) {
			output.println(prefix + ": " + message);
		} else {
			output.println(message);
		}
	}

	/**
	 * Logs message on FINE level.
	 *
	 * @param message The message to log.
	 */
	public void logFine(String message) {
		logInternal(Level.FINE, message);
	}

	/**
	 * Prints the message to the debug PrintStream when in debug mode.
	 *
	 * @param message The message to print
	 */
	public final void debugPrint(String message) {
		if(debugEnabled) {
			printMessage(message);
		}
	}

	/**
	 * Returns StackTraceElement of the caller of the method sending output
	 * to this SimpleLogger object.
	 */
	public final StackTraceElement callerElement() {
		// Walks the current stack so records name the code that called this logger, not this
		// class.
		StackTraceElement[] calls = (new Throwable()).getStackTrace();

		// Skip to the first frame of this class, then past all frames of this class
		int i;
		// The first frames belong to this class (this method, then the log method), so skip to
		// them first.
		for (i = 0; i < calls.length && !isOwnClass(calls[i].getClassName()); i++) {}
		for (; i < calls.length; i++) {
			StackTraceElement st = calls[i];
			// The first frame after the run of this class's frames is the outside caller.
			if (!isOwnClass(st.getClassName())) {
				return st;
			}
		}
		// Used when no outside frame is found, so logp always gets a class and method name.
		return new StackTraceElement(className, "log", className, -1);
	}

	public boolean isLoggable(Level level) {
		// Debug mode counts as loggable at every level, even when the Logger would drop the
		// record.
		return debugEnabled || logger.isLoggable(level);
	}

	public final boolean isOwnClass(String callerClass) {
		return SimpleLogger.class.getName().equals(callerClass);
	}

	/**
	 * Prints the message when in debug mode and sends it to the wrapped
	 * java.util.logging.Logger.
	 *
	 * @param level Log level at which to send the message.
	 * @param message Message to send to the log handler and/or print.
	 */
	public void logInternal(Level level, String message) {
		// Debug printing does not depend on the Logger level; it happens on every call in debug
		// mode.
		debugPrint(message);

		// Now log the message itself
		if(logger.isLoggable(level)) {
			// The stack is only walked when the record will be logged, since building a Throwable
			// costs time.
			StackTraceElement caller = callerElement();

			// logp takes the class and method from callerElement instead of letting the Logger
			// infer them.
			logger.logp(level, caller.getClassName(), caller.getMethodName(), message);
		}
	}

	/**
	 * Logs a message with one parameter. In debug mode the message is
	 * formatted with MessageFormat before it is printed and logged.
	 */
	public void logWithArgs(Level level, String message, Object arg) {
		// Outside debug mode the raw pattern is logged and the Logger formats it with arg.
		if(debugEnabled) {
			message = MessageFormat.format(message, arg);
			printMessage(message);
		}
		if(logger.isLoggable(level)) {
			StackTraceElement caller = callerElement();

			logger.logp(level, caller.getClassName(), caller.getMethodName(), message, arg);
		}
	}

	/**
	 * Logs a message accompanied by a Throwable.
	 *
	 * @param level Log level at which to send the message.
	 * @param message Message to send to the log handler and/or print.
	 * @param throwable The Throwable object associated with the log record (may be null).
	 */
	public void logWithThrowable(Level level, String message, Throwable throwable) {
		if(debugEnabled) {
			if(throwable != null) {
				// The stack trace goes to the same PrintStream, right after the message line.
				printMessage(message + ", THROW: ");
				throwable.printStackTrace(output);
			}
			else {
				printMessage(message);
			}
		}
		if(logger.isLoggable(level)) {
			StackTraceElement caller = callerElement();

			logger.logp(level, caller.getClassName(), caller.getMethodName(), message, throwable);
		}

	}

	/**
	 * Returns a String that represents the package name of the raisedByClass
	 * class.
	 *
	 * @param raisedByClass Class object to get package name from
	 * @return String representing the package name
	 */
	public final String packageName(Class<?> raisedByClass) {
		// getPackage can be null for some classes, so the name is cut from the class name instead.
		Package pkg = raisedByClass.getPackage();
		if (pkg != null) {
			return pkg.getName();
		}
		String name = raisedByClass.getName();
		int index = name.lastIndexOf('.');
		// "a.b.C" gives "a.b"; a class with no dot in its name gives an empty string.
		return index > 0 ? name.substring(0, index) : "";
	}
}
