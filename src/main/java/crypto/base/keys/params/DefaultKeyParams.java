/*
 * Immutable holder of an optional KeyMaterial. The no-argument constructor delegates with null, so
 * getKeyMaterial can return null and callers must check for that.
 */
package crypto.base.keys.params;

import crypto.base.keys.material.model.KeyMaterial;

/**
 * Key parameters holding the key's material, if any.
 */
public class DefaultKeyParams implements KeyParams {

	/** The key material, or null. */
	private final KeyMaterial keyMaterial;

	/**
	 * Key parameters without key material.
	 */
	public DefaultKeyParams() {
		this(null);
	}

	/**
	 * @param keyMaterial the key material
	 */
	public DefaultKeyParams(KeyMaterial keyMaterial) {
		// Stored by reference: the same object comes back from getKeyMaterial, as the test's
		// assertSame checks.
		this.keyMaterial = keyMaterial;
	}

	/**
	 * @return the key material, or null
	 */
	public KeyMaterial getKeyMaterial() {
		return keyMaterial;
	}
} // DefaultKeyParams
