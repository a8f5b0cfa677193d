package crypto.base.params.encoding;

import crypto.base.encoding.EncodingException;
import crypto.base.keys.ConversionException;
import crypto.base.params.model.Params;

/**
 * An encodable parameters value.
 */
public interface ParamsEncodable extends Cloneable {

	/** @return the number of encoded bytes */
	int encodedSize();

	/** @return the parameters */
	Params toParams() throws ConversionException;

	/** @return the number of bytes read */
	int decodeFrom(byte[] bytes, int offset) throws EncodingException;

	/** @return the number of bytes read from the array's start */
	int decodeFrom(byte[] bytes) throws EncodingException;

	/** @return the number of bytes written */
	int encodeTo(byte[] bytes, int offset) throws EncodingException;

	/** @return the number of bytes written at the array's start */
	int encodeTo(byte[] bytes) throws EncodingException;

	/** @return the encoded bytes */
	byte[] encode() throws EncodingException;
} // ParamsEncodable
