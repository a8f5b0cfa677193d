package crypto.base.keys.material.encoding;

import crypto.base.encoding.EncodingException;
import crypto.base.keys.material.KeyConversionException;
import crypto.base.params.model.Params;

/**
 * Encodable key material; implemented by the library's caller.
 */
public interface KeyMaterialEncodable extends Cloneable {

	/** @return the parameters, a KeyMaterial */
	Params toParams() throws KeyConversionException;

	/** @return the number of bytes that encode the key */
	int encodedSize();

	/** @return the number of bytes read */
	int decodeFrom(byte[] bytes, int offset) throws EncodingException;

	/** @return the number of bytes written */
	int encodeTo(byte[] bytes, int offset) throws EncodingException;

	/** @return a copy of the key */
	Object clone();
} // KeyMaterialEncodable
