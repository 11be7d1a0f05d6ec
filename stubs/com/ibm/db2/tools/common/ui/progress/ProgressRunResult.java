// Stand-in for the tool framework's progress result: the output text of a ProgressRunnable (its status is not kept).
package com.ibm.db2.tools.common.ui.progress;

/**
 * Outcome of a {@link ProgressRunnable}.
 */
public class ProgressRunResult
{
	/** How the work ended. */
	public enum Status { SUCCESS, FAILURE }

	private String outputText;

	/**
	 * @param status how the work ended (may be null when the subclass does not say)
	 */
	public ProgressRunResult(Status status)
	{
	}

	public void setOutputText(String text)
	{
		outputText = text;
	}

	public String getOutputText()
	{
		return outputText;
	}
}
