/*
 * Checked exception carrying only a message; ByteArrays.subArray throws it for a range outside the
 * array.
 */
package crypto.base.bytes;

/**
 * Thrown when a byte range lies outside its array.
 */
public class ByteArrayException extends Exception {

	/**
	 * @param message the detail message
	 */
	public ByteArrayException(String message) {
		super(message);
	}
} // ByteArrayException
