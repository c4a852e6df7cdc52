/*
 * Base for composite keys whose equality and hash code come from their unique identifier through
 * EntityUtils. It also has a helper that splits a string of the form name=value;name=value into a
 * map.
 */
package com.jalremex.bph.domain.keys;

import com.jalremex.bph.domain.common.EntityUtils;
import com.jalremex.bph.domain.common.NullIdentifiable;

import java.util.Hashtable;
import java.util.Map;
import java.util.StringTokenizer;

public abstract class CompositeKeyAdapter implements CompositeKey {

    /**
     * Null identifiable
     * @deprecated
     */
    @Deprecated
    protected final static Object NULL_IDENTIFIABLE = new NullIdentifiable();

    public boolean equals(Object other) {
        return EntityUtils.isEquals(this, other);
    }

    public int hashCode() {
        return EntityUtils.getHashCode(this);
    }

    /**
     * Splits on ';' and then on '='. A piece without both a name and a value is dropped, and a
     * repeated name keeps the last value. With more than one '=', the last piece becomes the
     * value. Example: "a=1;b;c=3=4" yields {a=1, c=4}.
     */
    protected static Map<String,String> extractTokens(String parseableString) {
        StringTokenizer strTokenizer = new StringTokenizer(parseableString, ";");

        Map<String,String> map = new Hashtable<String,String>();

        while (strTokenizer.hasMoreTokens()) {
            StringTokenizer st2 = new StringTokenizer(strTokenizer.nextToken(), "=");

            String name = null;
            String value = null;

            int index = 0;

            while (st2.hasMoreTokens()) {
                if (index == 0) {
                    name = st2.nextToken();
                    index++;
                    continue;
                }
                if (index == 1) {
                    value = st2.nextToken();
                }
            }
            if (name != null && value != null) {
                map.put(name, value);
            }
        }

        return map;
    }
}
