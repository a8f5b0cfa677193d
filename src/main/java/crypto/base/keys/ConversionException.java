/*
 * Checked exception that keeps a cause, so a conversion failure carries the underlying error; the
 * tests read that cause back through getCause.
 */
package crypto.base.keys;

/**
 * Thrown when an encodable cannot be converted to its parameters.
 */
public class ConversionException extends Exception {

	/**
	 * @param message the detail message
	 * @param cause the cause
	 */
	public ConversionException(String message, Throwable cause) {
		super(message, cause);
	}
} // ConversionException
