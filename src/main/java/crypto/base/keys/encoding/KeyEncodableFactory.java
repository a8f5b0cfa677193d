/*
 * One getter per key type. Of these, only type four is declared through an interface with encode
 * and decode methods; the others are empty markers.
 */
package crypto.base.keys.encoding;

/**
 * Creates the key encodables by type.
 */
public interface KeyEncodableFactory {

	TypeOneEncodable getTypeOne();

	TypeTwoEncodable getTypeTwo();

	TypeThreeEncodable getTypeThree();

	TypeFourEncodable getTypeFour();

	TypeFiveEncodable getTypeFive();

	TypeSixEncodable getTypeSix();
} // KeyEncodableFactory
