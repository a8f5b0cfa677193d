package app.encoding.params;

import crypto.base.bytes.ByteArrayException;
import crypto.base.bytes.ByteArrays;
import crypto.base.encoding.EncodingException;
import crypto.base.keys.ConversionException;
import crypto.base.keys.encoding.TypeFourEncodable;
import crypto.base.keys.material.KeyConversionException;
import crypto.base.keys.material.encoding.KeyMaterialEncodable;
import crypto.base.keys.material.model.KeyMaterial;
import crypto.base.keys.params.DefaultKeyParams;
import crypto.base.keys.params.KeyParams;
import crypto.base.logging.LogService;

/**
 * Encodable wrapper for a key and the remaining encoded bytes.
 */ 
public class EncodedParams implements TypeFourEncodable {

	/** The key. */
	private KeyMaterialEncodable key = null;
	
	/** The length of all remain. */
	private int length = 0;
    
	/** the encoded keyparameters remains. */
	private byte[] encoded = new byte[0];

	/**
	 * Instantiates a new encoded params.
	 */
	public EncodedParams() {
		this(null);
	}
    
	/**
	 * Instantiates a new encoded params.
	 *
	 * @param key_ the key
	 */
	public EncodedParams(KeyMaterialEncodable key_) {
		this.setKey(key_);
	}    

	/**
	 * Sets the keyparams.
	 *
	 * @param key_ the Keyparams to set
	 */
	public void setKey(KeyMaterialEncodable key_) {
		this.key = key_;
	}

	/**
	 * Returns a reference to the keyparams object.
	 *
	 * @return the keyparams
	 */
	public KeyMaterialEncodable getKey() {
		return key;
	}

	/* (non-Javadoc)
	 * @see TypeFourEncodable#toParams()
	 */
	public KeyParams toParams() throws ConversionException {
	    final DefaultKeyParams res;
		  if (this.getKey () == null) {
			  res = new DefaultKeyParams ();
		  } else {
			  try {
				  res = new DefaultKeyParams (
						  (KeyMaterial) 
						  this.getKey ().toParams ()
				  );
			  }
			  catch (KeyConversionException ex) {
				  throw new ConversionException (
						  messages[0], ex
				  );
			  } catch (ClassCastException cce) {
				  throw new ConversionException (
						  messages[1], cce
				  );
			  }
		  }
		  return res;
	} // toParams
	
	/**
	 * @param length the length to set
	 */
	public void setLength(int length) {
		this.length = length;
	}

	/* (non-Javadoc)
	 * @see TypeFourEncodable#encodedSize()
	 */
	public int encodedSize () {
		int res = length;
		if (this.getKey () != null) {
			res += this.getKey ().encodedSize ();
		}
		return res;
	} // encodedSize

	/**
	 * Returns true, if both keyparams are equal or, if both have no key.
	 *
	 * @param o The other keyparams object
	 * @return true, if equals
	 */
	public boolean equals (Object o) {
		if (o == null) {
			return false;
		}
		
		try {
			final EncodedParams eo = (EncodedParams) o;
			return (this.getKey () == null) && (eo.getKey () == null)
			       ||
			       (this.getKey () != null && this.getKey ().equals (eo.getKey ()));
		} catch (ClassCastException ex) {
			return false;
		}
	} // equals

	/* (non-Javadoc)
	 * @see TypeFourEncodable#decodeFrom(byte[], int)
	 */
	public int decodeFrom(byte[] bytes, int offset) throws EncodingException {
		int res = 0;
		if (this.getKey () != null) {
			res += this.getKey ().decodeFrom (bytes, offset + res);
		}
		
		try {
			encoded = ByteArrays.subArray 
					(
							bytes, 
							offset + res, 
							length
					);
			res += length;
		} catch (ByteArrayException e) {
			throw new EncodingException (
					messages[4] + e.toString ()
			);
		}
		return res;
	} // decodeFrom

	/* (non-Javadoc)
	 * @see TypeFourEncodable#decodeFrom(byte[])
	 */
	public int decodeFrom(byte[] bytes) throws EncodingException {
		return decodeFrom (bytes, 0);
	} // decodeFrom

	/* (non-Javadoc)
	 * @see TypeFourEncodable#encodeTo(byte[], int)
	 */
	public int encodeTo(byte[] bytes, int offset) throws EncodingException {
		int res = 0;
		if (this.getKey () != null) {
			res += this.getKey ().encodeTo (bytes, offset + res);
		}
		try {
			  System.arraycopy (
					  encoded, 0, bytes, res + offset, encoded.length
			  );
			  res += encoded.length;
		}
		catch (Exception e) {
			  throw new EncodingException (
					  messages[3] + e.toString ()
			  );
		}
		return res;
	} // encodeTo

	/* (non-Javadoc)
	 * @see TypeFourEncodable#encodeTo(byte[])
	 */
	public int encodeTo(byte[] bytes) throws EncodingException {
		return encodeTo (bytes, 0);
	} // encodeTo

	/* (non-Javadoc)
	 * @see TypeFourEncodable#encode()
	 */
	public byte[] encode() throws EncodingException {
		int size = this.encodedSize ();
		if (size == 0) {
			return new byte[0];
		}
		
		final byte[] result = new byte[size];
		size = this.encodeTo (result, 0);
		if (size < result.length) {
			final byte[] newRes = new byte[size];
			System.arraycopy (result, 0, newRes, 0, size);
			return newRes;
		}
		return result;
	} // encode

	/**
	 * Clone.
	 *
	 * @return the object
	 * @see java.lang.Object#clone()
	 */
	public Object clone () {
		try {
			final EncodedParams cloned = (EncodedParams) super.clone ();
			if (this.getKey () != null) {
			  cloned.setKey (
					  (KeyMaterialEncodable) this.getKey ().clone ()
			  );
			}
			return cloned;
		}
		catch (CloneNotSupportedException ex) {
			LogService
			  .getInstance()
			  .getLoggerFactory()
			  .getLogger(this.getClass().getName())
			  .error(messages[2]);
			return null;
		}
	} // clone

	/**
	 * Unmasks a stored message text.
	 *
	 * @param masked the masked text
	 * @return the plain text
	 */
	private static String unmask (String masked) {
		final char[] chars = masked.toCharArray ();
		for (int i = 0; i < chars.length; i++) {
			int mask;
			switch (i % 5) {
				case 0:
					mask = 79;
					break;
				case 1:
					mask = 117;
					break;
				case 2:
					mask = 95;
					break;
				case 3:
					mask = 64;
					break;
				default:
					mask = 106;
					break;
			}
			chars[i] = (char) (chars[i] ^ mask);
		}
		return new String (chars).intern ();
	}

	/** The message texts, stored masked. */
	static private String[] messages = 
    {
		unmask (""),
		
		unmask (""),
		
		unmask (""),

		unmask (""),
		
		unmask ("")
	};
} // EncodedParams
