/*
 * Stateless TypeSixEncodable whose clone simply constructs a new instance; there are no fields to
 * copy.
 */
package app.encoding.params;

import crypto.base.keys.encoding.TypeSixEncodable;

/**
 * Type six key parameters; they hold no state.
 */
public class TypeSixParams implements TypeSixEncodable {

	/**
	 * @return a new instance, a copy since there is no state
	 */
	public Object clone() {
		return new TypeSixParams();
	}
} // TypeSixParams
