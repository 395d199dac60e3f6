/*
 * Null-argument checks that throw a NullPointerException whose stack trace starts at the caller,
 * not inside these helpers, so the top frame points at the code that passed null.
 */
package app.util;

import java.util.Arrays;

public class NullChecks
{
	
public static void checkNotNull(Object value)
{
    if (value == null) {
        NullPointerException exception = new NullPointerException();
        throw trimStackTrace(exception);
    }
}

// Drops every frame up to and including the last one from this class.
public static <T extends Throwable> T trimStackTrace(T throwable)
{
    String className = NullChecks.class.getName();
    StackTraceElement[] stackTrace = throwable.getStackTrace();
    int length = stackTrace.length;
    int lastIndex = -1;
    int index = 0;
    // Example: a trace of checkNotNull, then the caller, then its callers gives lastIndex 0 and
    // start 1, so the trace keeps the caller onward. With no matching frame, lastIndex stays -1
    // and the whole trace is kept.
    while (index < length) {
        if (className.equals(stackTrace[index].getClassName())) {
            lastIndex = index;
        }
        index += 1;
    }
    int start = lastIndex + 1;
    StackTraceElement[] trimmed = Arrays.copyOfRange(stackTrace, start, length);
    throwable.setStackTrace(trimmed);
    return throwable;
}

public static void checkNotNullWithMessage(Object value, String expression)
{
    if (value == null) {
        NullPointerException exception = new NullPointerException(expression + " must not be null");
        throw trimStackTrace(exception);
    }
}

}
