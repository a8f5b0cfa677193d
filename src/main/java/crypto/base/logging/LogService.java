/*
 * Singleton that asks slf4j for the factory on every call instead of caching it, so it returns
 * whatever factory slf4j is bound to at that moment.
 */
package crypto.base.logging;

import org.slf4j.ILoggerFactory;
import org.slf4j.LoggerFactory;

/**
 * Hands out the logger factory, slf4j's.
 */
public final class LogService {

	/** The instance. */
	private static final LogService instance = new LogService();

	private LogService() {
	}

	public static LogService getInstance() {
		return instance;
	}

	public ILoggerFactory getLoggerFactory() {
		return LoggerFactory.getILoggerFactory();
	}
} // LogService
