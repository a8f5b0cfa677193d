/*
 * Tests EncodedParams, which reads a key followed by a set number of remaining bytes, and
 * ParamsFactory, whose getters return fresh objects or copies of a prototype that has been set.
 * TestKey provides the key, so its size and its params field steer each case.
 */
package app.encoding.params;

import static org.junit.Assert.*;

import crypto.base.encoding.EncodingException;
import crypto.base.keys.ConversionException;
import crypto.base.keys.material.KeyConversionException;
import crypto.base.keys.material.model.KeyMaterial;
import crypto.base.keys.params.DefaultKeyParams;
import crypto.base.params.model.Params;

import org.junit.Test;

public class EncodedParamsTest {

	/**
	 * Wraps a TestKey of keySize bytes and then sets the remainder length. The encoded size
	 * becomes keySize plus length, as the first test checks with 2 + 3 = 5.
	 */
	private static EncodedParams withKey(int keySize, int length) {
		EncodedParams params = new EncodedParams(new TestKey(keySize));
		params.setLength(length);
		return params;
	}

	@Test
	public void decodesKeyThenRemainderAndEncodesThemBack() throws Exception {
		EncodedParams params = withKey(2, 3);
		// Decoding starts at offset 1, so the leading 9 and trailing 7 are never read: the key
		// takes 1 and 2, and the remainder takes 3, 4 and 5.
		byte[] bytes = {9, 1, 2, 3, 4, 5, 7};
		// 5 bytes are read: 2 for the key plus 3 remaining.
		assertEquals(5, params.decodeFrom(bytes, 1));
		assertArrayEquals(new byte[] {1, 2}, ((TestKey) params.getKey()).data);
		assertEquals(5, params.encodedSize());
		// encode gives back exactly the 5 decoded bytes, key first, then the remainder.
		assertArrayEquals(new byte[] {1, 2, 3, 4, 5}, params.encode());
	}

	@Test(expected = EncodingException.class)
	public void rangePastTheEndFails() throws Exception {
		// From offset 2, a 2-byte key plus 3 remaining bytes needs 5 bytes, but only 4 are left,
		// so decoding must throw.
		withKey(2, 3).decodeFrom(new byte[] {1, 2, 3, 4, 5, 6}, 2);
	}

	@Test
	public void toParamsHoldsTheKeyMaterial() throws Exception {
		// Without a key, the resulting DefaultKeyParams carries null material.
		assertNull(((DefaultKeyParams) new EncodedParams().toParams()).getKeyMaterial());
		EncodedParams params = withKey(1, 0);
		// When the key's toParams returns a KeyMaterial, that very instance must end up inside the
		// DefaultKeyParams.
		KeyMaterial material = new KeyMaterial() {
		};
		((TestKey) params.getKey()).params = material;
		assertSame(material, ((DefaultKeyParams) params.toParams()).getKeyMaterial());
	}

	@Test
	public void failedOrWrongKeyConversionGivesConversionException() {
		// The TestKey's params field starts null, so its toParams throws KeyConversionException,
		// and EncodedParams must report it as the cause of a ConversionException.
		EncodedParams params = withKey(1, 0);
		try {
			params.toParams();
			fail();
		} catch (ConversionException e) {
			assertTrue(e.getCause() instanceof KeyConversionException);
		}
		((TestKey) params.getKey()).params = new Params() {
		};
		// Now the key returns a Params that is not a KeyMaterial; the failed cast must also
		// surface as the cause of a ConversionException.
		try {
			params.toParams();
			fail();
		} catch (ConversionException e) {
			assertTrue(e.getCause() instanceof ClassCastException);
		}
	}

	@Test
	public void equalsAndClone() {
		// Two keyless instances are equal. With keys, equality follows the key, which TestKey
		// compares by byte content, so sizes 2 and 3 differ, and a keyed instance differs from a
		// keyless one.
		assertEquals(new EncodedParams(), new EncodedParams());
		EncodedParams params = withKey(2, 0);
		assertEquals(params, withKey(2, 0));
		assertNotEquals(params, withKey(3, 0));
		assertNotEquals(params, new EncodedParams());
		// The copy must be equal to the original yet hold a separate key object.
		EncodedParams copy = (EncodedParams) params.clone();
		assertNotSame(params, copy);
		assertEquals(params, copy);
		assertNotSame(params.getKey(), copy.getKey());
	}

	@Test
	public void factoryGivesNewInstancesOrCopiesOfThePrototype() {
		// A fresh factory hands out default instances; its type-four default equals a keyless
		// EncodedParams.
		ParamsFactory factory = new ParamsFactory();
		assertTrue(factory.getTypeOne() instanceof TypeOneParams);
		assertTrue(factory.getTypeTwo() instanceof TypeTwoParams);
		assertTrue(factory.getTypeThree() instanceof TypeThreeParams);
		assertEquals(new EncodedParams(), factory.getTypeFour());
		assertTrue(factory.getTypeFive() instanceof TypeFiveParams);
		assertTrue(factory.getTypeSix() instanceof TypeSixParams);

		TypeOneParams one = new TypeOneParams();
		TypeTwoParams two = new TypeTwoParams();
		TypeThreeParams three = new TypeThreeParams();
		EncodedParams four = withKey(2, 0);
		TypeFiveParams five = new TypeFiveParams();
		TypeSixParams six = new TypeSixParams();
		// Once prototypes are set, every getter must return a different object from the one set;
		// for type four it must still equal the prototype, so it is a copy.
		factory.setTypeOne(one);
		factory.setTypeTwo(two);
		factory.setTypeThree(three);
		factory.setTypeFour(four);
		factory.setTypeFive(five);
		factory.setTypeSix(six);
		assertNotSame(one, factory.getTypeOne());
		assertNotSame(two, factory.getTypeTwo());
		assertNotSame(three, factory.getTypeThree());
		assertNotSame(four, factory.getTypeFour());
		assertEquals(four, factory.getTypeFour());
		assertNotSame(five, factory.getTypeFive());
		assertNotSame(six, factory.getTypeSix());
	}
}
