// Stand-in for the tool framework's array resource bundle: a ResourceBundle whose entries are
// read by int id through getContents(int), each entry {text, mnemonic, accelerator}.
package com.ibm.db2.tools.common.support;

import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

public abstract class ArrayResourceBundle extends ResourceBundle {

    /** The entry for an id: text, mnemonic and accelerator. */
    public abstract Object[] getContents(int id);

    /** The keys are the ids in decimal, from 0 up to the first id without an entry. */
    public Enumeration<String> getKeys() {
        Vector<String> keys = new Vector<String>();
        try {
            for (int i = 0; getContents(i) != null; i++)
                keys.addElement(Integer.toString(i));
        } catch (RuntimeException e) {
            // past the last id
        }
        return keys.elements();
    }

    public static char toUpperCase(char c) {
        return Character.toUpperCase(c);
    }
}
