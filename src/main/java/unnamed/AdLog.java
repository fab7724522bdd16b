package unnamed;

import android.util.Log;

/**
 * Thin wrapper over android.util.Log that writes every message under one fixed tag.
 */
public class AdLog {
    private static final String TAG = "Ads";

    /**
     * @return The message annotated with the line number of the caller, if possible.
     */
    public static String withCallSiteLine(String message) {
        // Frame indices below assume the caller went through exactly one logXXX() method; calling
        // this directly shifts the reported line by one frame.
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        // stack[0] is inside java.lang.Thread.getStackTrace().
        // stack[1] is here.
        // stack[2] is the logXXX() method.
        // stack[3] is the caller.
        return stack.length < 4 ? message
                : new StringBuilder(13 + message.length())
                .append(message).append(" @").append(stack[3].getLineNumber())
                .toString();
    }

    public static void logError(String message) {
        if (isLoggable(Log.ERROR)) {
            android.util.Log.e(TAG, message);
        }
    }

    public static void logErrorThrowable(String message, Throwable throwable) {
        if (isLoggable(Log.ERROR)) {
            android.util.Log.e(TAG, message, throwable);
        }
    }

    public static void logWarning(String message) {
        if (isLoggable(Log.WARN)) {
            android.util.Log.w(TAG, message);
        }
    }

    public static void logWarningThrowable(String message, Throwable throwable) {
        if (isLoggable(Log.WARN)) {
            android.util.Log.w(TAG, message, throwable);
        }
    }

    /**
     * logs a warning after adding the line number of the caller to the end of the message
     * to help identify the warning callsite.
     */
    public static void logWarningAtCallSite(String message, Throwable throwable) {
        // Checked here so the stack walk is skipped entirely when warnings are off.
        if (isLoggable(Log.WARN)) {
            if (throwable == null) {
                logWarning(withCallSiteLine(message));
            } else {
                logWarningThrowable(withCallSiteLine(message), throwable);
            }
        }
    }

    public static void logInfo(String message) {
        if (isLoggable(Log.INFO)) {
            android.util.Log.i(TAG, message);
        }
    }


    public static void logDebug(String message) {
        if (isLoggable(Log.DEBUG)) {
            android.util.Log.d(TAG, message);
        }
    }

    public static void logDebugThrowable(String message, Throwable throwable) {
        if (isLoggable(Log.DEBUG)) {
            android.util.Log.d(TAG, message, throwable);
        }
    }


    /**
     * Warnings and errors are always logged; lower levels only when enabled for the tag.
     */
    public static boolean isLoggable(int level) {
        // Example: isLoggable(Log.DEBUG) is true only when the tag is enabled, while
        // isLoggable(Log.ERROR) is always true.
        return level >= Log.WARN || Log.isLoggable(TAG, level);
    }
}
