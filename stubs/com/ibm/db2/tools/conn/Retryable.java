// Stand-in for the tool framework's retry callback: something that can run a failed request again.
package com.ibm.db2.tools.conn;

public interface Retryable {
    boolean retry(CommonContext context);
}
