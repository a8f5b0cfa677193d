package crypto.impl.encoding.composite;

import crypto.base.bytes.ByteArrayException;
import crypto.base.bytes.ByteArrays;
import crypto.base.data.encoding.DataEncodable;
import crypto.base.encoding.EncodingException;
import crypto.base.keys.ConversionException;
import crypto.base.keys.encoding.KeyEncodable;
import crypto.base.logging.LogService;
import crypto.base.params.encoding.ParamsEncodable;
import crypto.base.params.model.CompositeParams;
import crypto.base.params.model.Params;

import java.io.Serializable;

/**
 * Encodable composite of a primary value, a secondary value and a label.
 */
public class CompositeEncodable implements ParamsEncodable, Serializable {
	/** The primary value. */
	private KeyEncodable primary;

	/** The secondary value. */
	private DataEncodable secondary;

	/** The label. */
	private String label;

	/** The number of remaining bytes to decode. */
	private int length = 0;

	/** The remaining encoded bytes. */
	private byte[] encoded = new byte[0];

	/**
	 * The default constructor.
	 */
	public CompositeEncodable() {
		this.setPrimary(null);
		this.setSecondary(null);
		this.setLabel(null);
	}

	/**
	 * The Constructor with init parameters.
	 * 
	 * @param pprimary
	 *            the primary value
	 * @param psecondary
	 *            the secondary value
	 * @param plabel
	 *            the label value
	 */
	public CompositeEncodable(KeyEncodable pprimary, DataEncodable psecondary,
			String plabel) {
		this.setPrimary(pprimary);
		this.setSecondary(psecondary);
		this.setLabel(plabel);
	}

	/**
	 * @return the primary
	 */
	public KeyEncodable getPrimary() {
		return primary;
	}

	/**
	 * @param primary
	 *            the primary to set
	 */
	public void setPrimary(KeyEncodable primary) {
		this.primary = primary;
	}

	/**
	 * @return the secondary
	 */
	public DataEncodable getSecondary() {
		return secondary;
	}

	/**
	 * @param secondary
	 *            the secondary to set
	 */
	public void setSecondary(DataEncodable secondary) {
		this.secondary = secondary;
	}

	/**
	 * @return the label
	 */
	public String getLabel() {
		return label;
	}

	/**
	 * @param label
	 *            the label to set
	 */
	public void setLabel(String label) {
		this.label = label;
	}

	/**
	 * @param length
	 *            the length to set
	 */
	public void setLength(int length) {
		this.length = length;
	}

	/**
	 * @see ParamsEncodable#encodedSize()
	 */
	public int encodedSize() {
		int res = 0;
		if (getSecondary() != null) {
			res += getSecondary().encodedSize();
		}
		if (getPrimary() != null) {
			try {
				res += getPrimary().encodedSize();
			}
			catch (ClassCastException cce) {
				// ignored
			}
		}
		res += length;
		return res;
	} // encodedSize

	/**
	 * @see ParamsEncodable#toParams()
	 */
	public Params toParams() throws ConversionException {
		return new CompositeParams(getPrimary()
				.toParams(), getSecondary()
				.toParams(), getLabel());
	} // toParams

	/**
	 * @see ParamsEncodable#decodeFrom(byte[], int)
	 */
	public int decodeFrom(byte[] ba, int offset) throws EncodingException {
		int res = 0;
		if (getSecondary() != null) {
			res += getSecondary().decodeFrom(ba, offset + res);
		}
		if (getPrimary() != null) {
			try {
				res += getPrimary().decodeFrom(ba, offset + res);
			}
			catch (ClassCastException cce) {
				// ignored
			}
		}
		try {
			encoded = ByteArrays.subArray(ba,
							offset + res,
							length);
			res += length;
		}
		catch (ByteArrayException e) {
			throw new EncodingException(
					messages[0] + e.toString());
		}
		return res;
	} // decodeFrom

	/**
	 * @see ParamsEncodable#decodeFrom(byte[])
	 */
	public int decodeFrom(byte[] ba) throws EncodingException {
		return decodeFrom(ba, 0);
	} // decodeFrom

	/**
	 * @see ParamsEncodable#encodeTo(byte[], int)
	 */
	public int encodeTo(byte[] ba, int offset) throws EncodingException {
		int res = 0;
		if (getSecondary() != null) {
			res += getSecondary().encodeTo(ba, offset + res);
		}
		if (getPrimary() != null) {
			try {
				res += getPrimary().encodeTo(ba, offset + res);
			}
			catch (ClassCastException cce) {
				// ignored
			}
		}
		try {
			System.arraycopy(encoded, 0, ba, res + offset, encoded.length);
			res += encoded.length;
		}
		catch (Exception e) {
			throw new EncodingException(
					messages[2] + e.toString());
		}
		return res;
	} // encodeTo

	/**
	 * @see ParamsEncodable#encodeTo(byte[])
	 */
	public int encodeTo(byte[] ba) throws EncodingException {
		return encodeTo(ba, 0);
	} // encodeTo

	/**
	 * @see ParamsEncodable#encode()
	 */
	public byte[] encode() throws EncodingException {
		int length = encodedSize();
		if (length == 0) {
			return new byte[0];
		}

		final byte[] result = new byte[length];
		length = encodeTo(result, 0);
		if (length < result.length) {
			byte[] resized = new byte[length];
			System.arraycopy(result, 0, resized, 0, length);
			return resized;
		}
		return result;
	} // encode

	/**
	 * Clones this object.
	 * 
	 * @return the result of clone or null
	 * @see java.lang.Object#clone()
	 */
	public Object clone() {
		try {
			final CompositeEncodable cloned = (CompositeEncodable) super
					.clone();
			// set label
			if (this.getLabel() != null) {
				cloned.setLabel(new String(this.getLabel()));
			}
			// set primary
			if (this.getPrimary() != null) {
				cloned.setPrimary((KeyEncodable) this
						.getPrimary().clone());
			}
			// set secondary
			if (this.getSecondary() != null) {
				cloned.setSecondary((DataEncodable) this
						.getSecondary().clone());
			}

			return cloned;
		}
		catch (CloneNotSupportedException ex) {
			LogService.getInstance().getLoggerFactory()
					.getLogger(getClass().getName()).error(
							messages[1]);
			return null;
		}
	}

	/**
	 * Unmasks a stored message text.
	 * 
	 * @param masked
	 *            the masked text
	 * @return the plain text
	 */
	private static String unmask(String masked) {
		final char[] chars = masked.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int mask;
			switch (i % 5) {
			case 0:
				mask = 33;
				break;
			case 1:
				mask = 121;
				break;
			case 2:
				mask = 118;
				break;
			case 3:
				mask = 35;
				break;
			default:
				mask = 86;
				break;
			}
			chars[i] = (char) (chars[i] ^ mask);
		}
		return new String(chars).intern();
	}

	/** The message texts, stored masked. */
	static private String[] messages = new String[3];
	static {
		messages[0] = unmask("");

		messages[1] = unmask("");

		messages[2] = unmask("");
	}
} // CompositeEncodable
