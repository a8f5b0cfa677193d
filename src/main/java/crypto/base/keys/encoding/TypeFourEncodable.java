package crypto.base.keys.encoding;

import crypto.base.encoding.EncodingException;

/**
 * Type four key encodable: a key with the remaining encoded bytes.
 */
public interface TypeFourEncodable extends KeyEncodable {

	/** @return the number of bytes read from the array's start */
	int decodeFrom(byte[] bytes) throws EncodingException;

	/** @return the number of bytes written at the array's start */
	int encodeTo(byte[] bytes) throws EncodingException;

	/** @return the encoded bytes */
	byte[] encode() throws EncodingException;
} // TypeFourEncodable
