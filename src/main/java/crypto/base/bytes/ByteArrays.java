/*
 * A static-only helper holding a bounds-checked copy of a byte range.
 */
package crypto.base.bytes;

/**
 * Byte array helpers.
 */
public final class ByteArrays {

	/**
	 * The private constructor stops anyone from creating an instance.
	 */
	private ByteArrays() {
	}

	/**
	 * Copies a range of bytes.
	 *
	 * @param bytes the source array
	 * @param offset the first byte to copy
	 * @param length the number of bytes to copy
	 * @return a copy of the range
	 * @throws ByteArrayException if the range lies outside the array
	 */
	public static byte[] subArray(byte[] bytes, int offset, int length)
			throws ByteArrayException {
		// The check compares offset with the array length minus length instead of adding offset
		// and length, so the sum cannot overflow int. For example, offset 2 and length 3 on a
		// 4-byte array gives 2 > 1 and throws; a null array throws NullPointerException here.
		if (offset < 0 || length < 0 || offset > bytes.length - length) {
			throw new ByteArrayException("range " + offset + "+" + length
					+ " outside array of " + bytes.length);
		}
		final byte[] result = new byte[length];
		System.arraycopy(bytes, offset, result, 0, length);
		return result;
	} // subArray
} // ByteArrays
