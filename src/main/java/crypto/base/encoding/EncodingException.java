/*
 * Checked exception with only a detail message; encode and decode methods declare it so callers
 * must handle failures.
 */
package crypto.base.encoding;

/**
 * Thrown when a value cannot be encoded or decoded.
 */
public class EncodingException extends Exception {

	/**
	 * @param message the detail message
	 */
	public EncodingException(String message) {
		super(message);
	}
} // EncodingException
