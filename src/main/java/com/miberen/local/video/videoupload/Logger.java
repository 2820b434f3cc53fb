package com.miberen.local.video.videoupload;

/**
 * Log switch of the upload service: messages at or above the set level go to the delegate
 * ({@link DefaultLoggerDelegate}). Nothing is logged until a level is set.
 */
public class Logger {

    /**
     * Lowest level that is written; OFF writes nothing.
     */
    public enum LogLevel {
        DEBUG,
        INFO,
        ERROR,
        OFF
    }

    /**
     * Where log lines go.
     */
    public interface LoggerDelegate {
        void error(String tag, String message);

        void error(String tag, String message, Throwable exception);

        void debug(String tag, String message);

        void info(String tag, String message);
    }

    private static volatile LogLevel logLevel = LogLevel.OFF;
    private static final LoggerDelegate DELEGATE = new DefaultLoggerDelegate();

    private Logger() {
    }

    public static void setLogLevel(LogLevel level) {
        logLevel = level != null ? level : LogLevel.OFF;
    }

    public static void error(String tag, String message) {
        if (logLevel.compareTo(LogLevel.ERROR) <= 0) {
            DELEGATE.error(tag, message);
        }
    }

    public static void error(String tag, String message, Throwable exception) {
        if (logLevel.compareTo(LogLevel.ERROR) <= 0) {
            DELEGATE.error(tag, message, exception);
        }
    }

    public static void info(String tag, String message) {
        if (logLevel.compareTo(LogLevel.INFO) <= 0) {
            DELEGATE.info(tag, message);
        }
    }

    public static void debug(String tag, String message) {
        if (logLevel.compareTo(LogLevel.DEBUG) <= 0) {
            DELEGATE.debug(tag, message);
        }
    }
}
