/*
 * Stateless TypeFiveEncodable. clone builds a fresh object instead of calling Object.clone, so the
 * class needs no Cloneable.
 */
package app.encoding.params;

import crypto.base.keys.encoding.TypeFiveEncodable;

/**
 * Type five key parameters; they hold no state.
 */
public class TypeFiveParams implements TypeFiveEncodable {

	/**
	 * @return a new instance, a copy since there is no state
	 */
	public Object clone() {
		return new TypeFiveParams();
	}
} // TypeFiveParams
