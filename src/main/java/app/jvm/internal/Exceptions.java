package app.jvm.internal;

import java.util.Arrays;

final class Exceptions {
    /** Drops the frames up to the last one in className, so the trace starts at its caller. */
    static void sanitize(Throwable throwable, String className) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            if (trace[i].getClassName().equals(className)) {
                last = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(trace, last + 1, trace.length));
    }
}
