/*
 * A fixed-size byte array that serves as both key material and data. Encoding and decoding copy
 * exactly data.length bytes at an offset. toParams returns the params field, and clone copies the
 * bytes but shares params.
 */
package app.encoding.params;

import crypto.base.data.encoding.DataEncodable;
import crypto.base.keys.material.KeyConversionException;
import crypto.base.keys.material.encoding.KeyMaterialEncodable;
import crypto.base.params.model.Params;

import java.util.Arrays;

/**
 * Stands for the library's caller: a key or data value of fixed size.
 */
public class TestKey implements KeyMaterialEncodable, DataEncodable {
	public byte[] data;
	/** What toParams gives; null makes it throw. */
	public Params params;

	public TestKey(int size) {
		data = new byte[size];
	}

	public Params toParams() throws KeyConversionException {
		if (params == null) {
			throw new KeyConversionException("no params");
		}
		return params;
	}

	public int encodedSize() {
		return data.length;
	}

	public int decodeFrom(byte[] bytes, int offset) {
		// Reads exactly data.length bytes; with size 4 and offset 2 the source needs at least 6
		// bytes, or System.arraycopy throws IndexOutOfBoundsException.
		System.arraycopy(bytes, offset, data, 0, data.length);
		return data.length;
	}

	public int encodeTo(byte[] bytes, int offset) {
		System.arraycopy(data, 0, bytes, offset, data.length);
		return data.length;
	}

	public Object clone() {
		// Size 0 is placeholder; the cloned array replaces it, keeping the source's length.
		TestKey copy = new TestKey(0);
		copy.data = data.clone();
		copy.params = params;
		return copy;
	}

	public boolean equals(Object o) {
		// Compares bytes only, so keys differing just in params are equal.
		return o instanceof TestKey && Arrays.equals(data, ((TestKey) o).data);
	}

	public int hashCode() {
		return Arrays.hashCode(data);
	}
}
