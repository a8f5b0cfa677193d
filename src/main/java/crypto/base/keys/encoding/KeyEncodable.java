package crypto.base.keys.encoding;

import crypto.base.encoding.EncodingException;
import crypto.base.keys.ConversionException;
import crypto.base.keys.params.KeyParams;

/**
 * An encodable key value.
 */
public interface KeyEncodable extends Cloneable {

	/** @return the key parameters */
	KeyParams toParams() throws ConversionException;

	/** @return the number of encoded bytes */
	int encodedSize();

	/** @return the number of bytes read */
	int decodeFrom(byte[] bytes, int offset) throws EncodingException;

	/** @return the number of bytes written */
	int encodeTo(byte[] bytes, int offset) throws EncodingException;

	/** @return a copy */
	Object clone();
} // KeyEncodable
