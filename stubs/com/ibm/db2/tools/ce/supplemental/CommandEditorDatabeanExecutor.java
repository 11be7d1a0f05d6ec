// Stand-in for the Command Editor's executor: the executor of results opened from the Command
// Editor, whose commits ask first (setting 103).
package com.ibm.db2.tools.ce.supplemental;

import common.DatabeanExecutor;

public class CommandEditorDatabeanExecutor extends DatabeanExecutor {
}
