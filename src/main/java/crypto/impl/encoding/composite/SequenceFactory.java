package crypto.impl.encoding.composite;

import crypto.base.params.encoding.ParamsEncodable;
import crypto.base.params.encoding.ParamsEncodableFactory;

/**
 * Instantiates composite encodables, cloning the cached prototype if one is set.
 */
public class SequenceFactory implements ParamsEncodableFactory {

	/** The instance. */
	private static SequenceFactory instance = new SequenceFactory();
	
	/** The cached composite value. */
	private CompositeEncodable cached;
	
	/**
	 * Gets the single instance of SequenceFactory.
	 *
	 * @return single instance of SequenceFactory
	 */
	public static SequenceFactory getInstance() {
		return instance;
	} 
	
	/* (non-Javadoc)
	 * @see ParamsEncodableFactory#create()
	 */
	public ParamsEncodable create() {
		if (cached != null) {
			return (CompositeEncodable) cached.clone();
		} else {
			return new CompositeEncodable();
		}
	} 
	
	/**
	 * Sets the cached value used as prototype.
	 *
	 * @param cached  The new cached composite value.
	 */
	public void setCached(CompositeEncodable cached) {
		this.cached = cached;
	} 
} // SequenceFactory
