package app.encoding.params;

import crypto.base.keys.encoding.KeyEncodableFactory;
import crypto.base.keys.encoding.TypeFiveEncodable;
import crypto.base.keys.encoding.TypeFourEncodable;
import crypto.base.keys.encoding.TypeOneEncodable;
import crypto.base.keys.encoding.TypeSixEncodable;
import crypto.base.keys.encoding.TypeThreeEncodable;
import crypto.base.keys.encoding.TypeTwoEncodable;

/**
 * Creates the key parameter encodables, cloning the prototype set for a type if there is one.
 */
public class ParamsFactory implements KeyEncodableFactory {
	
	/** The instance. */
	private static ParamsFactory instance = new ParamsFactory();

	/** The type one prototype. */
	private TypeOneParams typeOne;
	
	/** The type two prototype. */
	private TypeTwoParams typeTwo;
	
	/** The type three prototype. */
	private TypeThreeParams typeThree;
	
	/** The type four prototype. */
	private EncodedParams typeFour;
	
	/** The type five prototype. */
	private TypeFiveParams typeFive;
	
	/** The type six prototype. */
	private TypeSixParams typeSix;

	/**
	 * Gets the prototype ParamsFactory.
	 * 
	 * @return the prototype ParamsFactory
	 */
	public static ParamsFactory getInstance() {
		return instance;
	} // getInstance

	/* (non-Javadoc)
	 * @see KeyEncodableFactory#getTypeOne()
	 */
	public TypeOneEncodable getTypeOne() {
		if (typeOne != null) {
			return (TypeOneParams) typeOne.clone();
		} else {
			return new TypeOneParams();
		}
	} // getTypeOne

	/**
	 * Sets the type one encodable prototype.
	 * 
	 * @param typeOne The new type one encodable prototype
	 */
	public void setTypeOne(TypeOneParams typeOne) {
		this.typeOne = typeOne;
	} // setTypeOne

	/* (non-Javadoc)
	 * @see KeyEncodableFactory#getTypeTwo()
	 */
	public TypeTwoEncodable getTypeTwo() {
		if (typeTwo != null) {
			return (TypeTwoParams) typeTwo.clone();
		} else {
			return new TypeTwoParams();
		}
	} // getTypeTwo

	/**
	 * Sets the type two encodable prototype.
	 * 
	 * @param typeTwo The new type two encodable prototype
	 */
	public void setTypeTwo(TypeTwoParams typeTwo) {
		this.typeTwo = typeTwo;
	} // setTypeTwo

	/* (non-Javadoc)
	 * @see KeyEncodableFactory#getTypeThree()
	 */
	public TypeThreeEncodable getTypeThree() {
		if (typeThree != null) {
			return (TypeThreeParams) typeThree.clone();
		} else {
			return new TypeThreeParams();
		}
	} // getTypeThree

	/**
	 * Sets the type three encodable prototype.
	 * 
	 * @param typeThree The new type three encodable prototype
	 */
	public void setTypeThree(TypeThreeParams typeThree) {
		this.typeThree = typeThree;
	} // setTypeThree

	/* (non-Javadoc)
	 * @see KeyEncodableFactory#getTypeFour()
	 */
	public TypeFourEncodable getTypeFour() {
		if (typeFour != null) {
			return (EncodedParams) typeFour.clone();
		} else {
			return new EncodedParams();
		}
	} // getTypeFour

	/**
	 * Sets the type four encodable prototype.
	 * 
	 * @param typeFour The new type four encodable prototype
	 */
	public void setTypeFour(EncodedParams typeFour) {
		this.typeFour = typeFour;
	} // setTypeFour

	/* (non-Javadoc)
	 * @see KeyEncodableFactory#getTypeFive()
	 */
	public TypeFiveEncodable getTypeFive() {
		if (typeFive != null) {
			return (TypeFiveParams) typeFive.clone();
		} else {
			return new TypeFiveParams();
		}
	} // getTypeFive

	/**
	 * Sets the type five encodable.
	 * 
	 * @param typeFive The new type five encodable
	 */
	public void setTypeFive(TypeFiveParams typeFive) {
		this.typeFive = typeFive;
	} // setTypeFive

	/* (non-Javadoc)
	 * @see KeyEncodableFactory#getTypeSix()
	 */
	public TypeSixEncodable getTypeSix() {
		if (typeSix != null) {
			return (TypeSixParams) typeSix.clone();
		} else {
			return new TypeSixParams();
		}
	} // getTypeSix

	/**
	 * Sets the type six encodable.
	 * 
	 * @param typeSix The new type six encodable
	 */
	public void setTypeSix(TypeSixParams typeSix) {
		this.typeSix = typeSix;
	} // setTypeSix
} // ParamsFactory
