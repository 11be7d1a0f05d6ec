package navigator;

import com.ibm.db2.tools.common.CommonTrace;
import com.ibm.db2.tools.conn.CommonContext;
import com.ibm.db2.tools.conn.Context;
import com.ibm.db2.tools.conn.Retryable;

import common.CMDef;
import common.CommandThread;
import common.CommandThreadListener;
import common.ContainerColumn;
import common.DoubleClickHandlerInterface;
import common.ErrorHandler;
import common.ObjectDataContainer;
import common.ObjectDataContainerDoubleClickAdapter;
import common.ObjectDataContainerPopupAdapter;
import common.ObjectDataInterface;
import common.ObjectDataSortableContainerModel;

import java.awt.Component;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class ShowRelatedPanel extends JPanel implements CommandThreadListener,
		PropertyChangeListener, Observer {

	static final String strProgressTitle = NavSQLNavStringPool.get(NavSQLNavStringPool.NAVSQLNAV_SR_PROGRESS_TITLE);
	static final String strProgressMsg = NavSQLNavStringPool.get(NavSQLNavStringPool.NAVSQLNAV_SR_PROGRESS_MSG);

	protected ShowRelatedInterface	showRelated;
	protected Retryable				retry;	/*retry triggered for this
											 * command */
	protected JDialog				dialog;
	protected String				thisKey;
	protected String				thisType;
	protected int					index;
	protected ObjectDataContainer	table;
	protected ObjectCollection		objs;

	/** The SQL statements executed by this panel. **/
	protected String[]				sqlStmt	= null;

	public ShowRelatedPanel(JDialog parentDialog, ShowRelatedInterface showRel, Retryable retry) {
		CommonTrace ctrace = CommonTrace.isTrace() ? CommonTrace.create("navigator", "ShowRelatedPanel",
				this, "ShowRelatedPanel(JDialog dialog, ShowRelatedInterface showRelated, Retryable retry)", new Object[] { parentDialog, showRel, retry }) : null;

		dialog = parentDialog;
		showRelated = showRel;
		this.retry = retry;

		setLayout(new java.awt.BorderLayout());

		// used to pass the UAKey of this panel on to its table
		this.addPropertyChangeListener("UAKey",this);
		
		CommonTrace.exit(ctrace);
	}

	/**
	 * Builds the table that shows the related objects
	 * 
	 * @param key
	 *            the key of the current object to get related objects for
	 * @param relatedType
	 *            the type of related objects to get
	 * @param index
	 *            the index of this panel in the dialog
	 */
	public void buildClientArea(String key, String relatedType, int index) {
		CommonTrace ctrace = CommonTrace.isTrace() ? CommonTrace.create("navigator", "ShowRelatedPanel",
				this, "buildClientArea(String key, String relatedType, int index)", new Object[] { key, relatedType, new Integer(index) }) : null;

		thisKey = key;
		thisType = relatedType;
		this.index = index;

		String className = showRelated.getClass().getName();

		// The table is built only once. Later calls update only the key, type and index, so the
		// accessible name and profile key keep their first-call values.
		if (table == null) {
			table = new ObjectDataContainer();
			table.setRequired(false);
			table.getAccessibleContext().setAccessibleName(showRelated.getRelatedObjectKeys()[index]);

			// No separator is added, so the class name and key run together.
			table.setProfileKey("showRel." + className + key);

			JScrollPane scroller = new JScrollPane(table);
			// On the right side of each column is the table header. 
			// Add something to the upper right and lower right corners 
			// of the scroll pane to provide a buffer between the 
			// column header and the scroll pane's vertical scroll bar.
			// This is necessary if the column headers are different 
			// colors, because the vertical scroll bar has a color of 
			// its own.
			scroller.setCorner( JScrollPane.UPPER_RIGHT_CORNER, new JPanel() );  
			scroller.setCorner( JScrollPane.LOWER_RIGHT_CORNER, new JPanel() );  

			//keep the preferred width of the scroller and give it a constant height
			int width = scroller.getPreferredSize().width;
			// Height is fixed at 360 so every panel in the dialog has the same size whatever its
			// row count.
			scroller.setPreferredSize(new Dimension(width, 360));

			this.add(CMDef.giveTableWhiteBackground(scroller,table), "Center");

			ObjectDataContainerPopupAdapter popupListener = new ObjectDataContainerPopupAdapter(dialog);
			table.addMouseListener(popupListener);
			table.addKeyListener(popupListener);

			/* Add mouse listener */
			table.addMouseListener(new ObjectDataContainerDoubleClickAdapter(dialog, (DoubleClickHandlerInterface) dialog));

		}
		CommonTrace.exit(ctrace);
	}

	/**
	 * used to get the child object collection by calling on the background
	 */
	public void getChildren() {
		CommonTrace ctrace = CommonTrace.isTrace() ? CommonTrace.create("navigator", "ShowRelatedPanel",
				this, "getChildren()") : null;
		
		// The retry object must also be a Component to serve as the thread's parent, and later it
		// is cast to ShowRelatedDialog. command() runs off the event thread, so it only fetches
		// data and records SQL.
		CommandThread bgThread = new CommandThread(this, (Component) retry) {
			protected void command() {
				/*
				 * stop observing the current objects and get the related object
				 * collection
				 */
				stopObserving(objs);
				objs = showRelated.getRelatedObjects(thisKey, thisType, retry);

				CommonContext cc = objs.getContext();

				// Grab the SQL from the context for use in Show SQL.
				sqlStmt = new String[cc.getSQLlen()];
				for (int i = 0; i < cc.getSQLlen(); i++) {
					sqlStmt[i] = cc.getSQL(i);
				}

				if (!cc.hasError()) {
					commandSuccessful(cc);
				} else {
					commandFailed(cc);
				}
			}
		};

		// Add Labels for the ProgressDialog to display.
		bgThread.setProgressMsg(strProgressMsg, strProgressTitle);

		bgThread.start();
		CommonTrace.exit(ctrace);
	}

	/**
	 * display the related child objects
	 * 
	 */
	public void commandThreadSuccess(Object obj) {
		CommonTrace ctrace = CommonTrace.isTrace() ? CommonTrace.create("navigator", "ShowRelatedPanel",
				this, "commandThreadSuccess(Object obj)", new Object[] { obj }) : null;
		// Every related object is now observed, and any change to one reloads the whole list
		// through update().
		startObserving(objs);

		ObjectDataSortableContainerModel model;
		// With no rows there is no object to ask for columns, so the columns come from
		// showRelated. Only the first message text is shown.
		if (objs.getObjects().size() == 0) {
			ContainerColumn[] columns = showRelated.getRelatedObjectColumns(showRelated, thisType);
			model = new ObjectDataSortableContainerModel(objs.getObjects(), columns);
			// obj must be a Context here, or this cast fails.
			Vector msgTxt = ((Context)obj).getMessageText();
			if ( msgTxt.size() > 0) {
				ErrorHandler.handleMsgs(dialog, (String)msgTxt.elementAt(0));
			}
		} else {
			// Columns come from the first object, so all objects in the collection are taken to
			// share that column layout.
			ObjectDataInterface odi = (ObjectDataInterface) objs.getObjects().elementAt(0);
			model = new ObjectDataSortableContainerModel(objs.getObjects(),odi.getColumns(showRelated));
			model.setScope(showRelated);
		}
		table.setModel(model);
		
		this.invalidate();
		
		((ShowRelatedDialog)retry).setPanelExposed(index, true);
		CommonTrace.exit(ctrace);
	}

	/**
	 * handle a warning
	 * 
	 */
	public void commandThreadWarning(Object o) {
		if( ( o != null ) && ( o instanceof CommonContext )) {
			CommonContext cc = (CommonContext)o;
			ErrorHandler.handleWarning(dialog, cc);
		}
		// A warning still shows its results once the warning has been reported.
		commandThreadSuccess(o);
	}

	/**
	 * Handle an error
	 * @param o Usually a common context containing any error information
	 */
	public void commandThreadFailure(Object o) {
		if( ( o != null ) && ( o instanceof CommonContext )) {
			CommonContext cc = (CommonContext)o;
			ErrorHandler.handleError(dialog, cc);
		}
	}

	/**
	 * get any SQL executed during this panel processing. 
	 * @return an array of strings
	 */
	public String[] getSQL() {
		return sqlStmt;
	}

	public void dispose() {
		if (table != null) {
			// The table is cleared before its reference is dropped, and observers are removed so a
			// disposed panel stops refetching.
			table.replaceData(new Vector());
			table = null;
		}
		stopObserving(objs);
		objs = null;
	}

	public void propertyChange(PropertyChangeEvent event) {
		if (event.getPropertyName().equals("UAKey")) {
			// Without a client property the table gets just "_table"; a key "abc" becomes
			// "abc_table". If the table does not exist yet, this change is not passed on.
			String _UAKey = "";
			if (null != (this.getClientProperty("UAKey"))) {
				_UAKey = (String) this.getClientProperty("UAKey");
			}
			if (null != table) {
				table.putClientProperty("UAKey", _UAKey+"_table");
			}
		}
	}
	public void update(Observable obs, Object obj) {
		getChildren();
	}

	// Registers this panel as observer of every object in the collection
	private void startObserving(ObjectCollection objectCollection) {
		if (objectCollection == null)
			return;
		Vector objects = objectCollection.getObjects();
		Enumeration enumeration = objects.elements();
		while (enumeration.hasMoreElements()) {
			((Observable) enumeration.nextElement()).addObserver(this);
		}
	}

	private void stopObserving(ObjectCollection objectCollection) {
		if (objectCollection == null)
			return;
		Vector objects = objectCollection.getObjects();
		Enumeration enumeration = objects.elements();
		while (enumeration.hasMoreElements()) {
			((Observable) enumeration.nextElement()).deleteObserver(this);
		}
	}
}
