// Stand-in for the tool framework's own string pool: its English texts by id, as the code uses them.
package com.ibm.db2.tools.common;

public class CmStringPool {

    public static String get(int id) {
        switch (id) {
        case 2: case 26: return "Help";
        case 3: case 27: return "OK";
        case 4: case 10: return "Error";
        case 5: case 11: return "Warning";
        case 6: case 12: return "Information";
        case 7: return "SQL";
        case 9: return "SQL statement:";
        case 15: return "Cannot connect to the database ";
        case 24: return "Cancel";
        default: return "";
        }
    }

    public static char getMnemonic(int id) {
        String s = get(id);
        return s.length() == 0 ? (char) 0 : s.charAt(0);
    }
}
