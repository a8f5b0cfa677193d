/*
 * Checks that CompositeEncodable splits a byte array into the secondary key, the primary key and a
 * remainder, and writes the same bytes back. It also checks that toParams combines the primary,
 * the secondary and the label, and that SequenceFactory hands out deep copies of a cached
 * prototype.
 */
package crypto.impl.encoding.composite;

import static org.junit.Assert.*;

import app.encoding.params.EncodedParams;
import app.encoding.params.TestKey;
import crypto.base.encoding.EncodingException;
import crypto.base.keys.material.model.KeyMaterial;
import crypto.base.keys.params.DefaultKeyParams;
import crypto.base.params.model.CompositeParams;

import org.junit.Test;

public class CompositeEncodableTest {

	/**
	 * These fields belong to each instance, and JUnit builds a new test object for every test, so
	 * each test starts from fresh keys and a fresh composite.
	 */
	private final TestKey key = new TestKey(2);
	private final TestKey secondary = new TestKey(1);
	private final CompositeEncodable composite = new CompositeEncodable(
			new EncodedParams(key), secondary, "label");

	@Test
	public void decodesSecondaryPrimaryRemainderAndEncodesThemBack() throws Exception {
		composite.setLength(2);
		byte[] bytes = {1, 2, 3, 4, 5};
		// Trace with length 2: byte 1 goes to secondary, bytes 2 and 3 go to key, and bytes 4 and
		// 5 stay as the remainder. decodeFrom returns 5, the count of all bytes, and encode writes
		// the three parts back in that order.
		assertEquals(5, composite.decodeFrom(bytes));
		assertArrayEquals(new byte[] {1}, secondary.data);
		assertArrayEquals(new byte[] {2, 3}, key.data);
		assertArrayEquals(bytes, composite.encode());
	}

	@Test(expected = EncodingException.class)
	public void rangePastTheEndFails() throws Exception {
		composite.setLength(3);
		// The same five bytes with length 3: the test expects EncodingException.
		composite.decodeFrom(new byte[] {1, 2, 3, 4, 5});
	}

	@Test
	public void toParamsCombinesPrimarySecondaryAndLabel() throws Exception {
		// Sharing one KeyMaterial between both keys lets assertSame show that the primary's
		// material comes back inside DefaultKeyParams while the secondary's is returned unwrapped.
		KeyMaterial material = new KeyMaterial() {
		};
		key.params = material;
		secondary.params = material;
		CompositeParams params = (CompositeParams) composite.toParams();
		assertSame(material, ((DefaultKeyParams) params.getPrimary()).getKeyMaterial());
		assertSame(material, params.getSecondary());
		assertEquals("label", params.getLabel());
	}

	@Test
	public void cloneAndFactoryCopyThePrototype() {
		SequenceFactory factory = new SequenceFactory();
		// With no cached prototype, the factory yields a CompositeEncodable whose label is null.
		assertNull(((CompositeEncodable) factory.create()).getLabel());
		factory.setCached(composite);
		CompositeEncodable copy = (CompositeEncodable) factory.create();
		assertNotSame(composite, copy);
		assertEquals("label", copy.getLabel());
		// The copy's primary and secondary must equal the originals but not be the same objects,
		// so the parts are copied rather than shared.
		assertEquals(composite.getPrimary(), copy.getPrimary());
		assertNotSame(composite.getPrimary(), copy.getPrimary());
		assertEquals(secondary, copy.getSecondary());
		assertNotSame(secondary, copy.getSecondary());
	}
}
