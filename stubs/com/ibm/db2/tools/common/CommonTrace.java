// Stand-in for the tool framework's trace: off unless the system property "trace" is "true",
// then each entry, message and exit goes to standard error.
package com.ibm.db2.tools.common;

public class CommonTrace {

    private static final boolean on = Boolean.getBoolean("trace");
    private final String where;

    private CommonTrace(String where) {
        this.where = where;
        System.err.println("> " + where);
    }

    public static boolean isTrace() {
        return on;
    }

    public static CommonTrace create(String pkg, String className, Object caller, String method) {
        return new CommonTrace(pkg + "." + className + "." + method);
    }

    public static CommonTrace create(String pkg, String className, Object caller, String method, Object[] args) {
        return create(pkg, className, caller, method);
    }

    public static void write(CommonTrace trace, String text) {
        if (trace != null) System.err.println("  " + trace.where + ": " + text);
    }

    public static void write(CommonTrace trace, Throwable t) {
        write(trace, String.valueOf(t));
    }

    public static void catchBlock(CommonTrace trace) {
        write(trace, "caught");
    }

    public static void exit(CommonTrace trace) {
        if (trace != null) System.err.println("< " + trace.where);
    }

    public static boolean exit(CommonTrace trace, boolean value) {
        exit(trace);
        return value;
    }

    public static Object exit(CommonTrace trace, Object value) {
        exit(trace);
        return value;
    }

    /** Records the exception and hands it back for the caller to throw. */
    public static Throwable throwException(CommonTrace trace, Throwable t) {
        write(trace, t);
        return t;
    }
}
