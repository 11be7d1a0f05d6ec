package common;

import com.ibm.db.DataException;
import com.ibm.db.uibeans.Select;
import com.ibm.db2.tools.common.CmStringPool;
import com.ibm.db2.tools.common.support.AssistManager;
import com.ibm.db2.tools.common.uamanager.HelpManager;
import com.ibm.db2.tools.common.uamanager.UAManager;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;

/***********************************************************************************************************************
 * The SelectBeanNavigatorPanel class encapsulates the layout (panel) for a group of buttons which navigate
 * through the rows of a table backed by a Select bean.
 * <p>
 * The buttons in this panel perform the following actions:
 * <UL>
 * <LI>'Next' retrieves the next set of rows from the DB.
 * <LI>'Last' scrolls to the last row of the ResultSet.
 * <LI>'Filter' button.
 * <LI>'Close' button.
 * <LI>'Help' displays the specified Online Help Topic.
 * </UL>
 */
public class SelectBeanNavigatorPanel extends HotKeyPanel implements ActionListener, TableModelListener,
        CommandThreadListener {
    /***********************************************************************************************************************
     * Bit mask options for what buttons should be created for the navigator panel.
     */
    public static final int NO_COMPONENTS       =   0; // Don't automatically make any components.
    public static final int RECORDS_IN_MEMORY   =   1; // Label conveying # rows in memory.
    /**
     * Options are combined with bitwise OR and tested with &. For example, RECORDS_IN_MEMORY |
     * NEXT_BUTTON | CLOSE_BUTTON = 1 + 2 + 128 = 131.
     */
    public static final int NEXT_BUTTON         =   2; // 'Next' to retrieve the next set of rows (multiple of pkt size).
    public static final int FILTER_BUTTON       =   4; // 'Filter' button.
    public static final int AUTO_COMMIT_CHECKBOX=   8; // 'Auto Commit' check box.
    public static final int COMMIT_BUTTON       =  16; // 'Commit' button.
    public static final int ROLLBACK_BUTTON     =  32; // 'Rollback' button.
    public static final int CLOSE_BUTTON        = 128; // 'Close' button.
    public static final int HELP_BUTTON         = 256; // 'Help' displays the specified Online Help Topic.

    /***********************************************************************************************************************
     * Constants for specifying an alternative layout for the navigator panel.
     */
    public static final int SAMPLE_CONTENTS_LAYOUT = 2;

    /***********************************************************************************************************************
     * Gui aspects of the navigator panel.
     */
    private static final int MARGIN=5;        // Margin all around for the panes

    /***********************************************************************************************************************
     * Panel's internal components for each type of navigator panel usage.
     */
    private JTable _selectTable;   // The table which this panel controls

    private JLabel  _lblRowsInMemory;     // Title label of # rows in memory; adjacent to 'Next' button
    private JLabel  _lblRowsInMemory_CountAndPosn;        // Label for viewing # rows in memory; adjacent 'Next' button
    private JButton _btnNext;             // Button to retrieve the next set of rows (multiple of pkt size).
    private JButton _btnLast;             // Button to retrieve the last set of rows.
    private boolean _movingToLastRecord=false;  // A flag indicating if the _btnLast button is used to force the
                                          // last record for result set.
    private JButton _btnFilter;           // 'Filter' button
    private JCheckBox _chbAutoCommit;     // 'Auto Commit' check box
    /**
     * Created at construction whatever the mask, so getCommitButton never returns null.
     */
    private JButton _btnCommitUpdate=new JButton(NavSQLStringPool.get(NavSQLStringPool.NAVSQL_SBP_COMMIT_UPDATE));   // 'Commit' button
    /**
     * Created at construction whatever the mask, so getRollbackButton never returns null.
     */
    private JButton _btnRollback=new JButton(NavSQLStringPool.get(NavSQLStringPool.NAVSQL_SBP_ROLLBACK)); // 'Rollback' button
    private JButton _btnClose;            // 'Close' button
    private JButton _btnHelp;             // Button to display the specified Online Help Topic.

    private String _helpFileName;         // Specified help file (Main) for Help topics on this panel

    private JFrame _parentFrame;            // The Frame in which this panel is displayed

    /*******************************************************************************************************************
     * Builds the navigator panel for the given table, creating the components selected by the bit mask.
     */
    public SelectBeanNavigatorPanel(JFrame parentFrame,
                              JTable tableBeanRenderer,
                              int navigatorComponents,
                              int layout ) {

        _selectTable=tableBeanRenderer;
        _parentFrame = parentFrame;
        makeLayoutForSampleContents(navigatorComponents);

        // Must run after the layout is built, because it tags only components that already exist.
        setUAKeys();    // Add the UAKey identification to the items for maintenance and regression testing tools.
    } // end of SelectBeanNavigatorPanel constructor

///////////////////////////////////////////////////////////////////////////////////////////////////////

    private GridBagConstraints createConstraints(int gridx, int gridy,
                              int gridwidth,int gridheight,
                              double weightx,double weighty,
                              int anchor,int fill,
                              Insets insets,int ipadx,int ipady) {
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx=gridx;
        gbc.gridy=gridy;
        gbc.gridwidth=gridwidth;
        gbc.gridheight=gridheight;
        gbc.weightx=weightx;
        gbc.weighty=weighty;
        gbc.anchor=anchor;
        gbc.fill=fill;
        gbc.insets=insets;
        gbc.ipadx=ipadx;
        gbc.ipady=ipady;
        return gbc;
    }  // end of createConstraints

///////////////////////////////////////////////////////////////////////////////////////////////////////
// makeLayoutForSampleContents
///////////////////////////////////////////////////////////////////////////////////////////////////////

    /*******************************************************************************************************************
     * Place the specified layout of components on this panel.
     */
    private void makeLayoutForSampleContents(int navigatorComponents) {
        // Initialize a layout manager for use in this panel.
        GridBagLayout gbl = new GridBagLayout();
        setLayout(gbl);

        // Starts at -1 so that the first ++col gives column 0.
        int col=-1;

        // This first set of options builds an obvious grouping of rows navigation thru the DB table.
        Insets insets = new Insets(5,0,0,MARGIN);
        JPanel rowsInMemoryAndNextbutton = createRowNavigationPanel(navigatorComponents);
        gbl.setConstraints(rowsInMemoryAndNextbutton,
                        createConstraints(++col,0,1,1,
                            1.0,0.0,
                            GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                            new Insets(0,0,0,0),0,0));
        this.add(rowsInMemoryAndNextbutton);
        // Buttons on the outer panel take columns after the sub-panel's component count. For
        // example, 3 sub-panel components give compIndex 2, so 'Filter' lands in column 3.
        int compIndex=rowsInMemoryAndNextbutton.getComponentCount()-1;

        //...........................................
        // Create the 'Filter' button and add it to the panel.

        if ((navigatorComponents & FILTER_BUTTON) != 0) {
            // No listener is added here; callers reach this button through getFilterButton.
            _btnFilter= new JButton(NavSQLStringPool.get(NavSQLStringPool.NAVSQL_SBP_FILTER));
            _btnFilter.setMnemonic(NavSQLStringPool.getMnemonicCode(NavSQLStringPool.NAVSQL_SBP_FILTER));
            gbl.setConstraints(_btnFilter,createConstraints(++compIndex,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,insets,0,0));
            this.add(_btnFilter);
        }

        if ((navigatorComponents & CLOSE_BUTTON) != 0) {
            _btnClose = new JButton(NavSQLStringPool.get(NavSQLStringPool.NAVSQL_SBP_CLOSE));
            _btnClose.setMnemonic(NavSQLStringPool.getMnemonicCode(NavSQLStringPool.NAVSQL_SBP_CLOSE));
            _btnClose.addActionListener(this);
            gbl.setConstraints(_btnClose,createConstraints(++compIndex,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,insets,0,0));
            this.add(_btnClose);
        }


        // Wrap the Help button up next to the Close button
        if ((navigatorComponents & HELP_BUTTON) != 0) {
            _btnHelp = new JButton(CmStringPool.get(26));
            // The Help button gets its UAKey here, because setUAKeys does not tag it.
            _btnHelp.putClientProperty("UAKey","CM_UD_BVHELP"); // use Help strings
            _btnHelp.setActionCommand("Help");  // Set the Help button's action  for UA processing
            _btnHelp.addActionListener(this);
            gbl.setConstraints(_btnHelp,createConstraints(++compIndex,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,insets,0,0));
            this.add(_btnHelp);
        }
    } // end of makeLayoutForSampleContents

    /*******************************************************************************************************************
     * Build the sub-panel holding the 'Next' button and the rows-in-memory labels.
     */
    private JPanel createRowNavigationPanel(int navigatorComponents) {
        // Initialize a layout manager for use in this panel.
        GridBagLayout gridBagLayout = new GridBagLayout();
        JPanel pnlRowNavigation = new JPanel();
        pnlRowNavigation.setLayout(gridBagLayout);
        // Starts at -1 so that the first ++col gives column 0.
        int col=-1;

        // Create the convenient insets set(s).
        Insets insets = new Insets(MARGIN,MARGIN,MARGIN,0);

        Select selectBean = null;
        if ( _selectTable != null ) {
            // The panel listens on the model so that every fetch into the model refreshes the
            // label and the buttons. The model must be a Select, or the cast below throws
            // ClassCastException.
            _selectTable.getModel().addTableModelListener(this);
            selectBean = (Select) _selectTable.getModel();
        }

        //...........................................
        // Create the 'Next' button and add it to the panel.
        if ((navigatorComponents & NEXT_BUTTON) != 0) {
            _btnNext= new JButton(NavSQLStringPool.get(NavSQLStringPool.NAVSQL_SBP_NEXT));
            // When there is no bean yet to query, the button simply starts enabled.
            if ( selectBean != null ) {
                // The initial state reflects the bean only at build time. Later changes arrive
                // through tableChanged.
                if (selectBean.isEnd() ) {
                    _btnNext.setEnabled(false);
                }
            }
            _btnNext.addActionListener(this);

            gridBagLayout.setConstraints(_btnNext,createConstraints(++col,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,new Insets(5,MARGIN,MARGIN,MARGIN),0,0));
            pnlRowNavigation.add(_btnNext);
        }


        //...........................................
        // Create the 'Rows in memory' label and add it to the panel.
        if ((navigatorComponents & RECORDS_IN_MEMORY) != 0) {
            _lblRowsInMemory = new JLabel(NavSQLStringPool.get(NavSQLStringPool.NAVSQL_SBP_ROWS_IN_MEMORY));
            gridBagLayout.setConstraints(_lblRowsInMemory,createConstraints(++col,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,new Insets(11,MARGIN,MARGIN,0),0,0));
            pnlRowNavigation.add(_lblRowsInMemory);

            _lblRowsInMemory_CountAndPosn = new JLabel();
            Dimension size = _lblRowsInMemory_CountAndPosn.getPreferredSize();
            // A fixed width of 60 pixels is set on the label's size. The height stays the
            // preferred height.
            size.width = 60;
            _lblRowsInMemory_CountAndPosn.setSize(size);

            if ( selectBean != null ) {
                updateCountAndPositionLabel( selectBean );
            }

            // Weights of 1.0 let the count label absorb the extra width of the sub-panel.
            gridBagLayout.setConstraints(_lblRowsInMemory_CountAndPosn,createConstraints(++col,0,1,1,1.0,1.0,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,new Insets(11,0,MARGIN,MARGIN),0,0));
            pnlRowNavigation.add(_lblRowsInMemory_CountAndPosn);
        }

        return pnlRowNavigation;
    } // end of createRowNavigationPanel

    /**
     * Only replaces the table reference. No listener is registered and no state is refreshed here;
     * handleNewSelectBean does that.
     */
    public void setSelectBeanTable(JTable _selectTable) {
        this._selectTable = _selectTable;
    }

    /*******************************************************************************************************************
     * Store relevant info about the specified Help File for this panel; the topic is not used.
     */
    public void setHelpInfo(String helpFileName, String helpTopic) {
        _helpFileName=helpFileName;
    } // end of setHelpInfo

///////////////////////////////////////////////////////////////////////////////////////////////////////
// actionPerformed
///////////////////////////////////////////////////////////////////////////////////////////////////////
    /*******************************************************************************************************************
     * Detect and catch button events.
     */
    public void actionPerformed(ActionEvent event) {
        // The model is cast to Select each time, so a non-Select model is reported through the
        // ClassCastException handler.
        if (event.getSource() == _btnNext) {
            // NEXT Button.
            try {

                Select selectBean = (Select) _selectTable.getModel();
                int currentRow = selectBean.getCurrentRow();

                try {
                    int iCurrentRowInCache = selectBean.getCurrentRowInCache();
                    // Moves to the last row now in the cache: current row plus the rows left after
                    // the current cache position. For example, current row 12 at cache position 2
                    // in a 20-row cache gives 12 + 20 - 2 - 1 = 29. If this move throws, the jump
                    // below starts from the unchanged current row.
                    selectBean.setCurrentRow(currentRow+selectBean.getNumRowsInCache()-iCurrentRowInCache-1);
                }
                catch (DataException e) {
                } // Skip positioning to the end of the cache

                // Jumps a whole cache's worth of rows beyond the current row, which makes the bean
                // fetch the next set. For example, 3 packets of 10 rows move from row 29 to row
                // 59.
                selectBean.setCurrentRow(selectBean.getCurrentRow()+selectBean.getMaximumPacketsInCache()*selectBean.getPacketSize());
            }
            catch (DataException e) {
                // A DataException with error code 234 is dropped without a message; any other code
                // is shown to the user.
                if ( e.getErrorCode() != DataException.BEYOND_END ) {
                    showMessage(e);
                }
            }
            catch (ClassCastException e) {
                showMessage(e);
            }

        } // end of if
        else if (event.getSource() == _btnLast) {
            // Both buttons are disabled before the background move starts, so repeated clicks
            // cannot queue more moves. They are enabled again only from handleTableChanged.
            if ( _btnNext != null ) {
                _btnNext.setEnabled( false );
            }
            // This branch is reached only when _btnLast is the event source, so it is non-null
            // here.
            _btnLast.setEnabled( false );
            _movingToLastRecord=true;

            // lastRow() runs in command() of this CommandThread, started below, instead of in this
            // event handler.
            CommandThread thread = new CommandThread(this, this) {
                protected void command() {
                    try {
                        // Position to the last row and then tag as no longer moving to next record.
                        ((Select)_selectTable.getModel()).lastRow();
                        // The flag is cleared only when lastRow() succeeds. After a failure it
                        // stays true.
                        _movingToLastRecord=false;
                    } catch (DataException e) {
                        showMessage(e);
                    }
                    catch (ClassCastException e) {
                        showMessage(e);
                    }
                } // end of command()
            };
            thread.setProgressMsg("");
            thread.setProgressDelay(100);
            thread.start();

        } // end of else if --- Last button
        else if (event.getSource() == _btnHelp) {
            // Only the help file is used, and the topic is passed as empty. If setHelpInfo was
            // never called, the file name is null.
            HelpManager.showHelp(_helpFileName, "");
        }
    } // end of actionPerformed


///////////////////////////////////////////////////////////////////////////////////////////////////////
// Accessor methods
///////////////////////////////////////////////////////////////////////////////////////////////////////

    public JCheckBox getAutoCommitCheckBox()       { return _chbAutoCommit; }

    public JButton getCloseButton()             { return _btnClose; }
    public JButton getCommitButton()            { return _btnCommitUpdate; }
    public JButton getFilterButton()            { return _btnFilter; }
    public JButton getHelpButton()              { return _btnHelp; }
    public JButton getNextButton()              { return _btnNext; }
    public JButton getRollbackButton()          { return _btnRollback; }

    public JCheckBox getAutoCommitChkBox()      { return _chbAutoCommit; }


    /*******************************************************************************************************************
     * Respond to a change in the table model, e.g. because another set of records was fetched into the model.
     */
    public void tableChanged(TableModelEvent evt) {
        handleTableChanged( );
    }

    /*******************************************************************************************************************
     * Respond to the assignment of a new select bean in an already built panel.
     */
    public void handleNewSelectBean( Select selectBean ) {
        // handleTableChanged reads the model of _selectTable, not selectBean. The table must already hold selectBean
        // when this is called.
        selectBean.addTableModelListener(this);
        if ( _btnNext != null ) {
            // Buttons are enabled first and then corrected by handleTableChanged once the end of
            // the result set is probed.
            _btnNext.setEnabled( true );
        }
        if ( _btnLast != null ) {
            _btnLast.setEnabled( true );
        }

        handleTableChanged( );

    } // end of handleNewSelectBean

///////////////////////////////////////////////////////////////////////////////////////////////////////
// Private methods
///////////////////////////////////////////////////////////////////////////////////////////////////////

   /******************************************************************************************************************
     * Convert a Cache index to a Result Set index.
     *
     *  - iCacheIndex is an Integer in the range, 0 <= iCacheIndex < # rows in cache.
     *
     * Returns -1 when the index is out of range or the positioning move fails.
     * The current row of the bean is restored afterwards.
     */
    private int getResultSetIndexOfCacheIndex(Select selectBean, int iCacheIndex) {
        int iResultSetID;
        int iSavedResultSetIndex;
        int iNumRowsInCache;

        iSavedResultSetIndex = selectBean.getCurrentRow();      // remember the current record position

        // Need to protect against being called when the cache is empty, and so
        // the below code would cause an exception.
        iNumRowsInCache = selectBean.getNumRowsInCache();

        if (iNumRowsInCache != 0 &&
            iCacheIndex >= 0 &&
            iNumRowsInCache > iCacheIndex) {

            iResultSetID = -1;

                try {
                    // Make a relative positioning move to the requested cache row and read its result set index.
                    selectBean.setCurrentRow(iSavedResultSetIndex+iCacheIndex-selectBean.getCurrentRowInCache());
                    iResultSetID = selectBean.getCurrentRow();
                }
                catch (DataException e) {
                    // The finally block still runs on this return, so the cursor is restored, and
                    // the result is -1.
                    return iResultSetID;  // NOTE This is the normal return path for a failed positioning move.
                }
                finally {
                    // Restore the original result set cursor position.
                    try {
                        // A failed restore is ignored, so the bean may be left on the probed row.
                        selectBean.setCurrentRow(iSavedResultSetIndex);
                    } catch (DataException restoreException) {
                    }
                }

                return iResultSetID;
        }

        return -1;
    } // end of getResultSetIndexOfCacheIndex

  /******************************************************************************************************************
     * Detect whether more records can be retrieved from the result set beyond the last row in the cache.
     * The current row of the bean is restored afterwards.
     */
    private boolean IsMoreRecordsToRetrieve(Select selectBean) {
        int iSavedResultSetIndex;
        boolean IsMoreRecordsToRetrieve = true;
        int iCurrentRowInCache;

        iSavedResultSetIndex=selectBean.getCurrentRow();
        try {
            // Position to the last row in the cache and check for end of the result set.
            iCurrentRowInCache = selectBean.getCurrentRowInCache();
            // Same last-row-in-cache formula as the 'Next' handler. The end flag is only valid
            // after this move.
            selectBean.setCurrentRow(iSavedResultSetIndex + selectBean.getNumRowsInCache() - iCurrentRowInCache - 1);
            if (selectBean.isEnd())
                IsMoreRecordsToRetrieve=false;
        }
            catch (DataException e) {
                // If the probe move fails, more records are assumed, so 'Next' and 'Last' stay
                // enabled.
                return IsMoreRecordsToRetrieve;  // NOTE This is the normal return path for a failed positioning move.
        }
            finally {
                // Restore the original result set cursor position.
                try {
                    selectBean.setCurrentRow(iSavedResultSetIndex);
                } catch (DataException restoreException) {
                }
        }

        return IsMoreRecordsToRetrieve;

    } // end of IsMoreRecordsToRetrieve

    /*******************************************************************************************************************
     * Show the row count and the result set range of the rows held in the cache.
     */
    private void updateCountAndPositionLabel(Select selectBean) {
        int iFirstRecordInCache = getResultSetIndexOfCacheIndex(selectBean, 0);
        // With an empty cache the index is -1, which is out of range, so both ends come back as -1
        // and the label reads "[0 - 0]".
        int iLastRecordInCache = getResultSetIndexOfCacheIndex(selectBean, selectBean.getNumRowsInCache()-1);

        // The range is shown 1-based. For example, result set rows 10 to 29 display as "[11 -
        // 30]", after the total from getRowCount().
        _lblRowsInMemory_CountAndPosn.setText("  "+Integer.toString(selectBean.getRowCount())+
                "  ["+(iFirstRecordInCache+1)+" - "+(iLastRecordInCache+1)+"]");
    } // end of updateCountAndPositionLabel

    /*******************************************************************************************************************
     * Update the count label and the enabled state of the 'Next' and 'Last' buttons after a change in the table model.
     */
    private void handleTableChanged( ) {
        Select selectBean = (Select) _selectTable.getModel();

        if (_lblRowsInMemory_CountAndPosn != null && selectBean != null) {
            updateCountAndPositionLabel(selectBean);
        }

        // The probe runs even when there is no count label. Both buttons always end up with the
        // same enabled state.
        if ( IsMoreRecordsToRetrieve(selectBean) == false ) {
            if ( _btnNext != null ) {
                _btnNext.setEnabled( false );
            }
            if ( _btnLast != null ) {
                _btnLast.setEnabled( false );
            }
        }
        else {
            if ( _btnNext != null ) {
                _btnNext.setEnabled( true );
            }
            if ( _btnLast != null ) {
                _btnLast.setEnabled( true );
            }
        }
    }

///////////////////////////////////////////////////////////////////////////////////////////////////////
// Static methods
///////////////////////////////////////////////////////////////////////////////////////////////////////

    /*******************************************************************************************************************
     * Install special renderers which provide more user-friendly string conversion of internal values
     */
    public static void setSpecialRenderers(JTable table) {
        // Renderer which shows nothing for binary and other complex values
        DefaultTableCellRenderer blobCellRenderer =
        new DefaultTableCellRenderer() {
        // This anonymous renderer displays nothing for blob or any other item for which we do not have
        // pretty-print widgets, such as array, clob, struct, ...
        public Component getTableCellRendererComponent(JTable table,
                        Object value, boolean isSelected, boolean hasFocus, int row, int column)
        {
            JLabel lbl = (JLabel)super.getTableCellRendererComponent(table,value,isSelected,hasFocus,row,column);
            // Text is always cleared, but selection and focus colours from the superclass are
            // kept.
            lbl.setText("");
            return lbl;
        }
        };

        // Special renderers for Date/Time values

        DefaultTableCellRenderer timeCellRenderer =
        new DefaultTableCellRenderer() {
        // This anonymous renderer displays a time object using the medium time format.
        public Component getTableCellRendererComponent(JTable table,
                        Object value, boolean isSelected, boolean hasFocus, int row, int column)
        {
            JLabel lbl = (JLabel)super.getTableCellRendererComponent(table,value,isSelected,hasFocus,row,column);
            String timeString = "";

            // Null and non-Time values render as empty text.
            if (value instanceof Time)  {
                timeString= DateFormat.getTimeInstance(
                             DateFormat.MEDIUM,
                             AssistManager.getPreferredLanguage()).format(((Date) value));
            }
            lbl.setHorizontalAlignment(JLabel.RIGHT);
            lbl.setText(timeString);
            return lbl;
        }
        };

        DefaultTableCellRenderer dateCellRenderer =
        new DefaultTableCellRenderer() {
        // This anonymous renderer displays a date object using the medium date format.
        public Component getTableCellRendererComponent(JTable table,
                        Object value, boolean isSelected, boolean hasFocus, int row, int column)
        {
            JLabel lbl = (JLabel)super.getTableCellRendererComponent(table,value,isSelected,hasFocus,row,column);
            String dateString = "";

            // Null and non-java.sql.Date values render as empty text.
            if (value instanceof java.sql.Date)  {
                dateString= DateFormat.getDateInstance(
                             DateFormat.MEDIUM,
                             AssistManager.getPreferredLanguage()).format(((Date) value));
            }
            lbl.setHorizontalAlignment(JLabel.RIGHT);
            lbl.setText(dateString);
            return lbl;
        }
        };

        DefaultTableCellRenderer timestampCellRenderer =
        new DefaultTableCellRenderer() {
        // This anonymous renderer displays a timestamp object using the medium date/time format and a MicroSecond Number Format.
        public Component getTableCellRendererComponent(JTable table,
                        Object value, boolean isSelected, boolean hasFocus, int row, int column)
        {
            JLabel lbl = (JLabel)super.getTableCellRendererComponent(table,value,isSelected,hasFocus,row,column);

            String timestampString = "";
            if (value instanceof Timestamp)  {
                // Stringify the Date Object.
                StringBuffer tsParts=new StringBuffer();
                // A MEDIUM date-time format shows whole seconds only, which is why the
                // microseconds are appended separately.
                tsParts.append(DateFormat.getDateTimeInstance(
                             DateFormat.MEDIUM,
                             DateFormat.MEDIUM,
                             AssistManager.getPreferredLanguage()).format(value));

                // Stringify the MicroSeconds Number.
                tsParts.append(" ");

                NumberFormat numberFormat=NumberFormat.getInstance(AssistManager.getPreferredLocale());
                numberFormat.setMinimumIntegerDigits(6);
                numberFormat.setMaximumIntegerDigits(6);
                numberFormat.setMaximumFractionDigits(0);
                numberFormat.setGroupingUsed(false);

                // Nanoseconds are cut to microseconds and padded to 6 digits. For example,
                // 123456789 ns gives "123456" and 5000 ns gives "000005".
                tsParts.append(numberFormat.format(((Timestamp)value).getNanos()/1000));
                timestampString = tsParts.toString();
            }
            lbl.setHorizontalAlignment(JLabel.RIGHT);
            lbl.setText(timestampString);
            return lbl;
        }
        };


        DefaultTableCellRenderer rightJustifyingCellRenderer =
        new DefaultTableCellRenderer() {
        // This anonymous renderer justifies all numbers to the right-hand side.
        public Component getTableCellRendererComponent(JTable table,
                        Object value, boolean isSelected, boolean hasFocus, int row, int column)
        {
            JLabel lbl = (JLabel)super.getTableCellRendererComponent(table,value,isSelected,hasFocus,row,column);
            lbl.setHorizontalAlignment(JLabel.RIGHT);
            return lbl;
        }
        };

        DefaultTableCellRenderer decimalCellRenderer =
        new DefaultTableCellRenderer() {
        // This anonymous renderer shows DECIMAL/NUMERIC values with as many fraction digits as their scale.
        public Component getTableCellRendererComponent(JTable table,
                        Object value, boolean isSelected, boolean hasFocus, int row, int column)
        {
            JLabel lbl = (JLabel)super.getTableCellRendererComponent(table,value,isSelected,hasFocus,row,column);
            String decimalString = "";
            if (value instanceof BigDecimal) {
                BigDecimal bigNumber=(BigDecimal)value;
                NumberFormat numberFormat=
                      NumberFormat.getNumberInstance(AssistManager.getPreferredLanguage());
                // Fraction digits follow the value's scale. For example, 12.50 with scale 2 shows
                // as "12.50". A negative scale is treated by NumberFormat as zero digits.
                numberFormat.setMaximumFractionDigits(bigNumber.scale());
                numberFormat.setMinimumFractionDigits(bigNumber.scale());
                decimalString = numberFormat.format(bigNumber);
            }
            lbl.setHorizontalAlignment(JLabel.RIGHT);
            lbl.setText(decimalString);
            return lbl;
        }
        };


        table.setDefaultRenderer(byte[].class, blobCellRenderer);
        try {
            // If any class lookup fails, the catch below skips all remaining registrations in this
            // block.
            table.setDefaultRenderer(Class.forName("java.sql.Array"),   blobCellRenderer);
            table.setDefaultRenderer(Class.forName("java.sql.Blob"),    blobCellRenderer);
            table.setDefaultRenderer(Class.forName("java.sql.Clob"),    blobCellRenderer);
            table.setDefaultRenderer(Class.forName("java.sql.Ref"),     blobCellRenderer);
            table.setDefaultRenderer(Class.forName("java.sql.Struct"),  blobCellRenderer);

            table.setDefaultRenderer(Class.forName("java.sql.Time"),    timeCellRenderer);
            table.setDefaultRenderer(Class.forName("java.sql.Date"),    dateCellRenderer);
            table.setDefaultRenderer(Class.forName("java.sql.Timestamp"),timestampCellRenderer);

            table.setDefaultRenderer(Class.forName("java.lang.Number"), rightJustifyingCellRenderer);
            // JTable picks a renderer by walking up the value's class, so BigDecimal uses this
            // renderer while other Number subclasses only right-justify.
            table.setDefaultRenderer(Class.forName("java.math.BigDecimal"),decimalCellRenderer);

        } catch (ClassNotFoundException e) {
        }


    }


    /*******************************************************************************************************************
     * Display a modal, warning message box with the specified message.
     */
    private void showMessage(Exception e) {
        showMessage(_parentFrame, e);
    } // end of showMessage

    /*******************************************************************************************************************
     * Display a modal, warning message box with the specified message.
     */
    public static void showMessage(JFrame parentFrame, Exception e) {
        DataException exception = null;
        SQLException sqlException = null;
        if ( e instanceof SQLException ) {
            sqlException = ((SQLException) e);
            // The dialog is keyed by "SQL" followed by the vendor error code. For example, code
            // -204 gives "SQL-204".
            new MessageDialog(parentFrame, "SQL" + Integer.toString(sqlException.getErrorCode()), null, 0L, null, true);
        }
        else if ( e instanceof DataException ) {
            exception = (DataException) e;
            // Error code 101 is the one case where the wrapped SQLException's code is shown, as
            // "SQL" plus that code.
            if ( exception.getErrorCode() == DataException.SQL_ERROR ) {
                sqlException = exception.getSQLException();
                new MessageDialog(parentFrame, "SQL" + Integer.toString(sqlException.getErrorCode()), null, 0L, null, true);
            }
            else {
                String[] msg = new String[]{exception.toString()};
                new MessageDialog(parentFrame, "", msg[0], null, true);
            }
        }
        else {
            String[] msg = new String[]{e.getMessage()};
            // An exception without a message shows no dialog at all.
            if (msg[0] != null)
                new MessageDialog(parentFrame, "", msg[0], null, true);
        }
    } // end of showMessage

    /*******************************************************************************************************************
     * For receipt of CommandThread success status.
     */
    public void commandThreadSuccess(Object commandTarget) {
    }

    /*******************************************************************************************************************
     * For receipt of CommandThread warning status.
     */
    public void commandThreadWarning(Object commandTarget) {
    }

    /*******************************************************************************************************************
     * For receipt of CommandThread failure status.
     */
    public void commandThreadFailure(Object commandTarget) {
    }


    /*******************************************************************************************************************
     * Add the UAKey identification to the items for maintenance and regression testing tools.
     */
    private void setUAKeys() {
        // A missing component is reported through an exception, printed when UA debugging is on.
        boolean oneComponentIsNull=false;

        try {
            if ( this._selectTable != null)
                _selectTable.putClientProperty("UAKey","SelectBeanNavigatorPanel_selectTable");
            else oneComponentIsNull=true;

            if ( this._btnNext != null)
                _btnNext.putClientProperty("UAKey","SelectBeanNavigatorPanel_btnNext");
            else oneComponentIsNull=true;

            if ( this._btnFilter != null)
                _btnFilter.putClientProperty("UAKey","SelectBeanNavigatorPanel_btnFilter");
            else oneComponentIsNull=true;

            if ( this._chbAutoCommit != null)
                _chbAutoCommit.putClientProperty("UAKey","SelectBeanNavigatorPanel_chbAutoCommit");
            else oneComponentIsNull=true;

            if ( this._btnCommitUpdate != null)
                _btnCommitUpdate.putClientProperty("UAKey","SelectBeanNavigatorPanel_btnCommitUpdate");
            else oneComponentIsNull=true;

            if ( this._btnRollback != null)
                _btnRollback.putClientProperty("UAKey","SelectBeanNavigatorPanel_btnRollback");
            else oneComponentIsNull=true;

            if ( this._btnClose != null)
                _btnClose.putClientProperty("UAKey","SelectBeanNavigatorPanel_btnClose");
            else oneComponentIsNull=true;

            // Routes any missing component into the catch below, where it is printed only when UA
            // debugging is on. Components left out by the bit mask count as missing.
            if ( oneComponentIsNull )
                throw new NullPointerException();

        } catch (Exception e) {
            if (UAManager.getDebug())       // is UA debugging on
                System.out.println(e);
        }
    } // end of setUAKeys
} // end of Class SelectBeanNavigatorPanel
