package common;

import java.util.Vector;

/**
 * The rows of a table's contents: each element is one row, a Vector of its column values in
 * column order.
 */
public class GenericObjectVector extends Vector
   {
   }
