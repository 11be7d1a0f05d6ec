/*
 * Non-modal dialog that shows the objects related to one object, one lazily built ShowRelatedPanel
 * per related-object tab. Above the tabs it keeps a combo box of up to ten previously shown
 * objects, most recent first, backed by a parallel history Vector of ShowRelatedHistory entries.
 * updateDialog rebuilds the whole client area for an object and inserts a history entry unless
 * isNewHistoryItem is false. itemStateChanged saves the current tab and replays a chosen entry
 * with that flag cleared. The SQL button shows the selected panel's SQL, and windowClosing
 * disposes every panel.
 */
package navigator;

import com.ibm.db2.tools.common.CommonDialog;
import com.ibm.db2.tools.common.CommonTrace;
import com.ibm.db2.tools.common.uamanager.UAManager;
import com.ibm.db2.tools.conn.CommonContext;
import com.ibm.db2.tools.conn.Retryable;
import com.ibm.db2.tools.shared.jdbc_ext.AttachHandlerInterface;

import common.CMDef;
import common.CommonTabbedPane;
import common.CommonTabbedPaneUI;
import common.DoubleClickHandlerInterface;
import common.ObjectActionContext;
import common.ObjectDataInterface;
import common.RetryHandler;
import common.ShowSQLDialog;
import common.ShowSQLDialogButtonInterface;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ShowRelatedDialog extends CommonDialog implements DoubleClickHandlerInterface, ActionListener, ItemListener,
                                                               Retryable
{
    protected CommonTabbedPane tabbedPane;
    protected JPanel topPane;
    protected JPanel warningPane;
    
    /**
     * Parallel to tabs and relatedTypes by index; panelExposed[i] false means panel i has not been
     * built yet, so selectPage still builds it.
     */
    protected ShowRelatedPanel[] panels;
    protected boolean[] panelExposed;

    protected String[] tabs;
    protected String[] relatedTypes;
    protected String sqlStmt = null;    
    
    /**
     * Index of the tab last passed to selectPage; used to save the active tab into history and to
     * pick the panel whose SQL is shown.
     */
    protected int selectedPanelIndex = 0;
     
    private static final String titlePrefix = NavSQLNavStringPool.get(NavSQLNavStringPool.NAVSQLNAV_SR_TITLE);
    /**
     * The pooled separator padded with one space on each side; it joins the title prefix, object
     * type and object name.
     */
    private static final String dash = " " + NavSQLNavStringPool.get(NavSQLNavStringPool.NAVSQLNAV_GN_SP_DASH_SP) + " ";
    
    /**
     * Item i of the selection combo box and element i of this Vector describe the same object, so
     * every insert or remove is applied to both at the same index.
     */
    protected Vector history = new Vector();
    
    protected JComboBox selection = null;
    protected static final int kMAX_HISTORY_OBJECTS = 10;
    /**
     * Combo index whose object is currently displayed; itemStateChanged compares it with the new
     * selection to detect a real change.
     */
    protected int selectionIndex = 0;
    protected boolean isNewHistoryItem = true; 
    /**
     * Stays null until the first updateDialog, so a non-null value means old panels exist and must
     * be disposed before rebuilding.
     */
    protected JPanel infoPane = null;
    protected Object currentShowRelatedObj;
    protected AttachHandlerInterface attachHandlerInterface;
    /**
     * Lets only the first build call pack(); later rebuilds call validate, so the window is not
     * re-sized to its preferred size again.
     */
    protected boolean buildFirstDialog = true;
    
    ShowSQLDialogButtonInterface showSQLDialogButtonAdapter = null;

    public ShowRelatedDialog( ShowRelatedInterface showRelatedInterface, AttachHandlerInterface attachHandlerInterface )
    {
        this( (JFrame)null, showRelatedInterface, attachHandlerInterface, true);
    }
     
    public ShowRelatedDialog(JFrame parent, ShowRelatedInterface showRelatedInterface, AttachHandlerInterface attachHandlerInterface, boolean hasShowSQLButton)
    {
        // The title is the prefix, the separator and the object's name. The flag 1024L is OR-ed
        // onto 0x18L only when hasShowSQLButton is true.
        super(parent, titlePrefix + dash + showRelatedInterface.getName(), false, 0x18L |
              ((hasShowSQLButton) ? 1024L : 0L));
		CommonTrace ct = null;
		if (CommonTrace.isTrace())
			ct = CommonTrace.create("navigator","ShowRelatedDialog",
					 this, "ShowRelatedDialog(JFrame frame, ShowRelatedInterface showRelatedInterface, boolean hasShowSQLButton)",
					 new Object[] { parent, showRelatedInterface, new Boolean(hasShowSQLButton) });
        // The object is stored before createDialog, because showSQLButton reads it to choose its
        // flags.
        this.currentShowRelatedObj = showRelatedInterface;
        this.attachHandlerInterface = attachHandlerInterface;
        createDialog(showRelatedInterface);
        setUAKeys();
		CommonTrace.exit(ct);
    }

    public ShowRelatedDialog(CommonDialog parent, ShowRelatedInterface showRelatedInterface, AttachHandlerInterface attachHandlerInterface, boolean hasShowSQLButton)
    {
        super(parent, titlePrefix + dash + showRelatedInterface.getName(), false, 0x18L |
              ((hasShowSQLButton) ? 1024L : 0L));
		CommonTrace ct = null;
		if (CommonTrace.isTrace())
			ct = CommonTrace.create("navigator","ShowRelatedDialog",
					 this, "ShowRelatedDialog(CommonDialog dialog, ShowRelatedInterface showRelatedInterface, boolean hasShowSQLButton)",
					 new Object[] { parent, showRelatedInterface, new Boolean(hasShowSQLButton) });
        this.currentShowRelatedObj = showRelatedInterface;
        this.attachHandlerInterface = attachHandlerInterface;
        createDialog(showRelatedInterface);
        setUAKeys();
		CommonTrace.exit(ct);
    }

    public void setShowSQLDialogButtonAdapter(ShowSQLDialogButtonInterface adapter)
    {
        showSQLDialogButtonAdapter = adapter;
    }

    private void createDialog(ShowRelatedInterface showRelatedInterface)
    {
         // The combo box must exist before updateDialog, which inserts the first history entry
         // into it.
         selection = new JComboBox();
         selection.addItemListener(this);
         isNewHistoryItem = true;

         JLabel label = new JLabel("  " + NavSQLNavStringPool.get(NavSQLNavStringPool.NAVSQLNAV_SR_WARNING_MSG));
         Font f = label.getFont();
         label.setFont(new Font("boldWarning", Font.BOLD, f.getSize()));
         warningPane = CMDef.addBorderPanes(null, null, label, null, null);
         
         warningPane.setBorder( new EmptyBorder(3,0,3,0) );
         
         // The first object opens on tab 0, and isNewHistoryItem, set just above, makes it the
         // first history entry.
         updateDialog(showRelatedInterface, 0);
         setDefaultButton(getButton("Close"));
         addButtonsActionListener(this);
    }

    public void updateDialog(ShowRelatedInterface in_showRelatedInterface, int tabToSelected)
    {
		CommonTrace ct = null;
		if (CommonTrace.isTrace())
			ct = CommonTrace.create("navigator","ShowRelatedDialog",
					this, "updateDialog(ShowRelatedInterface in_showRelatedInterface, int tabToSelected)",
					new Object[] { in_showRelatedInterface, new Integer(tabToSelected) });

        CommonTrace.write(ct, "tabToSelected=" + tabToSelected);
        currentShowRelatedObj = in_showRelatedInterface;
        //set dialog title
        setTitle(titlePrefix + dash + in_showRelatedInterface.getName());

        //Dispose previous tabs if exist
        if (infoPane != null)
        {
            // Panels from the previous object are disposed one by one before the tabbed pane is
            // replaced.
            for (int i=0,n=tabbedPane.getTabCount(); i<n; i++)
            {
                ((ShowRelatedPanel)tabbedPane.getComponentAt(i)).dispose();
            }
            tabbedPane = null;
        }
        
        //build actual tabs
        tabbedPane = new CommonTabbedPane();
        tabbedPane.setUI(new CommonTabbedPaneUI());
        
        //add tabs, specify picture and tip text. Initially the panels[] is null.
        tabs = in_showRelatedInterface.getRelatedObjectKeys();
        relatedTypes = in_showRelatedInterface.getRelatedObjectTypes();
        // Sized from the key array; relatedTypes is read at the same indexes in selectPage.
        panels = new ShowRelatedPanel[tabs.length];
        panelExposed = new boolean[tabs.length];
        
		for (int i = 0; i < tabs.length; i++)
		{
			// All panels are created up front with the same object, but their contents are built
			// only when selectPage first exposes them.
			ShowRelatedPanel thePanel = new ShowRelatedPanel(this, in_showRelatedInterface, this);
			panels[i] = thePanel;
			tabbedPane.addTab(tabs[i], null, thePanel, null);
                   
			panelExposed[i] = false;
		}
        createTabListener();

        infoPane = new JPanel();
        infoPane.setLayout(new BorderLayout());
        CommonTrace.write(ct, "isNewHistoryItem is " + isNewHistoryItem);

        //update selectionIndex
        if (isNewHistoryItem)
        {
            // A new object always goes to the top, so the combo box lists the most recent object
            // first.
            selectionIndex = 0;
            
             //delete listener avoiding a new item is selected when new a selectionlist
             selection.removeItemListener(this);
             //insert new selection item
             insertSelectionHistory(in_showRelatedInterface, selectionIndex);
            //select the top one
             selection.setSelectedIndex(selectionIndex);
             // The accessible name follows the dialog title, which was set to the new object's
             // name above.
             selection.getAccessibleContext().setAccessibleName(this.getTitle());

             //add listener for selecting a new item by user
             selection.addItemListener(this);
        }
        
        //now add the selection history component with warning information
        topPane = CMDef.addBorderPanes(selection, null, warningPane, null, null);
        // The top pane is rebuilt on each update but reuses the same combo box and warning pane.
        infoPane.add(BorderLayout.NORTH, topPane);
        //add component together
         infoPane.add(BorderLayout.CENTER, tabbedPane);
        // The dialog's client area is replaced by the freshly built pane.
        setClient(infoPane);

        //select the top page
        selectPage(tabToSelected);
        // Example: the first call packs the dialog to its preferred size; later calls only
        // relayout inside the current window size.
        if (buildFirstDialog ) 
        {
          pack();
          buildFirstDialog = false;
        }  
        else validate();

		CommonTrace.exit(ct);
    }

    public void updateDialog(ShowRelatedInterface in_showRelatedInterface)
    {
        //save current ShowRelatedHistory active tabbedpanel index to history
        if (history != null)
        {
            // Stores the tab being left into the history entry now selected, so choosing that
            // entry again in the combo box reopens the same tab. After windowClosing sets history
            // to null, this step is skipped.
            int currentIndex =  selection.getSelectedIndex();
            ((ShowRelatedHistory)history.elementAt(currentIndex)).setActiveTab(selectedPanelIndex);
        }
        //show the updated dialog on top tabbedpanel
        updateDialog(in_showRelatedInterface, 0);
    }
    /**
     * Puts the initial focus on a dialog button
     */
    public void setInitialFocus()
    {
        // getButton is looked up by flag value rather than by name.
        getButton(16L).requestFocus();
    } 
    
    protected void insertSelectionHistory(ShowRelatedInterface in_showRelatedInterface, int in_position)
    {
		CommonTrace ct = null;
		if (CommonTrace.isTrace())
			ct = CommonTrace.create("navigator","ShowRelatedDialog",
					this, "insertSelectionHistory(ShowRelatedInterface in_showRelatedInterface, int in_position)",
					new Object[] { in_showRelatedInterface, new Integer(in_position) });

        //check history max count
        int selectionSize = this.selection.getItemCount();
        CommonTrace.write(ct, "selectionsize is " + selectionSize);
        // Example: with 10 entries, a new insert first removes entry 9 from both the combo box and
        // the history, so the count stays at 10.
        if ( selectionSize >= kMAX_HISTORY_OBJECTS)
        {
            //delete last one
            selection.removeItemAt(selectionSize - 1);
            this.history.removeElementAt(selectionSize - 1);
            this.history.trimToSize();
        }
        CommonTrace.write(ct, "in_position is " + in_position);

        // Positions at or beyond the cap are ignored; only the eviction above takes effect.
        if ( in_position >= kMAX_HISTORY_OBJECTS)
        {
            CommonTrace.exit(ct);
            return;
        }
        //add new history
        selection.insertItemAt(in_showRelatedInterface.getShowRelatedTypeForInfoArea() + dash + in_showRelatedInterface.getNameForInfoArea(), in_position);
        // A new entry starts with tab 0 as its active tab.
        this.history.insertElementAt(new ShowRelatedHistory(in_showRelatedInterface, 0), in_position);
		CommonTrace.exit(ct);
    }

    public void itemStateChanged(ItemEvent ev)
    {
      // Any exception raised while switching entries is caught and ignored below, so the combo
      // change never propagates an error.
      try
      {
        if ( !(ev.getSource() instanceof JComboBox))
           return;

        // Item events also fire for deselection; comparing with selectionIndex makes only a real
        // change of the selected index trigger a replay.
        int currentSel = selection.getSelectedIndex();
        if ( currentSel != selectionIndex )
        {
            //save status
            ((ShowRelatedHistory)history.elementAt(selectionIndex)).setActiveTab(tabbedPane.getSelectedIndex());
            selectionIndex = currentSel;
            ShowRelatedHistory historyItem = (ShowRelatedHistory)this.history.elementAt(selectionIndex);
            ShowRelatedInterface  historyShowRelatedObj = historyItem.getInterface();
            // Cleared around the replay so the entry is not inserted again, then set back for
            // later navigation, also when the replay fails.
            isNewHistoryItem = false;
            try
            {
                updateDialog(historyShowRelatedObj, historyItem.getActiveTab());
            }
            finally
            {
                isNewHistoryItem = true;
            }
        }
      }
      catch (Exception e)
      {}
    }

    /**
    * for handling SQL button
    */
    public void actionPerformed(ActionEvent evt)
    {
        // The SQL button is handled here; every other button falls through to CommonDialog's
        // handling.
        if ( evt.getActionCommand().equals("SQL") )
            showSQLButton();
        else
            super.actionPerformed(evt);
    }

    public void windowClosing ( WindowEvent e )
    {
        // tabbedPane may already be null, in which case the loop runs zero times.
        for (int i=0,n=(tabbedPane != null)?tabbedPane.getTabCount():0; i<n; i++)
        {
            ((ShowRelatedPanel)tabbedPane.getComponentAt(i)).dispose();
        }
        tabbedPane = null;
        panels = null;
        // Once history is null, the single-argument updateDialog skips saving the active tab.
        history = null;
        super.windowClosing(e);
    }

   /**
    * Shows the SQL of the selected tab panel in a ShowSQLDialog.
    */    
    private void showSQLButton()
    {
        //execute the sql dialog
        ShowSQLDialog showSQLDialog;
        
        // An adapter set by ShowRelated takes precedence; without one, the class-name prefix below
        // selects between two flag values.
        if (showSQLDialogButtonAdapter != null)
        {
            showSQLDialog = new ShowSQLDialog(this, true, attachHandlerInterface, showSQLDialogButtonAdapter);
        }
        else
        {
            if (currentShowRelatedObj.getClass().getName().startsWith("db2_390.Schema")
                || currentShowRelatedObj.getClass().getName().startsWith("db2_390.DBUser"))
            {
                showSQLDialog = new ShowSQLDialog(this, true, attachHandlerInterface, 24L);
            }
            else
                showSQLDialog = new ShowSQLDialog(this, true, attachHandlerInterface, 131096L);
        }
        
        // The SQL comes from the panel last passed to selectPage.
        showSQLDialog.addSQL(panels[selectedPanelIndex].getSQL());

        //modify the showSQLDialog title with current show related object type and name
        int currentIndex = this.selection.getSelectedIndex();
        // The title suffix uses the combo box's selected history entry, for example a title
        // followed by the separator, the type, the separator and the name.
        ShowRelatedHistory historyItem = (ShowRelatedHistory)this.history.elementAt(currentIndex);
        String addedTitle = showSQLDialog.getTitle() + dash + historyItem.getInterface().getShowRelatedTypeForInfoArea() 
                                            + dash + historyItem.getInterface().getNameForInfoArea();
        showSQLDialog.setTitle(addedTitle);
    }

    void createTabListener()
    {
        // Each tab switch goes through selectPage, so a panel is built the first time its tab is
        // chosen.
        tabbedPane.addChangeListener(new ChangeListener()
        {
            public void stateChanged(ChangeEvent changeEvent)
            {
                CommonTabbedPane sourceTabbedPane = (CommonTabbedPane)changeEvent.getSource();
                selectPage(sourceTabbedPane.getSelectedIndex());
            }
        });
    }

     /**
      * initialize and expose the selected tab panel at index for using
      *
      * @param index the selected tab panel index
      */
    void selectPage(int index)
    {
        // panelExposed is cleared for every tab in updateDialog and otherwise changes only through
        // setPanelExposed.
        if ( panelExposed[index] == false )
        {    
             panels[index].buildClientArea(tabs[index], relatedTypes[index], index);
             panels[index].getChildren();
             tabbedPane.setSelectedIndex(index);
             tabbedPane.requestFocus();
             setPanelUAKey( index);

             //add the UADB pre-initialized tab panel to UAManager's monitoring
             UAManager.updateUAMClient(panels[index], this, true );
        }        
        // Recorded even when the panel was already built, so SQL and history always follow the
        // visible tab.
        selectedPanelIndex = index;
    }

    public void setPanelExposed(int index, boolean value)
    {
        panelExposed[index] = value;
    }

    public void handleDoubleClickOnCommonContainer(ObjectDataInterface obj)
    {
        // A double-clicked related object is shown through Show Related from this dialog.
        if (obj instanceof ShowRelatedInterface)
            new ShowRelated(titlePrefix).actionPerformedInContext(new ObjectActionContext(obj, this));
    }
    
   /**
    * Handles retries
    *
    * @param  context the connection scope for which a connection is required
    */
    public boolean retry(CommonContext context)
    {
        // Retries are delegated to RetryHandler, with this dialog's parent frame as owner.
        return RetryHandler.handleRetry(this.getParentFrame(), context);
    }

    public void setUAKeys()
    {
        try
        {
            // Tags the combo box for UAManager; any failure is printed only when UAManager
            // debugging is on.
            selection.putClientProperty("UAKey", "ShowRelatedDialog_selection");
        }
        catch (Exception e)
        {
            if (UAManager.getDebug())
            {
                System.out.println(e);
            }
        }
    }

    public void setPanelUAKey(int index)
    {
        // panels is null after windowClosing; then no key is set.
        if ( null != panels)
        {
            panels[index].putClientProperty("UAKey", "ShowRelatedDialog_panels");
        }
    }
}
