/*
 * Stateless TypeOneEncodable; clone returns a new instance rather than using Object.clone, which
 * would need Cloneable.
 */
package app.encoding.params;

import crypto.base.keys.encoding.TypeOneEncodable;

/**
 * Type one key parameters; they hold no state.
 */
public class TypeOneParams implements TypeOneEncodable {

	/**
	 * @return a new instance, a copy since there is no state
	 */
	public Object clone() {
		return new TypeOneParams();
	}
} // TypeOneParams
