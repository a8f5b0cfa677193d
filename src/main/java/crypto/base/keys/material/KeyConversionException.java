/*
 * A ConversionException that always passes a null cause, so its getCause is null, and any catch
 * for ConversionException also catches it.
 */
package crypto.base.keys.material;

import crypto.base.keys.ConversionException;

/**
 * Thrown when key material cannot be converted to its parameters.
 */
public class KeyConversionException extends ConversionException {

	/**
	 * @param message the detail message
	 */
	public KeyConversionException(String message) {
		super(message, null);
	}
} // KeyConversionException
