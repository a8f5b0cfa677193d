/*
 * Stateless TypeThreeEncodable. clone builds a new object directly, so no Cloneable and no
 * CloneNotSupportedException are involved.
 */
package app.encoding.params;

import crypto.base.keys.encoding.TypeThreeEncodable;

/**
 * Type three key parameters; they hold no state.
 */
public class TypeThreeParams implements TypeThreeEncodable {

	/**
	 * @return a new instance, a copy since there is no state
	 */
	public Object clone() {
		return new TypeThreeParams();
	}
} // TypeThreeParams
