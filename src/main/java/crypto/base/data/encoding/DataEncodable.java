package crypto.base.data.encoding;

import crypto.base.encoding.EncodingException;
import crypto.base.keys.ConversionException;
import crypto.base.params.model.Params;

/**
 * An encodable data value; implemented by the library's caller.
 */
public interface DataEncodable extends Cloneable {

	/** @return the data parameters */
	Params toParams() throws ConversionException;

	/** @return the number of encoded bytes */
	int encodedSize();

	/** @return the number of bytes read */
	int decodeFrom(byte[] bytes, int offset) throws EncodingException;

	/** @return the number of bytes written */
	int encodeTo(byte[] bytes, int offset) throws EncodingException;

	/** @return a copy */
	Object clone();
} // DataEncodable
