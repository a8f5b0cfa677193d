package crypto.base.params.model;

/**
 * Parameters decoded from an encodable.
 */
public interface Params {
} // Params
