/*
 * One history entry: the shown object's interface and the index of its active tab.
 */
package navigator;

/**
 * One entry of the Show Related history: the object shown and the tab that was active for it.
 */
public class ShowRelatedHistory {

	protected ShowRelatedInterface	showRelatedInterface;
	protected int					activeTab;

	public ShowRelatedHistory(ShowRelatedInterface showRelatedInterface, int activeTab) {
		this.showRelatedInterface = showRelatedInterface;
		this.activeTab = activeTab;
	}

	public ShowRelatedInterface getInterface() {
		return showRelatedInterface;
	}

	public int getActiveTab() {
		return activeTab;
	}

	/**
	 * The tab is the only mutable part, so an entry can follow tab changes while it keeps pointing
	 * at the same object.
	 */
	public void setActiveTab(int activeTab) {
		this.activeTab = activeTab;
	}
}
