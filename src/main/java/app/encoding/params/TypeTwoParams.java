/*
 * Stateless TypeTwoEncodable; each clone call returns a newly constructed instance, since there
 * are no fields.
 */
package app.encoding.params;

import crypto.base.keys.encoding.TypeTwoEncodable;

/**
 * Type two key parameters; they hold no state.
 */
public class TypeTwoParams implements TypeTwoEncodable {

	/**
	 * @return a new instance, a copy since there is no state
	 */
	public Object clone() {
		return new TypeTwoParams();
	}
} // TypeTwoParams
