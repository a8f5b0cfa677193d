/*
 * Immutable bundle of three values fixed at construction: key parameters, other parameters and a
 * string. The getters return the stored references, and none of them is checked for null.
 */
package crypto.base.params.model;

import crypto.base.keys.params.KeyParams;

/**
 * The parameters of a primary key, a secondary value and a label.
 */
public class CompositeParams implements Params {

	private final KeyParams primary;

	private final Params secondary;

	private final String label;

	/**
	 * @param primary the primary's parameters
	 * @param secondary the secondary's parameters
	 * @param label the label
	 */
	public CompositeParams(KeyParams primary, Params secondary, String label) {
		this.primary = primary;
		this.secondary = secondary;
		this.label = label;
	}

	public KeyParams getPrimary() {
		return primary;
	}

	public Params getSecondary() {
		return secondary;
	}

	public String getLabel() {
		return label;
	}
} // CompositeParams
