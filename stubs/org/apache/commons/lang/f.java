// Stand-in for a shrunk name of commons-lang's StringUtils: f.a(String) is StringUtils.isEmpty,
// handed on to the served commons-lang 2.6.
package org.apache.commons.lang;

public class f {

    public static boolean a(String str) {
        return StringUtils.isEmpty(str);
    }
}
