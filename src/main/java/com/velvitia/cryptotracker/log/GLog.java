/*
 * Static logging helper that writes to the Android log under one fixed tag, prefixing each message
 * with the caller's simple class name, method and line number read from a stack trace. Each public
 * logging method captures the calling frame through getStackTrace, then convertString turns the
 * message into text. Arrays and Lists become brace-wrapped element lists, Maps become key=value
 * lists, and other values go through convertObjToString, which falls back to a reflective dump of
 * declared fields. One static flag, set through setIsDebugMode, gates only the debug-level
 * methods; error, info and verbose calls always log.
 */
package com.velvitia.cryptotracker.log;

import android.util.Log;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GLog {
    /**
     * Index of the stack frame to report: frame 0 is getStackTrace, frame 1 the public logging
     * method, frame 2 the code that called it; any extra wrapper layer in between would shift
     * this.
     */
    private static final int TRACE_CALLER_COUNT = 2;
    private static final String MODULE_NAME = "BitScreen";

    /**
     * Defaults to false, so d() logs nothing until setIsDebugMode(true) is called; the one flag is
     * shared by every caller in the process.
     */
    private static boolean mIsDebugMode;

    public static boolean getIsDebugMode() {
        return mIsDebugMode;
    }

    public static void setIsDebugMode(boolean isDebugMode) {
        GLog.mIsDebugMode = isDebugMode;
    }

    public static void d(Object msg) {
        // The message is converted only inside this check, so no formatting or reflection work
        // happens while debug mode is off.
        if (mIsDebugMode) {
            Log.d(MODULE_NAME, "\uD83D\uDE00\uD83D\uDE00\uD83D\uDE00\uD83D\uDE00" + convertString(getStackTrace(), msg));
        }
    }

    public static void d() {
        if (mIsDebugMode) {
            // Logs just the caller location with an empty message, skipping convertString.
            Log.d(MODULE_NAME, "\uD83D\uDE00\uD83D\uDE00\uD83D\uDE00\uD83D\uDE00" + combineString(getStackTrace(), ""));
        }
    }

    public static void e(Object msg) {
        // Logs regardless of debug mode, as do i and v, which carry no prefix.
        Log.e(MODULE_NAME, "\uD83D\uDE21" + convertString(getStackTrace(), msg));
    }

    public static void i(Object msg) {
        Log.i(MODULE_NAME, convertString(getStackTrace(), msg));
    }

    public static void v(Object msg) {
        Log.v(MODULE_NAME, convertString(getStackTrace(), msg));
    }

    /**
     * Builds "[Class.method:line]msg", keeping only the part after the last dot, so
     * "com.x.Foo$Bar" becomes "Foo$Bar"; a name with no dot is kept whole because lastIndexOf
     * returns -1, and a null msg is appended as "null".
     */
    private static String combineString(StackTraceElement stackTraceElement, String msg) {
        String callClazz = stackTraceElement.getClassName();
        callClazz = callClazz.substring(callClazz.lastIndexOf(".") + 1);

        StringBuilder builder = new StringBuilder();
        builder.append("[").append(callClazz).append(".").append(stackTraceElement.getMethodName()).append(":").append(stackTraceElement.getLineNumber()).append("]");
        builder.append(msg);

        return builder.toString();
    }

    /**
     * Null yields "null" once combined; arrays of any component type and Lists become "{a, b}";
     * Maps become "{k1=v1, k2=v2}" in iteration order; anything else goes to convertObjToString.
     * Elements, keys and values are converted with convertObjToString rather than this method, so
     * a nested List is dumped reflectively.
     */
    private static String convertString(StackTraceElement stackTraceElement, Object msg) {
        String msgStr = null;
        if ((msg == null)) {
            msgStr = null;
        } else if (msg.getClass().isArray() || (msg instanceof List)) {
            List list = (msg.getClass().isArray()) ? convertArrayToList(msg) : ((List) msg);
            StringBuilder stringBuilder = new StringBuilder("");
            stringBuilder.append("{");
            boolean first = true;
            for (Object obj : list) {
                // A separator is added before every element but the first.
                if (!first) {
                    stringBuilder.append(", ");
                }
                first = false;
                stringBuilder.append(convertObjToString(obj));
            }
            msgStr = stringBuilder.append("}").toString();
        } else if (msg instanceof Map) {
            StringBuilder stringBuilder = new StringBuilder("");
            stringBuilder.append("{");
            Map map = (Map) msg;
            Set<Map.Entry<Object, Object>> entryset = map.entrySet();
            for (Map.Entry<Object, Object> obj : entryset) {
                // The builder holds exactly "{" only before the first entry; after any entry it
                // contains at least "=", so every later entry gets a separator.
                if (!equals(stringBuilder.toString(), "{")) {
                    stringBuilder.append(", ");
                }
                stringBuilder.append(convertObjToString(obj.getKey()));
                stringBuilder.append("=");
                stringBuilder.append(convertObjToString(obj.getValue()));
            }
            msgStr = stringBuilder.append("}").toString();
        } else {
            msgStr = convertObjToString(msg);
        }
        return combineString(stackTraceElement, msgStr);
    }

    private static StackTraceElement getStackTrace() {
        StackTraceElement stackTrace = new Throwable().getStackTrace()[TRACE_CALLER_COUNT];
        return stackTrace;
    }

    /**
     * Reads each element through java.lang.reflect.Array, which boxes primitives, so new int[]{1,
     * 2} becomes a List of two Integers.
     */
    private static List convertArrayToList(Object obj) {
        List r = new ArrayList();
        int length = Array.getLength(obj);
        for (int i = 0; i < length; ++i) {
            r.add(Array.get(obj, i));
        }
        return r;
    }

    private static String convertObjToString(Object value) {
        // BigDecimal uses toPlainString to avoid exponent form, e.g. new BigDecimal("1E+3") prints
        // "1000" rather than "1E+3"; null matches no branch and reaches reflectionToString.
        if ((value instanceof Integer) || (value instanceof Short) || (value instanceof Float)
                || (value instanceof Double) || (value instanceof Character) || (value instanceof String)
                || (value instanceof Boolean) || (value instanceof Byte) || (value instanceof Long)
                || (value instanceof BigInteger)) {
            return value.toString();
        } else if (value instanceof BigDecimal) {
            return ((BigDecimal) value).toPlainString();
        } else {
            return reflectionToString(value);
        }
    }

    /**
     * Writes the ancestors from the nearest superclass up to Object, each followed by "$", then
     * the class's own simple name, a space and its fields; a Foo extending Bar with field a=1
     * gives "Bar$Object$Foo a=1 ".
     */
    private static String reflectionToString(final Object object) {
        if (object == null) {
            return "null";
        }
        final StringBuilder builder = new StringBuilder();

        final Class<?> clazz = object.getClass();
        Class<?> superClazz = clazz.getSuperclass();
        while (superClazz != null) {
            builder.append(superClazz.getSimpleName()).append("$");
            superClazz = superClazz.getSuperclass();
        }
        builder.append(clazz.getSimpleName()).append(" ");

        return builder.append(appendFieldsIn(object, clazz)).toString();
    }

    /**
     * Covers only fields declared by the runtime class itself, static ones included, and appends
     * each value with its own toString rather than recursing. An int[] {1, 2} is routed to
     * reflectionAppendArray and ends up as "Object$int[] [1, 2]".
     */
    private static String appendFieldsIn(final Object object, final Class<?> clazz) {
        if (clazz.isArray()) {
            return reflectionAppendArray(object);
        }

        final Field[] fields = clazz.getDeclaredFields();
        // Opening access on all fields first lets the loop read private fields.
        AccessibleObject.setAccessible(fields, true);
        StringBuilder builder = new StringBuilder();
        for (final Field field : fields) {
            String fieldName = field.getName();
            try {
                final Object fieldValue = field.get(object);
                builder.append(fieldName).append("=").append(fieldValue).append(" ");
            } catch (final IllegalAccessException ex) {
                throw new InternalError("Unexpected IllegalAccessException: " + ex.getMessage());
            }
        }
        return builder.toString();
    }

    /**
     * Renders "[e0, e1]" from each element's toString, so a nested array prints as its default
     * identity string.
     */
    private static String reflectionAppendArray(final Object object) {
        final StringBuilder builder = new StringBuilder();
        builder.append("[");
        int length = Array.getLength(object);
        for (int i = 0; i < length; i++) {
            Object obj = Array.get(object, i);
            if (i > 0) {
                builder.append(", ");
            }
            if (obj == null) {
                builder.append("null");
            } else {
                builder.append(obj);
            }
        }
        return builder.append("]").toString();
    }

    /**
     * Same reference, both null included, is true; one null or differing lengths is false; two
     * Strings use String.equals, and other CharSequences such as StringBuilder are compared char
     * by char.
     */
    public static boolean equals(final CharSequence cs1, final CharSequence cs2) {
        if (cs1 == cs2) {
            return true;
        }
        if (cs1 == null || cs2 == null) {
            return false;
        }
        if (cs1.length() != cs2.length()) {
            return false;
        }
        if (cs1 instanceof String && cs2 instanceof String) {
            return cs1.equals(cs2);
        }
        int length = cs1.length();
        return regionMatches(cs1, false, 0, cs2, 0, length);
    }

    /**
     * Two Strings delegate to String.regionMatches. Otherwise negative offsets or length return
     * false, as does too little text: cs of length 5 with thisStart 3 leaves srcLen 2, so length 3
     * fails.
     */
    static boolean regionMatches(final CharSequence cs, final boolean ignoreCase, final int thisStart, final CharSequence substring, final int start, final int length) {
        if (cs instanceof String && substring instanceof String) {
            return ((String) cs).regionMatches(ignoreCase, thisStart, (String) substring, start, length);
        }
        int index1 = thisStart;
        int index2 = start;
        int tmpLen = length;
        final int srcLen = cs.length() - thisStart;
        final int otherLen = substring.length() - start;
        if (thisStart < 0 || start < 0 || length < 0) {
            return false;
        }
        if (srcLen < length || otherLen < length) {
            return false;
        }
        while (tmpLen-- > 0) {
            final char c1 = cs.charAt(index1++);
            final char c2 = substring.charAt(index2++);
            if (c1 == c2) {
                continue;
            }
            if (!ignoreCase) {
                return false;
            }
            // Under ignoreCase a differing pair still matches when either its upper-case or its
            // lower-case forms agree.
            if (Character.toUpperCase(c1) != Character.toUpperCase(c2) && Character.toLowerCase(c1) != Character.toLowerCase(c2)) {
                return false;
            }
        }
        return true;
    }
}
