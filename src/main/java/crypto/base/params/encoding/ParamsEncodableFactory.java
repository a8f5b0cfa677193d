/*
 * A single-method factory; each create call yields a ParamsEncodable for the caller to fill or
 * read.
 */
package crypto.base.params.encoding;

/**
 * Creates parameters encodables.
 */
public interface ParamsEncodableFactory {

	ParamsEncodable create();
} // ParamsEncodableFactory
