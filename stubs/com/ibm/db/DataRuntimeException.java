// Stand-in for the data-access beans' unchecked error, thrown where a TableModel method cannot throw DataException.
package com.ibm.db;

public class DataRuntimeException extends RuntimeException {
    public DataRuntimeException(DataException cause) {
        super(cause.getMessage(), cause);
    }
}
