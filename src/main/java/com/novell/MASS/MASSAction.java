/*
 * Builds a tabbed Swing window where the user picks bulk changes, then applies them to every
 * application object found under the console selection. Start fetches the selection and builds the
 * frame through initComponents. The Apply button starts a ProgressThread, whose MakeChanges reads
 * every control once, gathers the objects with getSelections, and for each object edits flag bits,
 * version values, entry streams, hex attributes, scripts and source files before pushing the
 * object back through its namespace. Pause and Abort work through the texts of the Apply and
 * Cancel buttons and a monitor on this instance, which is checked between objects. The static
 * helpers search, searchReplace and expand do the text matching and %NAME% macro expansion used by
 * every step.
 */
package com.novell.MASS;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntryCollection;
import java.awt.Dimension;
import java.math.BigInteger;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.zenworks.nal.common.lib.aot.Entry;
import com.novell.application.zenworks.nal.common.lib.aot.FileEntry;
import com.novell.application.zenworks.nal.common.lib.aot.MacroEntry;
import com.novell.application.zenworks.nal.common.lib.aot.RegValueEntry;
import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Array;
import java.util.Properties;
import java.util.StringTokenizer;
import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.event.MouseInputAdapter;

/**
 * Presents the GUI interface for MASS.
 */
public class MASSAction
{
	/**
	 * Runs MakeChanges() on a separate thread.
	 */
	public static class ProgressThread extends Thread
	{
		/**
		 * Instance whose controls and state the batch reads; the constructor sets it once.
		 */
		private final MASSAction owner;

		public ProgressThread(MASSAction i_owner)
		{
			owner = i_owner;
		}

		/**
		 * Runs the whole batch off the Swing event thread, so clicks on Pause, Resume and Abort
		 * can still be delivered. MakeChanges calls wait() between objects; on the event thread
		 * that wait would block the very click meant to wake it.
		 */
		public void run()
		{
			owner.MakeChanges();
		}
	}
    /**
     * Main frame.
     */
    public JFrame frame = null;

    /**
     * Holds instances of the macro name tokens added to the macros list
     * by the user.
     */
    public Vector MacroNames = new Vector();

    /**
     * Holds instances of the macro values added to the macros list by
     * the user. Each macro name in a parallel vector of
     * MacroNames. Together these represent a Key/Value pair used in
     * expanding mass changes.
     */
    public Vector MacroValues = new Vector();

    /**
     * Collection of objects selected in the console by the user.
     */
    public ObjectEntryCollection _ObjectCollection;

    /**
     * Collection of objects that are dependencies for
     * _ObjectCollection.
     */
    public ObjectEntryCollection _DependantSource;

    /**
     * Collection of objects that will accept the updates made to
     * objects in _DependantSource.
     */
    public ObjectEntryCollection _DependantTarget;

    /**
     * Tracks setting the user has flagged for cancellation automation.
     */
    public BigInteger cancelMask = null;

    /**
     * Tracks changes such as availability and schedule that are to be
     * applied on a summative basis.
     */
    public BigInteger appendMask = null;

    /**
     * Places the user is searching for in their mass change query.
     */
    public String SearchLimiter = "";

    /**
     * Flag on whether all the objects returned in _ObjectCollection are
     * to be considered a refinement of the original selection.
     */
    public boolean LimitSearch = false;

    /**
     * When limiting the search space the user may elect to have an
     * exact match to their search string. In this case set to true.
     * Otherwise all that is required is to be contained in the string.
     */
    public boolean RefineExact = false;
    /**
     * Worker created by Button_ApplyMouseClicked each time the Apply button is clicked while it
     * still shows its starting text.
     */
    public ProgressThread progressThread;
    


    /**
     * History keys for the file-link list: the expanded source paths of files renamed or moved in
     * this run, upper-cased so lookups ignore case. MakeChanges resets it at the start of each
     * run, and AddToList keeps it index-parallel with SourceNew.
     */
    Vector SourceOrig;
    /**
     * New source pointer for the key at the same index in SourceOrig, stored in the unexpanded
     * form written to the object. A later object whose source has gone is repointed to this value.
     */
    Vector SourceNew;
    /**
     * Copy of the Maintain File List box taken when a run starts. AddToList and the missing-source
     * lookups read this copy rather than the box, so ticking or unticking the box during a run
     * changes nothing.
     */
    boolean UseFileList;
    /**
     * Holds Apply, Cancel and the progress bar; Start places it directly under MainPanel in the
     * null-layout content pane.
     */
    JPanel ButtonPanel = new JPanel();
    /**
     * Hidden until a run starts. Its maximum becomes the number of application objects found, and
     * its value the count of objects finished.
     */
    JProgressBar ProgressBar = new JProgressBar();
    /**
     * Its text doubles as state: "Exit" closes the window and "Abort" stops a running batch.
     * MakeChanges and Button_CancelMouseClicked switch between the two.
     */
    JButton Button_Cancel = new JButton();
    /**
     * Its text and enabled flag together hold the run state read by MakeChanges and
     * Button_ApplyMouseClicked. "Apply Settings" starts a run, "Pause" and "Resume" toggle
     * waiting, and disabling the button tells the batch loop to stop.
     */
    JButton Button_Apply = new JButton();
    /**
     * Tabbed pane of option pages. Once a run begins, MakeChanges empties it and leaves only the
     * Result page.
     */
    JTabbedPane MainPanel = new JTabbedPane();
    /**
     * Progress page, shown only once a run begins; its tooltip text is used as its tab title.
     */
    JPanel Result = new JPanel();
    /**
     * Shows the step or stream label being worked on for the current object, taken from SRType or
     * SRHexType during search and replace.
     */
    JTextArea Text_CurrentlyProcessing = new JTextArea();
    /**
     * Doubles as a counter. getSelections adds one for each object it keeps and MakeChanges
     * subtracts one for each finished object, both by parsing the current text, so the text must
     * always be a plain integer.
     */
    JTextArea Text_ObjectsLeft = new JTextArea();
    JLabel Label_Application = new JLabel();
    JLabel Label_CurrentTask = new JLabel();
    JLabel Label_Errors = new JLabel();
    JLabel Label_Messages = new JLabel();
    JScrollPane Scroll_Errors = new JScrollPane();
    /**
     * Receives lines from Log when its error flag is true, and from LogThrow.
     */
    JTextArea Text_Errors = new JTextArea();
    JScrollPane Scroll_Messages = new JScrollPane();
    /**
     * Receives informational lines from Log, such as matches found, pointers changed and files
     * renamed.
     */
    JTextArea Text_Messages = new JTextArea();
    JLabel Label_ObjectsLeft = new JLabel();
    /**
     * Name of the object being processed, set at the start of each object and cleared when the run
     * ends.
     */
    JTextArea Text_Application = new JTextArea();
    JPanel FileOperations = new JPanel();
    JLabel Label_FileRenameHandle = new JLabel();
    JTextArea Text_FileResNote = new JTextArea();
    JTextArea Text_FileResDescription = new JTextArea();
    JTextArea Text_FileRenameDescription = new JTextArea();
    /**
     * Comma-separated extension list for the reservoir. MakeChanges upper-cases each token but
     * does not trim it, so "DLL, OCX" yields the tokens "DLL" and " OCX".
     */
    JTextField Text_FileResList = new JTextField();
    /**
     * Text that the company read from each file must contain, ignoring case. An empty value
     * accepts any file whose company is present.
     */
    JTextField Text_FileCompanyStamp = new JTextField();
    /**
     * Reservoir directory. It may hold %NAME% macros, and MakeChanges appends a trailing backslash
     * when one is missing.
     */
    JTextField Text_FileResLocation = new JTextField();
    /**
     * Turns on the rename loop over both copy-file streams; its change listener enables the three
     * conflict radios below.
     */
    JCheckBox Box_DoFileRename = new JCheckBox();
    JCheckBox Box_DoFileRes = new JCheckBox();
    /**
     * These radios set FileRenameOps in MakeChanges: Use Newer gives 1, Append Suffix gives 2 and
     * Do Nothing gives 0.
     */
    JRadioButton Radio_FileRenameUseNewer = new JRadioButton();
    JRadioButton Radio_FileRenameDoNothing = new JRadioButton();
    JRadioButton Radio_FileRenameAppendSuffix = new JRadioButton();
    JLabel Panel_FileVersionOperations = new JLabel();
    JLabel Label_FileResExtList = new JLabel();
    JLabel Label_FileRes = new JLabel();
    JLabel Label_IsCompanyStamp = new JLabel();
    JLabel Label_FileRenameHeader = new JLabel();
    JPanel DistributionScripts = new JPanel();
    JCheckBox Box_DistributionScriptPostOn = new JCheckBox();
    JCheckBox Box_DistributionScriptPreOn = new JCheckBox();
    JScrollPane Scroll_DistroPre = new JScrollPane();
    JTextArea Text_DistributionScriptPre = new JTextArea();
    JScrollPane Scroll_DistroPost = new JScrollPane();
    JTextArea Text_DistributionScriptPost = new JTextArea();
    JPanel LaunchScripts = new JPanel();
    JCheckBox Box_LaunchScriptPostOn = new JCheckBox();
    JCheckBox Box_LaunchScriptPreOn = new JCheckBox();
    JScrollPane Scroll_LaunchPre = new JScrollPane();
    JTextArea Text_LaunchScriptPre = new JTextArea();
    JScrollPane Scroll_LaunchPost = new JScrollPane();
    JTextArea Text_LaunchScriptPost = new JTextArea();
    JPanel EnvironmentOptions = new JPanel();
    JPanel Panel_WindowState = new JPanel();
    JLabel Label_WindowSize = new JLabel();
    JCheckBox Box_ApplyWindowState = new JCheckBox();
    JRadioButton Radio_Maximized = new JRadioButton();
    JRadioButton Radio_Normal = new JRadioButton();
    JRadioButton Radio_Minimized = new JRadioButton();
    JRadioButton Radio_Hidden = new JRadioButton();
    JPanel Panel_EnvironmentSpace = new JPanel();
    JLabel Label_Environment = new JLabel();
    JRadioButton Radio_Shared = new JRadioButton();
    JRadioButton Radio_Separate = new JRadioButton();
    JCheckBox Box_ApplyEnvironmentSpace = new JCheckBox();
    JPanel Panel_SecurityLevel = new JPanel();
    /**
     * A tristate box, as set up by MakeState. Disabled means leave the flag unchanged, and enabled
     * means set or clear it according to the tick.
     */
    JCheckBox Box_InstallOnly = new JCheckBox();
    JCheckBox Box_ApplySecurityLevel = new JCheckBox();
    JRadioButton Radio_NormalSecurity = new JRadioButton();
    JRadioButton Radio_SecureSecurity = new JRadioButton();
    JRadioButton Radio_UnsecureSecurity = new JRadioButton();
    JLabel Label_SecurityLevel = new JLabel();
    /**
     * Like the other tristate boxes, it starts disabled, so its flag bit stays untouched until the
     * user clicks it.
     */
    JCheckBox Box_CleanUpResources = new JCheckBox();
    JCheckBox Box_ForceRunAsUser = new JCheckBox();
    JCheckBox Box_RunOnce = new JCheckBox();
    JPanel MSIRegDel = new JPanel();
    JLabel Label_MSIRegistryCleaner = new JLabel();
    JCheckBox Box_AppMSI = new JCheckBox();
    JTextArea Text_MSINote = new JTextArea();
    /**
     * The text of this label is also the second match key for the registry cleaning pass, so
     * editing it changes which registry entries are removed.
     */
    JLabel Label_MSIKeyTwo = new JLabel();
    /**
     * The text of this label is also the first match key for the registry cleaning pass in
     * MakeChanges.
     */
    JLabel Label_MSIKeyOne = new JLabel();
    JTextArea Text_MSIWarn = new JTextArea();
    JPanel Macros = new JPanel();
    /**
     * Read-only listing of the pending macros, rebuilt in full by Button_AddMacroClicked after
     * each add or remove.
     */
    JTextArea Text_Macros = new JTextArea();
    /**
     * Name and value typed here are stored by Button_AddMacroClicked in the parallel MacroNames
     * and MacroValues vectors.
     */
    JTextField Text_MacroName = new JTextField();
    JTextField Text_MacroValue = new JTextField();
    JLabel Label_MacroName = new JLabel();
    JLabel Label_MacroValue = new JLabel();
    JButton Button_AddMacro = new JButton();
    JButton Button_RemoveMacro = new JButton();
    JLabel Label_MacroHandling = new JLabel();
    /**
     * Its selection is the boolean passed to TrimDupes when the new macros are merged into an
     * object's macro stream.
     */
    JRadioButton Radio_MacroHandlingUseOld = new JRadioButton();
    JRadioButton Radio_MacroHandlingUseNew = new JRadioButton();
    JPanel Miscellaneous = new JPanel();
    JPanel Panel_FileOpSeperator = new JPanel();
    /**
     * Copied into SearchLimiter at the start of a run and matched against object names by
     * getSelections.
     */
    JTextField Text_RefineString = new JTextField();
    JLabel Label_SelectionRefinement = new JLabel();
    JCheckBox Box_ApplySelectionRefinement = new JCheckBox();
    /**
     * Copied into RefineExact; unselected, the refine string only has to appear somewhere in the
     * name.
     */
    JRadioButton Radio_RefineExactMatch = new JRadioButton();
    JRadioButton Radio_RefineSubstringMatch = new JRadioButton();
    JLabel Label_FileMaintainList = new JLabel();
    JTextArea Text_SelectionRefine = new JTextArea();
    /**
     * Turns on the read-only pass that logs each copy-file source that cannot be read.
     */
    JCheckBox Box_SourceFileVerify = new JCheckBox();
    JTextArea Text_MainFileList = new JTextArea();
    /**
     * Copied into UseFileList at the start of a run; it controls the history kept in SourceOrig
     * and SourceNew.
     */
    JCheckBox Box_MaintainFileList = new JCheckBox();
    JTextArea Text_VerifyFiles = new JTextArea();
    JPanel SR = new JPanel();
    /**
     * Replacement text, read fresh for every object, so an edit made while paused applies to the
     * objects that follow.
     */
    JTextField Text_ReplaceText = new JTextField();
    /**
     * Search text, read fresh for every object. An empty search text matches every field, because
     * search treats it as found.
     */
    JTextField Text_SearchText = new JTextField();
    JLabel Label_Search = new JLabel();
    JLabel Label_Replace = new JLabel();
    JLabel Label_SRHandling = new JLabel();
    /**
     * Ignore Checking skips TrimDupes after a replacement. Use Original Entry is passed as true
     * and Use New Value as false.
     */
    JRadioButton Radio_SRIgnore = new JRadioButton();
    JRadioButton Radio_SROld = new JRadioButton();
    JRadioButton Radio_SRNew = new JRadioButton();
    /**
     * Master switch for both search loops; without it no stream or hex attribute is opened for
     * searching.
     */
    JCheckBox Box_DoSearch = new JCheckBox();
    /**
     * Adds replacement to the search. Box_DoSearchStateChanged keeps it disabled and unticked
     * while searching is off.
     */
    JCheckBox Box_ApplyReplace = new JCheckBox();
    /**
     * When unticked, search and searchReplace compare upper-cased copies of the text.
     */
    JCheckBox Box_SRMatchCase = new JCheckBox();
    /**
     * Each of the following boxes adds one or two attribute names to the tag lists MakeChanges
     * builds; which list an attribute joins decides whether it is handled as an entry stream, a
     * plain text stream or a hex value.
     */
    JCheckBox Box_SRINISettings = new JCheckBox();
    JCheckBox Box_SRRegistry = new JCheckBox();
    JCheckBox Box_SRFiles = new JCheckBox();
    JCheckBox Box_SRTextFiles = new JCheckBox();
    JCheckBox Box_SRFolders = new JCheckBox();
    JCheckBox Box_SRMacros = new JCheckBox();
    JCheckBox Box_SRLaunchScripts = new JCheckBox();
    JCheckBox Box_SRExecPath = new JCheckBox();
    JCheckBox Box_SRAvailability = new JCheckBox();
    JCheckBox Box_SRDistributionScripts = new JCheckBox();
    JCheckBox Box_SRProgramGroups = new JCheckBox();
    JCheckBox Box_SREnvironment = new JCheckBox();
    JCheckBox Box_SRDrives = new JCheckBox();
    JCheckBox Box_SRWorkingDir = new JCheckBox();
    JCheckBox Box_SRAdminNotes = new JCheckBox();
    JCheckBox Box_SRDescription = new JCheckBox();
    JCheckBox Box_SRParameters = new JCheckBox();
    JCheckBox Box_SRErrorLogPath = new JCheckBox();
    JPanel About = new JPanel();
    JButton Button_Picture = new JButton();
    JTextArea Text_AboutNote = new JTextArea();
    JTextArea Text_AboutMe = new JTextArea();
    JTextArea Text_AboutMore = new JTextArea();
    JLabel Label_MASSTitle = new JLabel();
    JLabel Label_Features = new JLabel();
    JLabel Label_FeatureOne = new JLabel();
    JLabel Label_FeatureTwo = new JLabel();
    JLabel Label_FeatureThree = new JLabel();
    JLabel Label_FeatureFour = new JLabel();
    JLabel Label_FeatureFive = new JLabel();
    JTextArea Text_FileOpWarn = new JTextArea();
    JPanel DistributionOptions = new JPanel();
    JPanel Panel_RebootOptions = new JPanel();
    JPanel Divider = new JPanel();
    JLabel Label_RebootOptions = new JLabel();
    /**
     * When ticked, MakeChanges clears both reboot bits and then sets the one chosen by the radios
     * below.
     */
    JCheckBox Box_Apply_RebootOptions = new JCheckBox();
    JRadioButton Radio_RebootAlways = new JRadioButton();
    JRadioButton Radio_RebootNever = new JRadioButton();
    JRadioButton Radio_RebootIfNeeded = new JRadioButton();
    /**
     * With the prompt Apply box ticked, choosing this radio sets flag bit 17 and choosing Prompt
     * clears it.
     */
    JRadioButton Radio_NoPrompt = new JRadioButton();
    JRadioButton Radio_Prompt = new JRadioButton();
    /**
     * Enables the two prompt radios; the bit is only touched while this box is ticked.
     */
    JCheckBox Box_Apply_RebootPrompt = new JCheckBox();
    /**
     * Tristate boxes for distribution flags, each passed to TristateMask with its own bit number.
     */
    JCheckBox Box_PreInstallApplication = new JCheckBox();
    JCheckBox Box_Disconnectable = new JCheckBox();
    JCheckBox Box_ShowProgress = new JCheckBox();
    JCheckBox Box_DistributeAlways = new JCheckBox();
    JCheckBox Box_PromptBeforeDistribution = new JCheckBox();
    JPanel Panel_VersionOptions = new JPanel();
    JLabel Label_VersionOptions = new JLabel();
    /**
     * Enables the version radios and amount field; the version step runs only when this box is
     * ticked and the amount is positive.
     */
    JCheckBox Box_Version = new JCheckBox();
    JRadioButton Radio_VersionIncrease = new JRadioButton();
    JRadioButton Radio_VersionSet = new JRadioButton();
    /**
     * Parsed as an int at the start of every run, even when Box_Version is unticked.
     */
    JTextField Text_Version = new JTextField();
    /**
     * Enables the version string field; the stamp is written only when the box is ticked and the
     * text is not empty.
     */
    JCheckBox Box_VersionStamp = new JCheckBox();
    JTextField Text_VersionStamp = new JTextField();
    JLabel Label_VersionNew = new JLabel();
    JLabel Label_VersionOld = new JLabel();
    /**
     * Number written to the icon order attribute; parsed only when Box_ForceRunOrder is ticked.
     */
    JTextField Text_ForceRunOrder = new JTextField();
    /**
     * A tristate box: while disabled no icon order is written at all.
     */
    JCheckBox Box_ForceRunOrder = new JCheckBox();
    
    /**
     * Main initializing method. Calls initComponents() which
     * initializes the display.
     */
    public void Start(boolean Debug)
    {
        try
        {
            // Debug mode, used by main, skips asking the console for selections, so
            // _ObjectCollection is left null and only the window is built.
            if (! Debug)
            	_ObjectCollection = MainShell.getInstance().getCurrentSelections();
            // Created before initComponents because getContentPane, setFont, setLocation and
            // setSize all delegate to this frame.
            frame = new JFrame("Multiple Application Setting Syncer");
            initComponents();
            Dimension d = getToolkit().getScreenSize();
            // Centres a window assumed to be 500 by 420. For example, on a 1024 by 768 screen the
            // corner lands at (262, 174).
            frame.setLocation((d.width - 500)/2, (d.height - 420)/2);
            // With the sizes set in initComponents (MainPanel 500 by 370, ButtonPanel 500 by 40)
            // this gives a client area 410 high and 500 wide.
            int Height = MainPanel.getHeight() + ButtonPanel.getHeight();
            int Width = Math.max(MainPanel.getWidth(),ButtonPanel.getWidth());
            // Puts the button row at the content pane's left edge, just below the tab pane.
            ButtonPanel.setLocation((int)getContentPane().getBounds().getMinX(),(int)(getContentPane().getBounds().getMinY() + MainPanel.getSize().getHeight()));
            frame.setSize(0,0);
            frame.setResizable(false);
            // Drops the tab set built by initComponents, including the Result page, and rebuilds
            // it in display order, with each panel's tooltip text as its tab title. About is added
            // first, so it becomes the selected tab.
            MainPanel.removeAll();
            MainPanel.add(About.getToolTipText(),About);
            MainPanel.add(SR.getToolTipText(),SR);
            MainPanel.add(Macros.getToolTipText(),Macros);
            // DistributionOptions was added straight to the content pane by initComponents. Adding
            // it here moves it into the tab pane, because a Swing component has only one parent.
            MainPanel.add(DistributionOptions.getToolTipText(),DistributionOptions);
            MainPanel.add(EnvironmentOptions.getToolTipText(),EnvironmentOptions);
            MainPanel.add(DistributionScripts.getToolTipText(),DistributionScripts);
            MainPanel.add(LaunchScripts.getToolTipText(),LaunchScripts);
            MainPanel.add(FileOperations.getToolTipText(),FileOperations);
            MainPanel.add(Miscellaneous.getToolTipText(),Miscellaneous);
            
            MainPanel.add(MSIRegDel.getToolTipText(),MSIRegDel);
            // Shown before sizing because getLocationOnScreen only works on a showing component.
            frame.setVisible(true);
            // Client size plus the offset of MainPanel from the frame's corner, which covers the
            // title bar and left border. For example, an offset of 4 by 23 turns 500 by 410 into
            // 504 by 433.
            frame.setSize(Width + (int)(MainPanel.getLocationOnScreen().getX()	- frame.getLocationOnScreen().getX()),Height + (int)(MainPanel.getLocationOnScreen().getY() - frame.getLocationOnScreen().getY()));
            
            frame.setVisible(true);
        }
        catch(Exception e)
        {
            // Any failure while building the window is printed to standard error, and the method
            // returns without retrying.
            e.printStackTrace();
        }
    }

	/**
	 * Runs one batch on the worker thread. It first reads every option into masks, tag lists and
	 * locals and builds the object list. Then, for each object in turn, it applies flag bits,
	 * version number, version string, icon order, stream and hex search and replace, macro
	 * additions, the four scripts, registry cleaning, and finally file rename, reservoir and
	 * source checks. Each step has its own try, so one failure is logged to the Errors box and the
	 * next step still runs on the same object.
	 */
	public void MakeChanges()
	{
		// A disabled Apply button means a batch has already ended or been aborted, so a second
		// start returns at once.
		if (!Button_Apply.isEnabled())
			return;
		// From here on, the button texts steer Button_ApplyMouseClicked and
		// Button_CancelMouseClicked into their Pause and Abort branches.
		Button_Apply.setText("Pause");
		Button_Cancel.setText("Abort");
		ProgressBar.setVisible(true);
		MainPanel.removeAll();//We're only viewing the summary at this point
		MainPanel.add(Result.getToolTipText(), Result);
		// Closing the window is ignored while objects are being changed; the end of the method
		// restores dispose-on-close.
		frame.setDefaultCloseOperation(frame.DO_NOTHING_ON_CLOSE);
		String OEName = "";
		String cType = "";
		String cName = "";
		// Both masks start empty on each run. A bit in cancelMask is cleared from App:Flags, then
		// a bit in appendMask is set, and a bit in neither mask keeps its stored value.
		cancelMask = new BigInteger("0");
		appendMask = new BigInteger("0");

		//Here we manipulate the application flags for all of the target objects
		if (Box_Apply_RebootOptions.isSelected())//Reboot Behavior
		{
			//Clears both reboot flags, then sets the chosen one, so the option is merged into the
			//current application flags rather than overwriting them
			cancelMask = cancelMask.setBit(9);
			cancelMask = cancelMask.setBit(11);
			// Reboot If Needed matches neither branch, so both reboot bits end up cleared.
			if (Radio_RebootAlways.isSelected())
				appendMask = appendMask.setBit(9);
			else if (Radio_RebootNever.isSelected())
				appendMask = appendMask.setBit(11);
		}
		// NoPrompt is only enabled while the prompt Apply box is ticked, so TristateMask sets bit
		// 17 when it is chosen and clears it when Prompt is chosen.
		if (Box_Apply_RebootPrompt.isSelected())//Reboot Prompt Handling
			TristateMask(true, 17, Radio_NoPrompt);
		// These tristate boxes start disabled, so TristateMask leaves their bits alone unless the
		// user has clicked them. Calls passed false are inverted: a ticked box clears the bit and
		// an unticked one sets it.
		TristateMask(true, 14, Box_PromptBeforeDistribution);//Prompt before installing handling
		TristateMask(false, 15, Box_ShowProgress);//Show Progress Handling
		TristateMask(false, 23, Box_Disconnectable);//Disconnectable Behavior handling
		TristateMask(true, 21, Box_PreInstallApplication);//Allow Pre-Install handling
		TristateMask(true, 12, Box_DistributeAlways);// Allow Always Distribute handling

		//Clears the minimized, maximized and hidden flags, then sets the chosen window style,
		//so the option is merged into the current application flags.
		if (Box_ApplyWindowState.isSelected())
		{
			cancelMask = cancelMask.setBit(0);
			cancelMask = cancelMask.setBit(2);
			cancelMask = cancelMask.setBit(16);
			// Normal matches none of these branches, so choosing it just clears all three
			// window-style bits.
			if (Radio_Minimized.isSelected())
				appendMask = appendMask.setBit(0);
			else if (Radio_Maximized.isSelected())
				appendMask = appendMask.setBit(2);
			else if (Radio_Hidden.isSelected())
				appendMask = appendMask.setBit(16);
		}

		//Controls whether a shared user environment space should be used,
		//or separate spaces should be used for each user
		if (Box_ApplyEnvironmentSpace.isSelected())
			TristateMask(true, 6, Radio_Separate);
		// Install Only is a tristate box, applied whether or not the environment space box is
		// ticked.
		TristateMask(true, 7, Box_InstallOnly);

		//Controls the secure or unsecure security level flag of the application object
		if (Box_ApplySecurityLevel.isSelected())
		{
			cancelMask = cancelMask.setBit(18);
			cancelMask = cancelMask.setBit(22);
			// Normal security matches neither branch, leaving bits 18 and 22 both cleared.
			if (Radio_SecureSecurity.isSelected())
				appendMask = appendMask.setBit(18);
			else if (Radio_UnsecureSecurity.isSelected())
				appendMask = appendMask.setBit(22);
		}

		TristateMask(true, 29, Box_ForceRunAsUser);//Force RunAs behavior
		TristateMask(true, 8, Box_RunOnce);//Run Once Handling
		TristateMask(false, 1, Box_CleanUpResources);//Clean up resources behavior
		// True when either mask holds any bit. If every flag option is left untouched, both masks
		// are zero and the App:Flags step is skipped for every object.
		boolean AppFlagsUpdate = !(appendMask.equals(new BigInteger("0"))&&cancelMask.equals(new BigInteger("0")));
		//Exit conditions for updating application flags

		//-----------These lists are filled in response to boxes being checked off------------
		Vector SRTags = new Vector();//L String elements specifying the fields to search
		Vector SRPureTags = new Vector(); //L String elements, subset of above, that don't require data conversions before use
		Vector SRHexTags = new Vector(); //L2 String elements specifying the fields specified as Hex values to search
		Vector SRType = new Vector(); //L String elements specifying the user-friendly names, one per element in L
		Vector SRHexType = new Vector(); //L2 String elements specifying the user-friendly names for firlds specified in SRHexTags

		//Streams made of entries
		if (Box_SRINISettings.isSelected())
		{
			// Most entry-stream options add two tags, the plain stream and its "Always" twin.
			// SRType gets a label at the same index so log lines can name the stream.
			SRTags.add("App:INI Settings");
			SRType.add("INI Settings (1)");
		}
		if (Box_SRINISettings.isSelected())
		{
			SRTags.add("App:INI Settings Always");
			SRType.add("INI Settings (2)");
		}
		if (Box_SRRegistry.isSelected())
		{
			SRTags.add("App:Registry Settings");
			SRType.add("Registry Entries (1)");
		}
		if (Box_SRRegistry.isSelected())
		{
			SRTags.add("App:Registry Settings Always");
			SRType.add("Registry Entries (2)");
		}
		if (Box_SRFiles.isSelected())
		{
			SRTags.add("App:Copy Files");
			SRType.add("Application Files (1)");
		}
		if (Box_SRFiles.isSelected())
		{
			SRTags.add("App:Copy Files Always");
			SRType.add("Application Files (2)");
		}
		if (Box_SRTextFiles.isSelected())//Text Files
		{
			SRTags.add("App:Text Files");
			SRType.add("Text Files (1)");
		}
		if (Box_SRTextFiles.isSelected())//Text Files
		{
			SRTags.add("App:Text Files Always");
			SRType.add("Text Files (2)");
		}
		if (Box_SRProgramGroups.isSelected())//P.Groups
		{
			SRTags.add("App:Program Groups");
			SRType.add("Program Groups (1)");
		}
		if (Box_SRProgramGroups.isSelected())//P.Groups
		{
			SRTags.add("App:Program Groups Always");
			SRType.add("Program Groups (2)");
		}
		if (Box_SRMacros.isSelected())//Macros
		{
			SRTags.add("App:Macros");
			SRType.add("Macros");
		}
		if (Box_SRDrives.isSelected())//Mapped Drives
		{
			SRTags.add("App:Drives");
			SRType.add("Drive Mappings");
		}
		if (Box_SRAvailability.isSelected())
		{
			SRTags.add("App:Inventory");
			SRType.add("System Requirements");
		}
		if (Box_SREnvironment.isSelected())//Environment
		{
			SRTags.add("App:Environment Settings");
			SRType.add("Environment Variables");
		}

		// Plain text streams, searched as a whole
		if (Box_SRDistributionScripts.isSelected())//Distribution Scripts
		{
			// Pure tags also add their labels to SRType in step with SRTags. After SRPureTags is
			// appended to SRTags further down, the two lists still line up index for index.
			SRPureTags.add("App:Pre Distribution Script");
			SRType.add("Distribution Scripts");
		}
		if (Box_SRDistributionScripts.isSelected())//Distribution Scripts
		{
			SRPureTags.add("App:Post Distribution Script");
			SRType.add("Distribution Scripts");
		}
		if (Box_SRLaunchScripts.isSelected())//Launch Scripts
		{
			SRPureTags.add("App:Startup Script");
			SRType.add("Launch Scripts");
		}
		if (Box_SRLaunchScripts.isSelected())//Launch Scripts
		{
			SRPureTags.add("App:Shutdown Script");
			SRType.add("Launch Scripts");
		}		
		
		if (Box_SRDescription.isSelected())//Description
		{
			SRPureTags.add("App:Description");
			SRType.add("Description");
		}
		if(Box_SRAdminNotes.isSelected())
		{
		    SRPureTags.add("App:Administrator Notes");
		    SRType.add("Administrator Notes");
		}

    // Hex entries which are to be searched
		if(Box_SRErrorLogPath.isSelected())
		{
		    // Hex tags have their own label list, SRHexType, and are walked by a separate loop
		    // after the streams.
		    SRHexTags.add("App:Error Log Path");
		    SRHexType.add("Error Log Path");
		}
		if (Box_SRWorkingDir.isSelected())//Working Directory
		{
			SRHexTags.add("App:Working Directory");
			SRHexType.add("Working Directory");
		}
		if (Box_SRExecPath.isSelected())//Path
		{
			SRHexTags.add("App:Path");
			SRHexType.add("Path");
		}
		if (Box_SRParameters.isSelected())//Executable Parameters
		{
			SRHexTags.add("App:Parameters");
			SRHexType.add("Parameters");
		}
		if (Box_SRFolders.isSelected())//Folders
		{
			SRHexTags.add("App:Folder List");
			SRHexType.add("Folder List");
		}

		SRTags.addAll(SRPureTags);//We can append SRPureTags to SRTags as it is processed separately

		//----------Here we decide what Icon Order should be set----------
		long IconOrder = new Long("4294967295");
		// A ticked box replaces the default with the typed number, parsed through BigInteger and
		// cut to its low 32 bits as an int. For example, "5" gives 5 and "4294967295" gives -1.
		if (Box_ForceRunOrder.isSelected())
			IconOrder = new BigInteger(Text_ForceRunOrder.getText()).intValue();
		// While the tristate box is disabled, no icon order is written. Once enabled, the order is
		// written when IconOrder is above -1; for an unticked box that is the default value set
		// above.
		boolean IconForceUpdate = (Box_ForceRunOrder.isEnabled())&(IconOrder > -1);
		//-----------Here we retrieve data needed for Macro operations--------
		Properties _Properties = ReadEnv();

		//-----------Here we update Object Version Numbers-------
		boolean VersionIncrease = Radio_VersionIncrease.isSelected();
		// Parsed on every run, even when the version box is unticked.
		int VersionValue = new Integer(Text_Version.getText()).intValue();
		// Updates only for a positive amount. For example, Increase By 2 on a stored 5 writes 7,
		// while Set To 2 writes 2.
		boolean VersionUpdate = (Box_Version.isSelected())&(VersionValue > 0);
		
		byte[] VersionStampValue = Text_VersionStamp.getText().getBytes();
		// The typed text in the platform default charset. An empty stamp turns the step off even
		// when its box is ticked.
		boolean VersionStampUpdate = (Box_VersionStamp.isSelected())&(VersionStampValue.length != 0);

		//-----------Here we determine what registry strings to remove for MSI support-
		boolean DoRegClean = (Box_AppMSI.isSelected());
		
		// The two registry streams scanned by the cleaning pass, picked by its loop counter.
		String[] RegistryFlags =
		{
			"App:Registry Settings","App:Registry Settings Always"
		};
		
		//------------Here we list the strings for file stuff-------
		SourceOrig = new Vector();
		// Fresh history on each run, so repointing only uses renames and moves made during this
		// batch.
		SourceNew = new Vector();
		UseFileList = Box_MaintainFileList.isSelected();
		
		// Determines if we're moving files or not
		boolean DoFileRes = Box_DoFileRes.isSelected();

		String FileCompanyStamp = Text_FileCompanyStamp.getText();
		// NoResCompany lets the reservoir accept any file with a non-null company;
		// FileResCompanyStamp holds the same text for the substring test.
		boolean NoResCompany = FileCompanyStamp.equals("");
		String FileResCompanyStamp = Text_FileCompanyStamp.getText();
		String FileRes = Text_FileResLocation.getText();
		
		// Both copy-file streams, picked by the loop counter of the rename, reservoir and check
		// loops.
		String[] AppCopyFlags =
		{
			"App:Copy Files Always","App:Copy Files"
		};
		// Make sure the reservoir path ends with a backslash
		if (FileRes.length() > 0 && FileRes.charAt(FileRes.length() - 1) != '\\')
			FileRes += "\\";
		Vector FileResExts = new Vector();
		// Splits on commas and upper-cases each token. For example, "dll,ocx" becomes [DLL, OCX].
		StringTokenizer token = new StringTokenizer(Text_FileResList.getText(), ",");
		while (token.hasMoreTokens())
		{
			FileResExts.add(token.nextToken().toUpperCase());
		}
        // An empty list lets every extension through the reservoir filter.
        boolean NoFileResExts = FileResExts.isEmpty();
		//------------Here we list the strings for file naming stuff----------------
		boolean DoFileRename = Box_DoFileRename.isSelected();
		int FileRenameOps = 0;
		if (Radio_FileRenameUseNewer.isSelected() == true)
			FileRenameOps = 1;
		else if (Radio_FileRenameAppendSuffix.isSelected() == true)
			FileRenameOps = 2;
		// FileRenameOps specifies what is to be done in case of a file conflict, if it equals zero, nothing is to be done

		//-----------Here we list file checking stuff----------------------
		boolean DoFileCheck = Box_SourceFileVerify.isSelected();

		// These fields are read by getSelections, so they must be set before the object list is
		// built below.
		SearchLimiter = Text_RefineString.getText();
		// An empty refine string turns refinement off even when its box is ticked.
		LimitSearch = Box_ApplySelectionRefinement.isSelected() && !SearchLimiter.equals("");

		RefineExact = Radio_RefineExactMatch.isSelected();
		//------- Get the list of selected objects----------
		Vector list = getSelections(_ObjectCollection.elements());

		// The list is complete before any change is made; the loop below walks this snapshot.
		int ObjectsLeft = list.size();
		ProgressBar.setMaximum(ObjectsLeft);
		// One-based count of finished objects, fed to the progress bar.
		int myObjectNumber = 1;

		// Initialize the stream handler, this needs to be done before we begin pumping data into it.
		MASSStreamHandler.init();

		//Repeat for every application object selected
		for (int objIndex = 0; objIndex < list.size(); objIndex++)
		{
			// Any exception that escapes a step's own handling lands in the catch at the bottom,
			// which logs one error for the object and skips its progress update.
			try
			{
				synchronized (this)//Pause and Abort take hold here, between objects, outside any Swing call
				{
					// Loops rather than waiting once, so a wake-up that leaves the text at
					// "Resume" waits again. Abort disables the button, which ends the wait.
					while (Button_Apply.getText().equals("Resume") && Button_Apply.isEnabled())
						wait();
					// Abort ends the whole batch here; objects not yet reached are left untouched.
					if (!Button_Apply.isEnabled())
						break;
				}
				ObjectEntry _ObjectEntry = (ObjectEntry) list.get(objIndex);
				OEName = _ObjectEntry.getName();
				AdminNamespace nameSpace = (AdminNamespace) _ObjectEntry.getNamespace();
				// Fetches the object's attributes once. Every step below edits this same NSObject
				// and pushes it with nameSpace.update.
				NSObject _NSObject = nameSpace.getDetails(_ObjectEntry);
				Text_Application.setText(OEName);//Make the current object known
				
				try{//Do Application Flags update if requested
					if (AppFlagsUpdate)
					{
						Text_CurrentlyProcessing.setText("App:Flags Entry");
						//Determine what's currently there
						ObjectAttribute _Attribute = _NSObject.getAttribute("App:Flags");						
						// Objects without App:Flags are skipped without a message.
						if (_Attribute != null)
						{
							ValueComponent _Old = (ValueComponent) _Attribute.getValueComponents().nextElement();
							// Parses the stored flags as a decimal number, clears the cancelMask
							// bits, then sets the appendMask bits. For example, stored 2049 with
							// Reboot Always (cancel 2560, append 512): 2049 andNot 2560 is 1, and
							// 1 or 512 is 513.
							ValueComponent _New = _Old.getSyntax().createValueComponent(new BigInteger(_Old.toString()).andNot(cancelMask).or(appendMask));
							_Attribute.replaceComponent(_Old, _New);
							nameSpace.update(_NSObject);
						}
					}
				}
				catch (Exception e)
				{
					Log("Could not update App:Flags in " + OEName, true);
				}
				
				
				try{//Update Version Number
					if (VersionUpdate)
					{
						Text_CurrentlyProcessing.setText("Version Number");
						// Only the first value of the version attribute is read and replaced.
						ObjectAttribute _Attribute = _NSObject.getAttribute("zenappDisconnectedVersionNumber");
						if (_Attribute != null)
						{
							ValueComponent _Old = (ValueComponent) _Attribute.getValueComponents().nextElement();
							int NewVersion = VersionValue;
							if (VersionIncrease)
							{
								// Increase adds the stored value; for example, a stored 3 plus an
								// amount of 1 gives 4.
								NewVersion += new Integer(_Old.toString()).intValue();
							}
							ValueComponent _New = _Old.getSyntax().createValueComponent(new Integer(NewVersion));
							_Attribute.replaceComponent(_Old, _New);
							nameSpace.update(_NSObject);
						}
					}
					
				}
				
				catch (Exception e)
				{
					Log("Could not update Version in " + OEName, true);
				}
				
				try{
					if (VersionStampUpdate)
					{
						ObjectAttribute _Attribute = _NSObject.getAttribute("App:Version String");
						if (_Attribute != null)
						{
							Text_CurrentlyProcessing.setText("Version Stamp");
							// The version string is held as a HexValue; the new value keeps the
							// old syntax and carries the typed bytes.
							HexValue _Old = (HexValue)_Attribute.getValueComponents().nextElement();
							ValueComponent _New = new HexValue(_Old.getSyntax(),VersionStampValue);
							_Attribute.replaceComponent(_Old,_New);
							nameSpace.update(_NSObject);
						}
					}
				}
				
				catch(Exception e)
				{
					Log("Problem updating Version Stamp in " + OEName, true);
				}
				
				try{
					if (IconForceUpdate)
					{
						Text_CurrentlyProcessing.setText("Force Run Order");
						ObjectAttribute _Attribute =
							_NSObject.getAttribute("App:Icon Order");
						if (_Attribute != null)
						{
							ValueComponent _Old = (ValueComponent) _Attribute.getValueComponents().nextElement();
							// Built through the old value's syntax, as the other attribute steps
							// do, from the long computed before the loop.
							ValueComponent _New = _Old.getSyntax().createValueComponent(new Long(IconOrder));

							_Attribute.replaceComponent(_Old, _New);
							nameSpace.update(_NSObject);
						}
					}
				}
				catch (Exception e)
				{
					Log("Could not update Icon Order in " + OEName,true);
				}
				
				// Assign this stuff here so that they don't have to
				// be assigned for every element in the loop.
				String searchText = Text_SearchText.getText();
				// Read again for each object, so edits made while the batch is paused apply to the
				// objects that follow.
				String replaceText = Text_ReplaceText.getText();
				boolean MatchCase = Box_SRMatchCase.isSelected();
				boolean DoSearch = Box_DoSearch.isSelected();
				boolean DoReplace = Box_ApplyReplace.isSelected();

				// --------Begin the stream section--------
				for (int tagIndex = 0; (tagIndex < SRTags.size()) && DoSearch; tagIndex++)
				{ // Loop for every selected stream
					// SRType and SRTags share indices, so cType is the label for the stream named
					// by cName.
					cType = (String) SRType.get(tagIndex);
					cName = (String) SRTags.get(tagIndex);
					Text_CurrentlyProcessing.setText(cType);
					
					try{
						// The inner try swallows NullPointerException, for example from a null
						// stream, so that stream is skipped without an error line. Other
						// exceptions reach the outer catch and are logged.
						try{
							//Objects and variables in this try statement are destroyed before the next loop
							boolean MatchedStream = false;
							
							// Opens the named stream on the object. Its input side is read below
							// and its output side receives whatever should replace it.
							MASSStreamHandler handler = new MASSStreamHandler(cName,_NSObject);// Read the stream into a MASSStreamHandler
						
							if (!SRPureTags.contains(cName))
							{// Don't process pure streams as entries				
								Vector Entries = new Vector();//Processed Elements (Comes from the stream and might be modified)
								Vector cEntries = new Vector();//Parallel flag set: null for unchanged entries, an object for changed ones
								// The output is stamped before any entry is written and the input
								// verified before the first read; this order is repeated wherever
								// these streams are rebuilt.
								Entry.StampStream(handler.oStream);
								Entry.VerifyStream(handler.iStream);

								// Reads entries until the input is used up. Each readEntry
								// refreshes handler.entry and handler.fields for the new entry.
								while (handler.iStream.available() > 0)
								{//Process each entry
									
									handler.readEntry();
									// One flag slot per entry read, even in search-only mode.
									// Entries only grows when replacing, so the two vectors line
									// up only in replace mode, which is the only mode that hands
									// them to TrimDupes.
									cEntries.add(null);
									boolean MatchedEntry = false;

									// Fields are reached by reflection. Only byte-array and String
									// fields are searched; fields of any other type are skipped.
									for (int i = 0; i < handler.fields.length; i++)
									{ //Run through all of the fields in this entry
										if (handler.fields[i].getType().equals(byte[].class)) // Field is a byte array
										{
											Object fieldValue = handler.fields[i].get(handler.entry);
											if (fieldValue != null)
											{
												// Copies the array element by element through
												// java.lang.reflect.Array, then decodes it with the
												// platform default charset for matching.
												byte[] bytes = new byte[Array.getLength(fieldValue)];
												
												for (int j = 0; j < bytes.length; j++)
													bytes[j] = Array.getByte(fieldValue, j);
												
												if (search(new String(bytes), searchText, MatchCase))
												{ // Successfully matches 
													
													MatchedEntry = true;
													if (DoReplace)
													{ // Replace + Search.
														
														bytes = searchReplace(new String(bytes), searchText, replaceText, MatchCase).getBytes();
														
														// A new array of the same component type at the new
														// length, because the replaced text may be longer or
														// shorter than the old one.
														fieldValue = Array.newInstance(fieldValue.getClass().getComponentType(), bytes.length);
														
														for (int j = 0; j < bytes.length; j++)
														{
															Array.setByte(fieldValue, j, bytes[j]);
														}
														
														// Stores the new array back into the entry, so the
														// entry added to Entries below carries the change.
														handler.fields[i].set(handler.entry, fieldValue);
													}
												} // bytes
											} // fieldvalue != null.
										} //fields[i].getType().equals(byte[].class)
										
										else if (handler.fields[i].getType().equals(String.class)) // Field is a String
										{
											String fieldText = (String) handler.fields[i].get(handler.entry);
											
											if ((fieldText != null) && search(fieldText, searchText, MatchCase))
											{ // Successfully matches
												MatchedEntry = true;
												
                                                if(DoReplace)// Replace + Search. Make appropriate changes to entry.
                                                    handler.fields[i].set(handler.entry,searchReplace(fieldText,searchText,replaceText,MatchCase));
											}
										} // Field equals String.class
										
									} // for every field
									
									// The stream counts as matched when any of its entries
									// matched.
									MatchedStream = MatchedStream | MatchedEntry;
                                    
                                    if(DoReplace){
                                        // Called after the fields change and before the entry is
                                        // queued for writing.
                                        handler.entry.CalcHeaderSize();
                                        Entries.add(handler.entry);
                                        
                                        if(MatchedEntry)
                                        {
                                            // Flags this entry as changed, so TrimDupes can tell
                                            // edited entries from untouched ones.
                                            cEntries.set(cEntries.size()-1,new Object()); //mark this entry as changed
                                        }
                                    }
                                            
                                } // while 
								
								// Ignore Checking skips TrimDupes; otherwise Use Original Entry
								// decides the boolean passed.
								if(DoReplace && !Radio_SRIgnore.isSelected())
									Entries = MASSStreamHandler.TrimDupes(cEntries,Entries,Radio_SROld.isSelected());
	
								// Only replace mode writes entries back; in search-only mode
								// nothing is written and the stream is closed with false below.
								for(int i = 0;i < Entries.size();i++){
									if(DoReplace && (Entries.get(i) != null)){
										((Entry)Entries.get(i)).Write(handler.oStream);
									}
								}
									
									
							} //Pure Stream Check
										
							else
							{ // Stream contains plain text. Perform search and replace on the entire contents.
								// Pure streams are read whole and matched as one text.
								byte[] bytes = new byte[handler.iStream.available()];
								handler.iStream.readFully(bytes);
								
								if (search(new String(bytes), searchText, MatchCase))
								{ // Text contained the pattern.
									// The replaced text is written even in search-only mode, but
									// closeStreams then receives false.
									handler.oStream.write(searchReplace(new String(bytes), searchText, replaceText, MatchCase).getBytes());
									MatchedStream = true;
								}
							}
							if (DoReplace && MatchedStream)
								Log("Made replacements in " + cType + " in " + OEName, false);
							 else if (MatchedStream)
								Log("Found match in " + cType + " in " + OEName, false);
								
							// True only when something matched and replacement was asked for.
							handler.closeStreams((MatchedStream) && DoReplace,_NSObject);

							if (MatchedStream && DoReplace) nameSpace.update(_NSObject);

						} // try
						
						catch (NullPointerException e)
						{
						} // catch
					}// try
					catch (Exception e)
					{
						// Logs one error per failing stream; the loop then moves on to the next
						// tag.
						Log("Could not search through or update " + cType + " in " +
						OEName,true);
					} // catch
				} // for every application stream

				// Hex attributes are single values rather than entry streams, so each is read,
				// searched and replaced as one text.
				for (int tagIndex = 0; (tagIndex < SRHexTags.size()) && (DoSearch); tagIndex++)
				{ // for every attribute we need to look at directly, these are in the form of Hex Values.
					cType = (String) SRHexType.get(tagIndex);
					cName = (String) SRHexTags.get(tagIndex);
					Text_CurrentlyProcessing.setText(cType);
					try
					{
						try
						{
							ObjectAttribute _Attribute = _NSObject.getAttribute(cName); // Read this attribute
							if (_Attribute != null)
							{
								// Only the first value is examined and replaced; any other values
								// of the attribute are not touched.
								HexValue _Old = (HexValue) _Attribute.getValueComponents().nextElement(); // Extract first value.

								// Decoded with the platform default charset, and re-encoded the
								// same way after replacement.
								String hexText = new String(_Old.getValue());

								if (search(hexText, searchText, MatchCase))
								{ // There is a match.
									if (DoReplace)
									{ // Replace requested.
										ValueComponent _New = new HexValue(_Old.getSyntax(),searchReplace(hexText,searchText,replaceText,MatchCase).getBytes());

										_Attribute.replaceComponent(_Old, _New);
										Log("Made replacements in " + cType + " in " + OEName, false);
										nameSpace.update(_NSObject);
									} // Replace requested
									
									else
										Log("Found match in " + cType + " in " + OEName, false);
								}
							}
						}
						catch (NullPointerException e)
						{}
					}
					catch (Exception e)
					{
						Log("Could not search through or update " + cType + " in " +
						OEName,true);
					}
				}

				//Handle Non-Requesite:Replace operations
				if (MacroValues.size() > 0)
				{
					// Runs for every object whenever the Macros tab holds at least one macro,
					// whether or not searching is on.
					Text_CurrentlyProcessing.setText("Macro Addition Entries");
					try
					{
						Vector Entries = new Vector();//Processed Elements (Comes from the stream and might be modified)
						Vector cEntries = new Vector();//Parallel flag set: null for existing entries, an object for new ones
						// The macro stream is rebuilt: existing entries first, the new macros
						// after them.
						MASSStreamHandler handler = new MASSStreamHandler("App:Macros",_NSObject);
						Entry.StampStream(handler.oStream);

						// With no existing stream only the new macros are written.
						if (handler.iStream != null)
						{ //Pull in old entries
							Entry.VerifyStream(handler.iStream);

							while (handler.iStream.available() > 0)
							{ // Run through the current entries in the stream, adding each to the vector, then append macros later
								handler.readEntry();

								Entries.add(handler.entry);
								cEntries.add(null);
							}
						}
						// Now append the new entries
						for (int i = 0; i < MacroValues.size(); i++)
						{
							Entries.add(new MacroEntry((String) MacroNames.get(i), (String) MacroValues.get(i)));
							// Flags each new macro, so TrimDupes can tell new entries from
							// existing ones.
							cEntries.add(new Object());
						}

						// Use Original Entry decides the boolean passed along with the flags,
						// where null marks an existing entry and an object marks a new one.
						Entries = MASSStreamHandler.TrimDupes(cEntries,Entries,Radio_MacroHandlingUseOld.isSelected());
						for (int i = 0; i < Entries.size(); i++)
						{
							if (Entries.get(i) != null)
								((Entry) Entries.get(i)).Write(handler.oStream);
						}

						// Always closed with true and pushed, because the new macros are written
						// even when nothing else changed.
						handler.closeStreams(true,_NSObject);
						nameSpace.update(_NSObject);

					}
					catch (Exception e)
					{
						Log("Problem adding Macros in " + OEName, true);
					}
					//---------Macro Additions complete---------
				}

				// Handle Distribution Scripts stuff

				try{
					if (Box_DistributionScriptPreOn.isSelected())
					{
						Text_CurrentlyProcessing.setText("Distribution Scripts Additions");

						// The stream's input is never read here: the whole script is replaced by
						// the box's text, encoded in the platform default charset.
						MASSStreamHandler handler = new MASSStreamHandler("App:Pre Distribution Script",_NSObject);
						handler.oStream.write(Text_DistributionScriptPre.getText().getBytes());
						handler.closeStreams(true,_NSObject);
						nameSpace.update(_NSObject);
					}
				}

				catch (Exception e)
				{
					Log("Problem updating Pre-Distribution Script in " + OEName, true);
				}
				
				try{
					if (Box_DistributionScriptPostOn.isSelected())
					{
						Text_CurrentlyProcessing.setText("Distribution Scripts Additions");
						// Same overwrite as the pre-distribution script, using the second text
						// box.
						MASSStreamHandler handler = new MASSStreamHandler("App:Post Distribution Script",_NSObject);
						handler.oStream.write(Text_DistributionScriptPost.getText().getBytes());
						handler.closeStreams(true,_NSObject);
						nameSpace.update(_NSObject);
					}
				}
				catch (Exception e)
				{
					Log("Problem updating Post-Distribution Script in " +
					OEName, true);
				}
                
				//---- Launch Scripts stuff

				try
				{
					if (Box_LaunchScriptPreOn.isSelected())
					{
						Text_CurrentlyProcessing.setText("Launch Scripts Additions");
						// Launch scripts follow the same overwrite pattern, for the startup and
						// shutdown streams.
						MASSStreamHandler handler = new MASSStreamHandler("App:Startup Script",_NSObject);
						handler.oStream.write(Text_LaunchScriptPre.getText().getBytes());
						handler.closeStreams(true,_NSObject);
						nameSpace.update(_NSObject);
					}
				}
				
				catch (Exception e)
				{
					Log("Problem updating Pre-Launch Script in " + OEName, true);
				}
				
				try
				{
					if (Box_LaunchScriptPostOn.isSelected())
					{
						Text_CurrentlyProcessing.setText("Launch Scripts Additions");
						MASSStreamHandler handler = new MASSStreamHandler("App:Shutdown Script",_NSObject);
						handler.oStream.write(Text_LaunchScriptPost.getText().getBytes());
						handler.closeStreams(true,_NSObject);
						nameSpace.update(_NSObject);
					}
				}
				catch (Exception e)
				{
					Log("Problem updating Post-Launch Script in " + OEName, true);
				}
                

				//---------MSI Options Handling (registry clean up)--------
				for (int i = 0; (i < 2) & DoRegClean; i++)
				{
					Text_CurrentlyProcessing.setText("MSI Registry Cleaning");
					try
					{
						boolean doUpdate = false;
						// Registry streams are copied entry by entry into the output, so dropping
						// an entry just means not writing it.
						MASSStreamHandler handler = new MASSStreamHandler(RegistryFlags[i],_NSObject);
						if (handler.iStream != null)
						{
							Entry.VerifyStream(handler.iStream);
							Entry.StampStream(handler.oStream);
							while (handler.iStream.available() > 0)
							{
								handler.readEntry();
								try
								{ //See if we've got the right class for this testing
									RegValueEntry _Entry = (RegValueEntry)handler.entry;
									// Matches case-insensitively on the two label texts. The
									// non-short-circuit | runs both searches; either match drops
									// the entry.
									if(search(_Entry.m_Key,Label_MSIKeyOne.getText(),false)|search(_Entry.m_Key,Label_MSIKeyTwo.getText(),false)){
										doUpdate = true;// We've altered the stream data
										Log("Remove MSI Registry Entry: " + _Entry.m_Key, false);
									}
									else
									{
										handler.entry.Write(handler.oStream);//Restore the stream if we're not fixing this entry
									}
								}
								catch (ClassCastException e)
								{
									// Entries that are not registry values are written back
									// unchanged.
									handler.entry.Write(handler.oStream);
								} //If it's not the right class type, it's sure not something we want to delete
							}
						}

						// The rebuilt stream is saved, and the object updated, only when at least
						// one entry was dropped.
						handler.closeStreams(doUpdate,_NSObject);

						if (doUpdate)
							nameSpace.update(_NSObject);
					} // try	
					catch (Exception e)
					{
						e.printStackTrace();
						Log("Problem cleaning registry in " + OEName, true);
					}
				} //Loop for reg. string removal

				// Stays null unless a file operation is on; the file loops below only run when one
				// is.
				Properties properties = null;
				//Set up for file operations here
				if (DoFileRename | DoFileRes | DoFileCheck)
				{
					Text_CurrentlyProcessing.setText("Gathering Macros for File Operations");
					// Read Macros from the object into the properties object.
					try
					{
						// Each object starts from its own copy of the environment, so its macros,
						// which override variables of the same name, do not carry over to the next
						// object.
						properties = (Properties) _Properties.clone();
						MASSStreamHandler handler = new MASSStreamHandler("App:Macros",_NSObject);

						if (handler.iStream != null)
						{
							Entry.VerifyStream(handler.iStream);
							// Load macros from object into properties
							while (handler.iStream.available() > 0)
							{ //See if we've got the right class for this testing
								handler.readEntry();
								try
								{ //Successful casts go into properties
									MacroEntry mEntry = (MacroEntry)handler.entry;
									// Object macros are set after the environment was copied, so a
									// macro beats an environment variable of the same name.
									properties.setProperty(mEntry.m_Name, mEntry.m_Value);
								}
								catch (ClassCastException e)
								{}//Don't crash if the entry is the wrong type
							} //Read Entry Loop

						} //if(handler.iStream != null)

						// Read only, so the stream is closed with false.
						handler.closeStreams(false,_NSObject);

					} //localized try
					catch (Exception e)
					{
						e.printStackTrace();
						Log("Problem reading Macros in " + OEName, true);
					}
				}
				//Loop for file Raw file renaming operations
				for (int i = 0; (i < 2) & DoFileRename; i++)
				{
					Text_CurrentlyProcessing.setText("Renaming Files");
					boolean doUpdate = false;

					try
					{
						// Rebuilds each copy-file stream, writing every entry back after any
						// rename.
						MASSStreamHandler handler = new MASSStreamHandler(AppCopyFlags[i],_NSObject);
						
						if (handler.iStream != null)
						{
							Entry.VerifyStream(handler.iStream);
							Entry.StampStream(handler.oStream);

							while (handler.iStream.available() > 0)
							{
								handler.readEntry();
								try
								{
									// Non-file entries fail this cast; the empty catch below then
									// lets them be written back unchanged.
									FileEntry _E = (FileEntry)handler.entry;
									// Read the entry's source file name.
									String Original = new String(_E.m_SourceFile);
									// Macros are expanded only to reach the file on disk; the
									// entry keeps its unexpanded form. An unknown macro makes
									// expand throw, which skips renaming for that entry.
									String Expanded = expand(properties,Original);
									//Expand entry

									String[] Mod = FileCombine(new String(_E.m_TargetFile),Original,Expanded);
									// Mod[0]: new file path, Mod[1]: new source pointer, Mod[2]: file name in the reservoir

									File _SFile = new File(Expanded);
									File _TFile = new File(Mod[0]);
									// Renaming a file onto itself is skipped; the throw jumps to
									// the empty catch, so the entry is still written.
									if (_TFile.getAbsolutePath().equals(_SFile.getAbsolutePath()))
										throw new Exception(); //Don't rename to same file
									
									// An unreadable source, for example one renamed while handling
									// an earlier object, is looked up in the history list.
									if(_SFile.canRead() == false || _SFile.exists() == false){//Read old source directly
										// For example, if an earlier object renamed
										// F:\APPS\1A2B.FIL and recorded %SOURCE%\NT.DLL, this
										// entry's pointer becomes %SOURCE%\NT.DLL. The throw then
										// skips the rest, and the entry is written with its new
										// pointer.
										if(UseFileList && SourceOrig.contains(Expanded.toUpperCase())){
											String DStr = ((String)SourceNew.get(SourceOrig.indexOf(Expanded.toUpperCase())));
											doUpdate = true;
											_E.m_SourceFile = DStr.getBytes();
											handler.entry = _E;
											Log("(History List) Changed pointer from: " + Original + " to " + DStr, false);
											throw new Exception();
										}
										else{
											// Otherwise the error is logged and LogThrow's
											// exception leaves the entry unchanged.
											LogThrow("Problem reading source file: " + Expanded);
										}
									}

									// After all that, we should have a valid renaming pair
                                    boolean SubUpdate = false;
									if (_TFile.exists())
									{//If there is a target file, we need to compare dates.
										if(FileRenameOps == 1)//Newest option
										{
											// Keeps the newer file under the target name. A newer
											// source replaces the target, an older one is deleted,
											// and either way the entry is pointed at the target
											// name.
											if(_TFile.lastModified() < _SFile.lastModified())//Overwrite destination
											{
												_TFile.delete();
												if(_SFile.renameTo(_TFile) == false){LogThrow("Could not rename: " + Expanded + " to " + Mod[0]);}
											}
											else
											{//If the entry points to the older file, delete it
												_SFile.delete();
											}
                                            
                                            _E.m_SourceFile = Mod[1].getBytes();//Change the object pointer
                                            SubUpdate = true;//Notify app that it should be updated
										}
										
										else if(FileRenameOps == 2)
										{// Append suffix option
											// Finds the first free numbered name. For example,
											// with NT.DLL and NT.DLL.1 present, the source becomes
											// NT.DLL.2 and the pointer gets the same suffix.
											int suffixNumber = 1;
											while(true){
												File _PFile = new File(Mod[0] + "." + suffixNumber);
												if(_PFile.exists()==false)
												{
													if(_SFile.renameTo(_PFile) == false){LogThrow("Could not rename: " + Expanded + " to " + Mod[0] + "." + suffixNumber);}
													_E.m_SourceFile = (Mod[1] + "." + suffixNumber).getBytes();
                                                    SubUpdate = true;
													break;
												}
												++suffixNumber;
											}
										}
										//There is nothing ever done in the case where file rename behavior is undefined
									}//Target file exists.
									
									else
									{//Target file does not yet exist, we can write to it freely
                                        // With no target present the source is simply renamed. A
                                        // failed rename throws from LogThrow, so SubUpdate is only
                                        // reached after success.
                                        if(_SFile.renameTo(_TFile)){
                                            _E.m_SourceFile = Mod[1].getBytes();
                                        }
                                        
                                        else
                                        {
                                            LogThrow("Could not rename: " + Expanded + " to " + Mod[0]);
                                        }
                                        
                                        SubUpdate = true;
									}
									
									// History records the expanded old path against the new
									// unexpanded pointer, so later objects with the same source
									// can be repointed.
									if(SubUpdate)//Log and record the rename
									{
										Log("Renamed " + Original + " to " + new String(_E.m_SourceFile), false);
										AddToList(Expanded,new String(_E.m_SourceFile));
									}
                                    
                                    // The stream is saved if any entry in it was renamed or
                                    // repointed.
                                    doUpdate |= SubUpdate;
                                    
                                    handler.entry = _E;
								} //try
								catch(Exception e){}
								
								// Written whether or not the entry changed, so no entry is dropped
								// from the output.
								handler.entry.Write(handler.oStream);
								// Write the entry into the output stream.
							} //Loop through entries in the stream
						} //Stream in properly

						// Closed with true only when an entry changed; the object is then pushed
						// to the namespace.
						handler.closeStreams(doUpdate,_NSObject);
						// Close all the streams we had open on this object.

						if (doUpdate)
							nameSpace.update(_NSObject);
						//If something changed, attempt to push the change to the server.
					} // try

					catch (Exception e)
					{
						// Logs the object name when the whole stream could not be processed.
						Log("Renaming Files in " + OEName,true);
					} //catch
				}
				
				for (int i = 0; (i < 2) & DoFileRes; i++)
				{
					Text_CurrentlyProcessing.setText("File Reservoir Operations");
					boolean doUpdate = false;
					
					try
					{
						// Same stream walk as the rename loop, but moving files into the reservoir
						// instead.
						MASSStreamHandler handler = new MASSStreamHandler(AppCopyFlags[i],_NSObject);
						
						if (handler.iStream != null)
						{
							Entry.VerifyStream(handler.iStream);
							Entry.StampStream(handler.oStream);
							
							while (handler.iStream.available() > 0)
							{
								handler.readEntry();
								
								try
								{
									FileEntry _E = (FileEntry)handler.entry;
									// Read the entry's source file name.
									String Original = new String(_E.m_SourceFile);
									String Expanded = expand(properties,Original);//Expand entry
									File Src = new File(Expanded);
									
									// Same history fallback as the rename loop.
									if(Src.canRead() == false || Src.exists() == false){//Read old source directly
										if(UseFileList && SourceOrig.contains(Expanded.toUpperCase())){
											String DStr = ((String)(SourceNew.get(SourceOrig.indexOf(Expanded.toUpperCase()))));
											doUpdate = true;
											_E.m_SourceFile = DStr.getBytes();
											handler.entry = _E;
											Log("(History List) Changed pointer from: " + Original + " to " + DStr, false);
											throw new Exception();
										}
										else{
											LogThrow("Problem reading source file: " + Expanded);
										}
									}

									
                                    // Only Mod[2], the bare target name, is used here: the file is
                                    // stored in the reservoir under its target name.
                                    String[] Mod = FileCombine(new String(_E.m_TargetFile),Original,Expanded);
									
									// Extension after the last dot. For example, "NT.DLL" gives
									// "DLL". A name starting with its only dot, such as ".CFG", or
									// one with no dot, gives "".
									int extStart = Mod[2].lastIndexOf('.') + 1;
									
									String Ext = (extStart > 1 ? Mod[2].substring(extStart).toUpperCase() : "");
									
									// A non-empty extension list filters out files that do not
									// match. The throw lands in the catch, which prints a stack
									// trace and writes the entry unchanged.
									if((NoFileResExts==false && FileResExts.contains(Ext) == false))
									{
										throw new Exception();
									}
									// we only want to reservoir files with matching extensions
									
									FileInfo info = new FileInfo(Expanded);
									
									// The disk path has the reservoir macros expanded, while the
									// pointer stored further down keeps FileRes as typed. For
									// example, "%RES%\" with RES=G:\LIB moves the file to
									// G:\LIB\NT.DLL but stores %RES%\NT.DLL.
									String DestStr = expand(properties, (FileRes + Mod[2]));
                                    
									File Dest = new File(DestStr);
									
									// Moving a file onto itself is skipped and its entry written
									// unchanged.
									if (Dest.getAbsolutePath().equals(Src.getAbsolutePath())) throw new Exception();// Don't rename to the same file
                                    
									// We should now have a valid Move to pair, all we need to do now is handle the file CompanyStamp op.
									if(info.company != null )//There is a company given, otherwise, don't copy
									{
									
										// An empty stamp accepts any company; otherwise the
										// company must contain the stamp, ignoring case.
										if((NoResCompany || search(info.company,FileResCompanyStamp,false)))
										{
											
											// The source replaces the reservoir copy only when no
											// copy exists or isLarger favours the source;
											// otherwise the source is deleted. Either way the
											// entry is repointed to the reservoir.
											if((!Dest.exists()) || info.isLarger(new FileInfo(DestStr)))
											{
												if(Dest.exists()) Dest.delete();
												if(Src.renameTo(Dest) == false){LogThrow("Could not rename: " + Expanded + " to " + DestStr);};
												Log("Updated: " + DestStr,false);
											}
											else
											{
												Src.delete();
											}
											
											_E.m_SourceFile = (FileRes + Mod[2]).getBytes();
											doUpdate = true;
											Log("Changed pointer from: " + Expanded + " to " + DestStr,false);
											handler.entry = _E;
											AddToList(Expanded, new String(_E.m_SourceFile));
										}
									}
								}
								catch(Exception e){e.printStackTrace();}
								// Every entry is written back, moved or not.
								handler.entry.Write(handler.oStream);
								// Write the entry into the output stream.
							}
						}
						
						handler.closeStreams(doUpdate,_NSObject);
			
						if (doUpdate)// Push a change to the database if there was one.
							nameSpace.update(_NSObject);
			
					}
					catch (Exception e){Log("File Reservoir Operations in " + OEName, true);}
				}
				
				//Check that every source file can be read
				for(int i=0; (i<2)&DoFileCheck;i++){
				
					// Read-only pass: it only logs sources that are missing or unreadable.
					Text_CurrentlyProcessing.setText("File Source Checking");
	
					try{
						MASSStreamHandler handler = new MASSStreamHandler(AppCopyFlags[i],_NSObject);
						
						if (handler.iStream != null){
						
							// The input is verified before reading; no output is written, since
							// the stream is closed with false.
							Entry.VerifyStream(handler.iStream);
		
							while (handler.iStream.available() > 0){
								
								handler.readEntry();
							
								try{
								
									FileEntry _E = (FileEntry) handler.entry;
									//Read and expand the entry's source file name.
									String Expanded = expand(properties,new String(_E.m_SourceFile));
				
									File Src = new File(Expanded);
									if(Src.canRead() == false || Src.exists() == false){
										Log("Problem reading: " + Expanded + " in " + OEName,false );
									}
								}
								catch(ClassCastException e){}//Not a file entry
								catch(Exception e){Log("Problem reading: " + new String(((FileEntry) handler.entry).m_SourceFile) + " in " + OEName,false );}
							}
						}
						
						handler.closeStreams(false,_NSObject);
					}
					
					catch (Exception e){
						Log("Checking Files In " + OEName,true);
					}
				}
				// Only objects that get past every step without an escaping exception reach this
				// progress update.
				ProgressBar.setValue(myObjectNumber);
				// Parses and decrements the counter that getSelections filled.
				Text_ObjectsLeft.setText(new Integer(new Integer(Text_ObjectsLeft.getText()).intValue() - 1).toString());
				myObjectNumber++;
			} //Object Try
			catch (Exception e)
			{
			// Logs one error for an object that failed outside the per-step handlers, then moves
			// on to the next object.
			Log("Problem inspecting " + OEName, true);}
		} // Select next object loop
		Text_CurrentlyProcessing.setText("");//Clean out the extra info
		Text_Application.setText("");
		// Apply is hidden and disabled so no second run can start, and Cancel now closes the
		// window.
		Button_Apply.setVisible(false);
		Button_Apply.setEnabled(false); //Turn off the app button
		Button_Cancel.setText("Exit"); //Set cancel back to exit
		frame.setDefaultCloseOperation(frame.DISPOSE_ON_CLOSE);
		System.gc();
	}

    /**
     * Mouse listener added by MakeState; it hands each click on its box to the owner's
     * TristateControl.
     */
    public static class TristateMouseListener extends MouseInputAdapter {
        private final MASSAction owner;
        JCheckBox Box;

        public TristateMouseListener(MASSAction owner, JCheckBox Box) {
            this.owner = owner;
            this.Box = Box;
        }

        public void mouseClicked(MouseEvent e) {
            owner.TristateControl(Box);
        }
    }

    /**
     * Splits the target name off its path and attaches it to the directories of the expanded and
     * unexpanded source paths. For example, target C:\SYS\NT.DLL, source %SRC%\1A2B.FIL and
     * expanded F:\APPS\1A2B.FIL give [F:\APPS\NT.DLL, %SRC%\NT.DLL, NT.DLL].
     */
    public String[] FileCombine(String Name, String Source, String Expand) {
        // With no backslash t is 0, and substring(0) keeps the whole name.
        int t = Name.lastIndexOf('\\') + 1;
        if (t >= 0) Name = Name.substring(t);
        int a = Expand.lastIndexOf('\\') + 1;
        int b = Source.lastIndexOf('\\') + 1;
        // A directory prefix is kept only when the last backslash is past index 0; otherwise the
        // bare name is used.
        String[] r = {
            (a > 1) ? Expand.substring(0, a) + Name : Name,
            (b > 1) ? Source.substring(0, b) + Name : Name,
            Name};
        return r;
    }

    /**
     * Records that the file once at Old is now reached through New. It does nothing unless the
     * file list option was on at the start of the run.
     */
    public void AddToList(String Old, String New) {
        if (!UseFileList) return;
        // Keys are upper-cased, so paths differing only in case share one slot, and a later change
        // for the same path overwrites the earlier one.
        if (SourceOrig.contains(Old.toUpperCase())) {
            int i = SourceOrig.indexOf(Old.toUpperCase());
            SourceNew.set(i, New);
        } else {
            SourceOrig.add(Old.toUpperCase());
            SourceNew.add(New);
        }
    }

    /**
     * Depth-first walk of the selection. Each entry whose getChildren call throws SnapinException
     * is treated as a leaf and kept if it is an App:Application that passes the refinement filter.
     * Entries whose children can be listed are walked but never added themselves.
     */
    public Vector getSelections(ObjectEntryEnumeration Partial) {
        Vector partialList = new Vector();
        while (Partial.hasMoreElements()) {
            ObjectEntry _ObjectEntry = (ObjectEntry) Partial.next();
            AdminNamespace nameSpace = (AdminNamespace) _ObjectEntry.getObjectType().getNamespace();
            try {
                // Recurses into children, and this entry's matches are appended in tree order.
                partialList.addAll(getSelections(nameSpace.getChildren(_ObjectEntry)));
            } catch (SnapinException e) {
                // Entries without children are leaves; keep matching application objects
                try {
                    // Keeps the leaf when refinement is off, or its name contains SearchLimiter
                    // ignoring case, or, for exact matching, equals it ignoring case. For example,
                    // a limiter of "calc" keeps "WinCalc" for a substring match but not for an
                    // exact one.
                    if (_ObjectEntry.getTypeName().equals("App:Application") &&
                            (!LimitSearch ||
                                    (!RefineExact && search(_ObjectEntry.getName(), SearchLimiter, false)) ||
                                    (RefineExact && _ObjectEntry.getName().toUpperCase().equals(SearchLimiter.toUpperCase())))) {
                        partialList.add(_ObjectEntry);
                        // Counts up the objects-left display that MakeChanges counts back down.
                        Text_ObjectsLeft.setText(new Integer((new Integer(Text_ObjectsLeft.getText()).intValue() + 1)).toString());
                    }
                } catch (Exception e1) {
                }
            }
        }
        return partialList;
    }

    /**
     * Turns a checkbox into a three-state control by adding a listener that sends each click to
     * TristateControl.
     */
    public void MakeState(JCheckBox Box) {
        TristateMouseListener m = new TristateMouseListener(this, Box);
        Box.addMouseListener(m);
    }

    // A disabled checkbox stands for the third, "unchanged" state
    public void TristateControl(JCheckBox Box) {
        // Three cases: a click on a disabled box enables it; on an enabled, unticked box it clears
        // and disables it; on a ticked box it keeps it ticked. The tick read here is whatever
        // Swing holds when the click event arrives.
        if (!Box.isEnabled()) {
            Box.setEnabled(true);
        } else if (!Box.isSelected()) {
            Box.setSelected(false);
            Box.setEnabled(false);
        } else Box.setSelected(true);
    }

    /**
     * Records one flag bit from a tristate control: a disabled control touches neither mask. With
     * bool true, a ticked control sets the bit in appendMask and an unticked one sets it in
     * cancelMask; with bool false the two are swapped. For example, (true, 8, ticked) puts bit 8,
     * value 256, in appendMask.
     */
    public void TristateMask(boolean bool, int location, AbstractButton Box) {
        if (Box.isEnabled()) {
            if (bool) {
                if (Box.isSelected()) appendMask = appendMask.setBit(location);
                else cancelMask = cancelMask.setBit(location);
            } else {
                if (Box.isSelected()) cancelMask = cancelMask.setBit(location);
                else appendMask = appendMask.setBit(location);
            }
        }
    }

    /**
     * Replaces every occurrence of searchText, optionally ignoring case, while keeping the case of
     * the untouched text. Positions are found in an upper-cased copy and applied to result. For
     * example, "abcABC", "abc", "x", case ignored: position 0 gives "xABC", the search resumes at
     * 1, finds position 1 and gives "xx".
     */
    public static String searchReplace(String text, String searchText, String replaceText, boolean matchCase) {
        String result = text;
        // Text shorter than the search string cannot contain it, so it is returned unchanged.
        if (text.length() < searchText.length()) return text;
        if (!matchCase) {
            searchText = searchText.toUpperCase();
            text = text.toUpperCase();
        }
        int searchLength = searchText.length();
        int searchFrom = -1;
        // indexOf treats the starting index -1 as 0, so the first search scans from the start.
        int location = text.indexOf(searchText, searchFrom);
        // For an empty search text the loop goes on only while the found position is past
        // searchFrom, so it inserts replaceText once at the front and stops.
        while (location != -1 && (location > searchFrom || searchLength > 0)) {
            result = result.substring(0, location) + replaceText + result.substring(location + searchLength);
            text = result;
            // Resumes after the inserted text, so a replacement that contains the search text is
            // not matched again. For example, replacing "a" with "aa" in "a" gives "aa".
            searchFrom = location + replaceText.length();
            if (!matchCase) {
                text = result.toUpperCase();
            }
            location = text.indexOf(searchText, searchFrom);
        }
        return result;
    }

    /**
     * Returns whether text contains searchText, comparing upper-cased copies when matchCase is
     * false. An empty searchText is always found.
     */
    public static boolean search(String text, String searchText, boolean matchCase) {
        if (!matchCase) {
            searchText = searchText.toUpperCase();
            text = text.toUpperCase();
        }
        if (text.indexOf(searchText) == -1) return false;
        else return true;
    }

    /**
     * Replaces %NAME% macros by looking up each name in p, first macro first, then recursing until
     * no % is left. A name missing from p throws. For example, with SOURCE=F:\APPS,
     * "%SOURCE%\1A2B.FIL" becomes "F:\APPS\1A2B.FIL".
     */
    public static String expand(Properties p, String s) throws Exception {
        int start = s.indexOf('%');
        if (start == -1) return s;
        int end = s.indexOf('%', start + 1);
        String name = s.substring(start + 1, end);
        String prop = p.getProperty(name);
        if (prop == null) throw new Exception();
        // Replaces every occurrence of this macro at once, ignoring case in the pattern, so the
        // recursion handles the next distinct name.
        s = searchReplace(s, "%" + name + "%", prop, false);
        return expand(p, s);
    }

    /**
     * Shows the window without console selections, through Start's debug path.
     */
    public static void main(String[] args) {
        new MASSAction().Start(true);
    }

    /**
     * Appends one line to the Errors box or the Messages box, depending on the flag.
     */
    public void Log(String message, boolean error) {
        if (error) {
            Text_Errors.setText(Text_Errors.getText() + message + "\n");
        } else {
            Text_Messages.setText(Text_Messages.getText() + message + "\n");
        }
    }

    /**
     * Logs to the Errors box and always throws, so callers use it to abandon the current entry in
     * a single statement.
     */
    public void LogThrow(String message) throws Exception {
        Text_Errors.setText(Text_Errors.getText() + message + "\n");
        throw new Exception();
    }

    /**
     * Reads the process environment by running a shell's SET command and parsing its output into
     * upper-cased keys and values. Any exception makes the method return null.
     */
    public Properties ReadEnv() {
        try {
            String line;
            Properties pr = new Properties();
            java.lang.Process p = null;
            // Tries CMD.EXE, then COMMAND.COM, then ENV; a launch that throws IOException leaves p
            // null, so the next command is tried.
            try { p = java.lang.Runtime.getRuntime().exec("CMD.EXE /C SET"); } catch (IOException e) {}
            if (p == null)
                try { p = java.lang.Runtime.getRuntime().exec("COMMAND.COM /C SET"); } catch (IOException e) {}
            if (p == null)
                p = java.lang.Runtime.getRuntime().exec("ENV");
            BufferedReader br = new BufferedReader(new InputStreamReader(p.getInputStream()));
            while ((line = br.readLine()) != null) {
                // Splits at the first '=' only, so values that contain '=' stay whole.
                String[] tok = line.split("=", 2);
                pr.setProperty(tok[0].toUpperCase(), tok[1].toUpperCase());
            }
            br.close();
            // Waits for the command to end after its output has been read in full.
            p.waitFor();
            p.destroy();//Closes the process's other streams
            return pr;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Delegates to the frame, so initComponents can call this method unqualified as if the class
     * were a frame.
     */
    public Container getContentPane() {
        return frame.getContentPane();
    }

    /**
     * Delegates to the frame's setLocation.
     */
    public void setLocation(Point p) {
        frame.setLocation(p);
    }

    /**
     * Delegates to the frame's setSize.
     */
    public void setSize(Dimension d) {
        frame.setSize(d);
    }

  /**
   * Builds all controls with absolute positions and null layouts, groups the radios, sets
   * defaults, turns some boxes into tristates and attaches the listeners. It needs frame to exist
   * first, because the delegating helpers use it.
   */
  public void initComponents() throws Exception {

		// Each ButtonGroup lets only one radio in its group be selected at a time.
		ButtonGroup bgGroup_Security = new ButtonGroup();
		bgGroup_Security.add(Radio_NormalSecurity);
		bgGroup_Security.add(Radio_UnsecureSecurity);
		bgGroup_Security.add(Radio_SecureSecurity);
		
		ButtonGroup bgGroup_FileRenameHandling = new ButtonGroup();
		bgGroup_FileRenameHandling.add(Radio_FileRenameAppendSuffix);
		bgGroup_FileRenameHandling.add(Radio_FileRenameDoNothing);
		bgGroup_FileRenameHandling.add(Radio_FileRenameUseNewer);
		
		ButtonGroup bgGroup_Reboot = new ButtonGroup();
		bgGroup_Reboot.add(Radio_RebootNever);
		bgGroup_Reboot.add(Radio_RebootIfNeeded);
		bgGroup_Reboot.add(Radio_RebootAlways);
		
		ButtonGroup bgReboot_Prompt = new ButtonGroup();
		bgReboot_Prompt.add(Radio_Prompt);
		bgReboot_Prompt.add(Radio_NoPrompt);
		
		ButtonGroup bgGroup_MacroHandling = new ButtonGroup();
		bgGroup_MacroHandling.add(Radio_MacroHandlingUseOld);
		bgGroup_MacroHandling.add(Radio_MacroHandlingUseNew);
		
		ButtonGroup bgGroup_SRHandling = new ButtonGroup();
		bgGroup_SRHandling.add(Radio_SRNew);
		bgGroup_SRHandling.add(Radio_SRIgnore);
		bgGroup_SRHandling.add(Radio_SROld);
		
		ButtonGroup bgGroup_EnvironmentSpace = new ButtonGroup();
		bgGroup_EnvironmentSpace.add(Radio_Separate);
		bgGroup_EnvironmentSpace.add(Radio_Shared);
		
		ButtonGroup bgGroup_WindowState = new ButtonGroup();
		bgGroup_WindowState.add(Radio_Maximized);
		bgGroup_WindowState.add(Radio_Normal);
		bgGroup_WindowState.add(Radio_Hidden);
		bgGroup_WindowState.add(Radio_Minimized);
		
		ButtonGroup bgGroup_Version = new ButtonGroup();
		bgGroup_Version.add(Radio_VersionIncrease);
		bgGroup_Version.add(Radio_VersionSet);
		
		ButtonGroup bgRadio_Refine = new ButtonGroup();
		bgRadio_Refine.add(Radio_RefineExactMatch);
		bgRadio_Refine.add(Radio_RefineSubstringMatch);
		
		// Loads the icon through the class loader, so it is found inside the application's own
		// resources.
		Image massIcon = getToolkit().getImage(getClass().getClassLoader().getResource("com/novell/MASS/images/MASSIcon.gif"));

		ButtonPanel.setBackground(Color.lightGray);
		ButtonPanel.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		// Null layout: every child is placed by its own setLocation and setSize calls below.
		ButtonPanel.setLayout(null);
		ButtonPanel.setLocation(new java.awt.Point(0, 370));
		ButtonPanel.setSize(new java.awt.Dimension(500, 40));
		ButtonPanel.setVisible(true);
		
		ProgressBar.setBackground(Color.lightGray);
		ProgressBar.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		ProgressBar.setForeground(Color.black);
		ProgressBar.setLocation(new java.awt.Point(250, 10));
		ProgressBar.setSize(new java.awt.Dimension(240, 20));
		ProgressBar.setString("jProgressBar1");
		// Hidden until MakeChanges shows it at the start of a run.
		ProgressBar.setVisible(false);
		Button_Cancel.setBackground(Color.lightGray);
		Button_Cancel.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Button_Cancel.setLocation(new java.awt.Point(130, 10));
		Button_Cancel.setMargin(new java.awt.Insets(0, 0, 0, 0));
		Button_Cancel.setSize(new java.awt.Dimension(110, 20));
		// The starting text "Exit" is what Button_CancelMouseClicked compares against to close the
		// window.
		Button_Cancel.setText("Exit");
		Button_Cancel.setVisible(true);
		Button_Apply.setBackground(Color.lightGray);
		Button_Apply.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Button_Apply.setLocation(new java.awt.Point(10, 10));
		Button_Apply.setMargin(new java.awt.Insets(0, 0, 0, 0));
		Button_Apply.setSize(new java.awt.Dimension(110, 20));
		// The starting text is neither "Pause" nor "Resume", so the first click takes
		// Button_ApplyMouseClicked's start branch.
		Button_Apply.setText("Apply Settings");
		Button_Apply.setVisible(true);
		MainPanel.setAlignmentX(0.0F);
		MainPanel.setAlignmentY(0.0F);
		MainPanel.setBackground(Color.lightGray);
		MainPanel.setFont(new java.awt.Font("SansSerif", Font.BOLD, 10));
		MainPanel.setLocation(new java.awt.Point(0, 0));
		MainPanel.setSize(new java.awt.Dimension(500, 370));
		MainPanel.setVisible(true);
		Result.setBackground(Color.lightGray);
		Result.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		Result.setLayout(null);
		// Tooltip texts like this one double as tab titles when Start rebuilds the tabs.
		Result.setToolTipText("Results");
		Result.setVisible(true);
		Text_CurrentlyProcessing.setBackground(Color.lightGray);
		Text_CurrentlyProcessing.setFont(new java.awt.Font("SansSerif", Font.ITALIC, 14));
		Text_CurrentlyProcessing.setLocation(new java.awt.Point(168, 5));
		Text_CurrentlyProcessing.setSize(new java.awt.Dimension(300, 20));
		Text_CurrentlyProcessing.setText("Making list of application objects in selection...");
		Text_CurrentlyProcessing.setVisible(true);
		Text_ObjectsLeft.setBackground(Color.lightGray);
		Text_ObjectsLeft.setFont(new java.awt.Font("SansSerif", Font.ITALIC, 14));
		Text_ObjectsLeft.setLocation(new java.awt.Point(168, 45));
		Text_ObjectsLeft.setSize(new java.awt.Dimension(280, 20));
		// Starts the counter at zero for getSelections to increment.
		Text_ObjectsLeft.setText("0");
		Text_ObjectsLeft.setVisible(true);
		Label_Application.setBackground(Color.lightGray);
		Label_Application.setFont(new java.awt.Font("SansSerif", Font.BOLD, 14));
		Label_Application.setLocation(new java.awt.Point(18, 26));
		Label_Application.setSize(new java.awt.Dimension(145, 20));
		Label_Application.setText("Application: ");
		Label_Application.setVisible(true);
		Label_CurrentTask.setBackground(Color.lightGray);
		Label_CurrentTask.setFont(new java.awt.Font("SansSerif", Font.BOLD, 14));
		Label_CurrentTask.setLocation(new java.awt.Point(18, 6));
		Label_CurrentTask.setSize(new java.awt.Dimension(145, 20));
		Label_CurrentTask.setText("Current Task:");
		Label_CurrentTask.setVisible(true);
		Label_Errors.setBackground(Color.lightGray);
		Label_Errors.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Label_Errors.setLocation(new java.awt.Point(18, 196));
		Label_Errors.setSize(new java.awt.Dimension(130, 20));
		Label_Errors.setText("Errors:");
		Label_Errors.setVisible(true);
		Label_Messages.setBackground(Color.lightGray);
		Label_Messages.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Label_Messages.setLocation(new java.awt.Point(18, 70));
		Label_Messages.setSize(new java.awt.Dimension(130, 20));
		Label_Messages.setText("Messages:");
		Label_Messages.setVisible(true);
		Scroll_Errors.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		Scroll_Errors.setLocation(new java.awt.Point(18, 216));
		Scroll_Errors.setSize(new java.awt.Dimension(460, 100));
		Scroll_Errors.setVisible(true);
		Text_Errors.setEditable(false);
		Text_Errors.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 10));
		Text_Errors.setVisible(true);
		Scroll_Messages.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		Scroll_Messages.setLocation(new java.awt.Point(18, 95));
		Scroll_Messages.setSize(new java.awt.Dimension(455, 90));
		Scroll_Messages.setVisible(true);
		Text_Messages.setEditable(false);
		Text_Messages.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 10));
		Text_Messages.setVisible(true);
		Label_ObjectsLeft.setBackground(Color.lightGray);
		Label_ObjectsLeft.setFont(new java.awt.Font("SansSerif", Font.BOLD, 14));
		Label_ObjectsLeft.setLocation(new java.awt.Point(18, 46));
		Label_ObjectsLeft.setSize(new java.awt.Dimension(145, 20));
		Label_ObjectsLeft.setText("Total Objects Left: ");
		Label_ObjectsLeft.setVisible(true);
		Text_Application.setBackground(Color.lightGray);
		Text_Application.setFont(new java.awt.Font("SansSerif", Font.ITALIC, 14));
		Text_Application.setLocation(new java.awt.Point(168, 25));
		Text_Application.setSize(new java.awt.Dimension(280, 20));
		Text_Application.setText("Please Wait ...");
		Text_Application.setVisible(true);
		FileOperations.setBackground(Color.lightGray);
		FileOperations.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		FileOperations.setLayout(null);
		FileOperations.setToolTipText("File Operations");
		FileOperations.setVisible(true);
		Label_FileRenameHandle.setBackground(Color.lightGray);
		Label_FileRenameHandle.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Label_FileRenameHandle.setLocation(new java.awt.Point(18, 46));
		Label_FileRenameHandle.setSize(new java.awt.Dimension(210, 30));
		Label_FileRenameHandle.setText("If the source file already exists: ");
		Label_FileRenameHandle.setVisible(true);
		Text_FileResNote.setBackground(Color.lightGray);
		Text_FileResNote.setEditable(false);
		Text_FileResNote.setFont(new java.awt.Font("SansSerif", Font.ITALIC, 10));
		Text_FileResNote.setLineWrap(true);
		Text_FileResNote.setLocation(new java.awt.Point(8, 270));
		Text_FileResNote.setSize(new java.awt.Dimension(240, 30));
		Text_FileResNote.setText("* Leaving an entry blank will do all company stamps and extensions, respectively.");
		Text_FileResNote.setVisible(true);
		Text_FileResNote.setWrapStyleWord(true);
		Text_FileResDescription.setBackground(Color.lightGray);
		Text_FileResDescription.setEditable(false);
		Text_FileResDescription.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		Text_FileResDescription.setLineWrap(true);
		Text_FileResDescription.setLocation(new java.awt.Point(258, 145));
		Text_FileResDescription.setSize(new java.awt.Dimension(230, 150));
		Text_FileResDescription.setText("This has the ability to collect all company 'stamped' file names and put them in a common system file directory.  The copy actually looks at the encoded version number to ensure the newest version of the file exists in the reservoir.  You may specify a macro variable or system environment variable for the location of the file reservoir.");
		Text_FileResDescription.setVisible(true);
		Text_FileResDescription.setWrapStyleWord(true);
		Text_FileRenameDescription.setBackground(Color.lightGray);
		Text_FileRenameDescription.setEditable(false);
		Text_FileRenameDescription.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		Text_FileRenameDescription.setLineWrap(true);
		Text_FileRenameDescription.setLocation(new java.awt.Point(258, 16));
		Text_FileRenameDescription.setSize(new java.awt.Dimension(230, 120));
		Text_FileRenameDescription.setText("This has the ability to rename 'source' files located in the 'Application Files' section of an application object.  Files are renamed from their file.FIL form to their actual name.  If a file with that name already exists in the directory, the operation above is performed.");
		Text_FileRenameDescription.setVisible(true);
		Text_FileRenameDescription.setWrapStyleWord(true);
		// The reservoir fields start disabled; Box_DoFileResStateChanged enables them when the box
		// is ticked.
		Text_FileResList.setEnabled(false);
		Text_FileResList.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		Text_FileResList.setHorizontalAlignment(SwingConstants.CENTER);
		Text_FileResList.setLocation(new java.awt.Point(118, 240));
		Text_FileResList.setSize(new java.awt.Dimension(130, 20));
		Text_FileResList.setText("DLL,OCX");
		Text_FileResList.setVisible(true);
		Text_FileCompanyStamp.setEnabled(false);
		Text_FileCompanyStamp.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		Text_FileCompanyStamp.setHorizontalAlignment(SwingConstants.CENTER);
		Text_FileCompanyStamp.setLocation(new java.awt.Point(118, 215));
		Text_FileCompanyStamp.setSize(new java.awt.Dimension(130, 20));
		Text_FileCompanyStamp.setText("Microsoft");
		Text_FileCompanyStamp.setVisible(true);
		Text_FileResLocation.setEnabled(false);
		Text_FileResLocation.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		Text_FileResLocation.setHorizontalAlignment(SwingConstants.CENTER);
		Text_FileResLocation.setLocation(new java.awt.Point(118, 190));
		Text_FileResLocation.setSize(new java.awt.Dimension(130, 20));
		Text_FileResLocation.setText("G:\\DLLS");
		Text_FileResLocation.setVisible(true);
		Box_DoFileRename.setBackground(Color.lightGray);
		Box_DoFileRename.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Box_DoFileRename.setLocation(new java.awt.Point(8, 26));
		Box_DoFileRename.setSize(new java.awt.Dimension(100, 20));
		Box_DoFileRename.setText("Apply Setting");
		Box_DoFileRename.setVisible(true);
		Box_DoFileRes.setBackground(Color.lightGray);
		Box_DoFileRes.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Box_DoFileRes.setLocation(new java.awt.Point(8, 160));
		Box_DoFileRes.setSize(new java.awt.Dimension(100, 20));
		Box_DoFileRes.setText("Apply Setting");
		Box_DoFileRes.setVisible(true);
		Radio_FileRenameUseNewer.setBackground(Color.lightGray);
		// The rename radios start disabled until Box_DoFileRename is ticked.
		Radio_FileRenameUseNewer.setEnabled(false);
		Radio_FileRenameUseNewer.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Radio_FileRenameUseNewer.setLocation(new java.awt.Point(18, 76));
		Radio_FileRenameUseNewer.setSize(new java.awt.Dimension(200, 15));
		Radio_FileRenameUseNewer.setText("Use newer of the two");
		Radio_FileRenameUseNewer.setVisible(true);
		Radio_FileRenameDoNothing.setBackground(Color.lightGray);
		Radio_FileRenameDoNothing.setEnabled(false);
		Radio_FileRenameDoNothing.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Radio_FileRenameDoNothing.setLocation(new java.awt.Point(18, 116));
		Radio_FileRenameDoNothing.setSize(new java.awt.Dimension(200, 15));
		Radio_FileRenameDoNothing.setText("Do nothing (don't rename)");
		Radio_FileRenameDoNothing.setVisible(true);
		Radio_FileRenameAppendSuffix.setBackground(Color.lightGray);
		Radio_FileRenameAppendSuffix.setEnabled(false);
		Radio_FileRenameAppendSuffix.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Radio_FileRenameAppendSuffix.setLocation(new java.awt.Point(18, 96));
		Radio_FileRenameAppendSuffix.setSize(new java.awt.Dimension(200, 15));
		Radio_FileRenameAppendSuffix.setText("Use numeric suffix (NT.DLL.1)");
		Radio_FileRenameAppendSuffix.setVisible(true);
		Panel_FileVersionOperations.setBackground(Color.lightGray);
		Panel_FileVersionOperations.setFont(new java.awt.Font("SansSerif", Font.BOLD, 14));
		Panel_FileVersionOperations.setLocation(new java.awt.Point(8, 140));
		Panel_FileVersionOperations.setSize(new java.awt.Dimension(180, 20));
		Panel_FileVersionOperations.setText("System File Reservoir");
		Panel_FileVersionOperations.setVisible(true);
		Label_FileResExtList.setBackground(Color.lightGray);
		Label_FileResExtList.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Label_FileResExtList.setLocation(new java.awt.Point(8, 240));
		Label_FileResExtList.setSize(new java.awt.Dimension(110, 20));
		Label_FileResExtList.setText("* File Extensions: ");
		Label_FileResExtList.setVisible(true);
		Label_FileRes.setBackground(Color.lightGray);
		Label_FileRes.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Label_FileRes.setLocation(new java.awt.Point(8, 190));
		Label_FileRes.setSize(new java.awt.Dimension(100, 20));
		Label_FileRes.setText("  File Reservoir:");
		Label_FileRes.setVisible(true);
		Label_IsCompanyStamp.setBackground(Color.lightGray);
		Label_IsCompanyStamp.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Label_IsCompanyStamp.setLocation(new java.awt.Point(8, 215));
		Label_IsCompanyStamp.setSize(new java.awt.Dimension(110, 20));
		Label_IsCompanyStamp.setText("* Company Stamp: ");
		Label_IsCompanyStamp.setVisible(true);
		Label_FileRenameHeader.setBackground(Color.lightGray);
		Label_FileRenameHeader.setFont(new java.awt.Font("SansSerif", Font.BOLD, 14));
		Label_FileRenameHeader.setLocation(new java.awt.Point(8, 6));
		Label_FileRenameHeader.setSize(new java.awt.Dimension(180, 20));
		Label_FileRenameHeader.setText("File Rename Operations");
		Label_FileRenameHeader.setVisible(true);
		DistributionScripts.setBackground(Color.lightGray);
		DistributionScripts.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		DistributionScripts.setLayout(null);
		DistributionScripts.setToolTipText("Distribution Scripts");
		DistributionScripts.setVisible(true);
		Box_DistributionScriptPostOn.setBackground(Color.lightGray);
		Box_DistributionScriptPostOn.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Box_DistributionScriptPostOn.setLocation(new java.awt.Point(18, 166));
		Box_DistributionScriptPostOn.setSize(new java.awt.Dimension(200, 30));
		Box_DistributionScriptPostOn.setText("Apply Post-Distribution Script");
		Box_DistributionScriptPostOn.setVisible(true);
		Box_DistributionScriptPreOn.setBackground(Color.lightGray);
		Box_DistributionScriptPreOn.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Box_DistributionScriptPreOn.setLocation(new java.awt.Point(18, 6));
		Box_DistributionScriptPreOn.setSize(new java.awt.Dimension(200, 30));
		Box_DistributionScriptPreOn.setText("Apply Pre-Distribution Script");
		Box_DistributionScriptPreOn.setVisible(true);
		Scroll_DistroPre.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		Scroll_DistroPre.setLocation(new java.awt.Point(18, 36));
		Scroll_DistroPre.setSize(new java.awt.Dimension(460, 120));
		Scroll_DistroPre.setVisible(true);
		Text_DistributionScriptPre.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		Text_DistributionScriptPre.setVisible(true);
		Scroll_DistroPost.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		Scroll_DistroPost.setLocation(new java.awt.Point(18, 196));
		Scroll_DistroPost.setSize(new java.awt.Dimension(460, 116));
		Scroll_DistroPost.setVisible(true);
		Text_DistributionScriptPost.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		Text_DistributionScriptPost.setVisible(true);
		LaunchScripts.setBackground(Color.lightGray);
		LaunchScripts.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		LaunchScripts.setLayout(null);
		LaunchScripts.setToolTipText("Launch Scripts");
		LaunchScripts.setVisible(true);
		Box_LaunchScriptPostOn.setBackground(Color.lightGray);
		Box_LaunchScriptPostOn.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Box_LaunchScriptPostOn.setLocation(new java.awt.Point(18, 166));
		Box_LaunchScriptPostOn.setSize(new java.awt.Dimension(200, 30));
		Box_LaunchScriptPostOn.setText("Apply Post-Launch Script");
		Box_LaunchScriptPostOn.setVisible(true);
		Box_LaunchScriptPreOn.setBackground(Color.lightGray);
		Box_LaunchScriptPreOn.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Box_LaunchScriptPreOn.setLocation(new java.awt.Point(18, 6));
		Box_LaunchScriptPreOn.setSize(new java.awt.Dimension(200, 30));
		Box_LaunchScriptPreOn.setText("Apply Pre-Launch Script");
		Box_LaunchScriptPreOn.setVisible(true);
		Scroll_LaunchPre.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		Scroll_LaunchPre.setLocation(new java.awt.Point(18, 36));
		Scroll_LaunchPre.setSize(new java.awt.Dimension(460, 120));
		Scroll_LaunchPre.setVisible(true);
		Text_LaunchScriptPre.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		Text_LaunchScriptPre.setVisible(true);
		Scroll_LaunchPost.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		Scroll_LaunchPost.setLocation(new java.awt.Point(18, 196));
		Scroll_LaunchPost.setSize(new java.awt.Dimension(460, 120));
		Scroll_LaunchPost.setVisible(true);
		Text_LaunchScriptPost.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		Text_LaunchScriptPost.setVisible(true);
		EnvironmentOptions.setBackground(Color.lightGray);
		EnvironmentOptions.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		EnvironmentOptions.setLayout(null);
		EnvironmentOptions.setToolTipText("Environment Options");
		EnvironmentOptions.setVisible(true);
		Panel_WindowState.setBackground(Color.lightGray);
		Panel_WindowState.setBorder(new javax.swing.plaf.BorderUIResource.EtchedBorderUIResource(EtchedBorder.LOWERED, Color.white, new java.awt.Color(142, 142, 142)));
		Panel_WindowState.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		Panel_WindowState.setLayout(null);
		Panel_WindowState.setLocation(new java.awt.Point(28, 15));
		Panel_WindowState.setSize(new java.awt.Dimension(162, 155));
		Panel_WindowState.setVisible(true);
		Label_WindowSize.setBackground(Color.lightGray);
		Label_WindowSize.setFont(new java.awt.Font("SansSerif", Font.BOLD, 14));
		Label_WindowSize.setLocation(new java.awt.Point(10, 10));
		Label_WindowSize.setSize(new java.awt.Dimension(142, 20));
		Label_WindowSize.setText("Initial Window State");
		Label_WindowSize.setVisible(true);
		Box_ApplyWindowState.setBackground(Color.lightGray);
		Box_ApplyWindowState.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Box_ApplyWindowState.setLocation(new java.awt.Point(12, 35));
		Box_ApplyWindowState.setSize(new java.awt.Dimension(130, 20));
		Box_ApplyWindowState.setText("Apply Setting");
		Box_ApplyWindowState.setVisible(true);
		Radio_Maximized.setBackground(Color.lightGray);
		// The window-state radios start disabled until their Apply box is ticked.
		Radio_Maximized.setEnabled(false);
		Radio_Maximized.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Radio_Maximized.setLocation(new java.awt.Point(12, 85));
		Radio_Maximized.setSize(new java.awt.Dimension(130, 20));
		Radio_Maximized.setText("Maximized");
		Radio_Maximized.setVisible(true);
		Radio_Normal.setBackground(Color.lightGray);
		Radio_Normal.setEnabled(false);
		Radio_Normal.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Radio_Normal.setLocation(new java.awt.Point(12, 65));
		Radio_Normal.setSize(new java.awt.Dimension(130, 20));
		Radio_Normal.setText("Normal");
		Radio_Normal.setVisible(true);
		Radio_Minimized.setBackground(Color.lightGray);
		Radio_Minimized.setEnabled(false);
		Radio_Minimized.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Radio_Minimized.setLocation(new java.awt.Point(12, 105));
		Radio_Minimized.setSize(new java.awt.Dimension(130, 20));
		Radio_Minimized.setText("Minimized");
		Radio_Minimized.setVisible(true);
		Radio_Hidden.setBackground(Color.lightGray);
		Radio_Hidden.setEnabled(false);
		Radio_Hidden.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Radio_Hidden.setLocation(new java.awt.Point(12, 125));
		Radio_Hidden.setSize(new java.awt.Dimension(130, 20));
		Radio_Hidden.setText("Hidden");
		Radio_Hidden.setVisible(true);
		Panel_EnvironmentSpace.setBackground(Color.lightGray);
		Panel_EnvironmentSpace.setBorder(new javax.swing.plaf.BorderUIResource.EtchedBorderUIResource(EtchedBorder.LOWERED, Color.white, new java.awt.Color(142, 142, 142)));
		Panel_EnvironmentSpace.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		Panel_EnvironmentSpace.setLayout(null);
		Panel_EnvironmentSpace.setLocation(new java.awt.Point(28, 185));
		Panel_EnvironmentSpace.setSize(new java.awt.Dimension(160, 120));
		Panel_EnvironmentSpace.setVisible(true);
		Label_Environment.setBackground(Color.lightGray);
		Label_Environment.setFont(new java.awt.Font("SansSerif", Font.BOLD, 14));
		Label_Environment.setLocation(new java.awt.Point(10, 10));
		Label_Environment.setSize(new java.awt.Dimension(140, 20));
		Label_Environment.setText("Environment Space");
		Label_Environment.setVisible(true);
		Radio_Shared.setBackground(Color.lightGray);
		Radio_Shared.setEnabled(false);
		Radio_Shared.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Radio_Shared.setLocation(new java.awt.Point(10, 70));
		Radio_Shared.setSize(new java.awt.Dimension(130, 20));
		Radio_Shared.setText("Shared");
		Radio_Shared.setVisible(true);
		Radio_Separate.setBackground(Color.lightGray);
		Radio_Separate.setEnabled(false);
		Radio_Separate.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Radio_Separate.setLocation(new java.awt.Point(10, 90));
		Radio_Separate.setSize(new java.awt.Dimension(130, 20));
		Radio_Separate.setText("Separate");
		Radio_Separate.setVisible(true);
		Box_ApplyEnvironmentSpace.setBackground(Color.lightGray);
		Box_ApplyEnvironmentSpace.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Box_ApplyEnvironmentSpace.setLocation(new java.awt.Point(10, 40));
		Box_ApplyEnvironmentSpace.setSize(new java.awt.Dimension(130, 20));
		Box_ApplyEnvironmentSpace.setText("Apply Setting");
		Box_ApplyEnvironmentSpace.setVisible(true);
		Panel_SecurityLevel.setBackground(Color.lightGray);
		Panel_SecurityLevel.setBorder(new javax.swing.plaf.BorderUIResource.EtchedBorderUIResource(EtchedBorder.LOWERED, Color.white, new java.awt.Color(142, 142, 142)));
		Panel_SecurityLevel.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		Panel_SecurityLevel.setLayout(null);
		Panel_SecurityLevel.setLocation(new java.awt.Point(208, 15));
		Panel_SecurityLevel.setSize(new java.awt.Dimension(150, 140));
		Panel_SecurityLevel.setVisible(true);
		Box_InstallOnly.setBackground(Color.lightGray);
		// Tristate boxes start disabled, which TristateMask reads as leave the flag unchanged.
		Box_InstallOnly.setEnabled(false);
		Box_InstallOnly.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Box_InstallOnly.setLocation(new java.awt.Point(0, 170));
		Box_InstallOnly.setSize(new java.awt.Dimension(240, 30));
		Box_InstallOnly.setText("Install Only (Don't Launch A Program)");
		Box_InstallOnly.setVisible(true);
		Box_ApplySecurityLevel.setBackground(Color.lightGray);
		Box_ApplySecurityLevel.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Box_ApplySecurityLevel.setLocation(new java.awt.Point(12, 35));
		Box_ApplySecurityLevel.setSize(new java.awt.Dimension(130, 20));
		Box_ApplySecurityLevel.setText("Apply Setting");
		Box_ApplySecurityLevel.setVisible(true);
		Radio_NormalSecurity.setBackground(Color.lightGray);
		Radio_NormalSecurity.setEnabled(false);
		Radio_NormalSecurity.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Radio_NormalSecurity.setLocation(new java.awt.Point(10, 70));
		Radio_NormalSecurity.setSize(new java.awt.Dimension(130, 20));
		Radio_NormalSecurity.setText("Normal");
		Radio_NormalSecurity.setVisible(true);
		Radio_SecureSecurity.setBackground(Color.lightGray);
		Radio_SecureSecurity.setEnabled(false);
		Radio_SecureSecurity.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Radio_SecureSecurity.setLocation(new java.awt.Point(10, 90));
		Radio_SecureSecurity.setSize(new java.awt.Dimension(130, 20));
		Radio_SecureSecurity.setText("Secure User");
		Radio_SecureSecurity.setVisible(true);
		Radio_UnsecureSecurity.setBackground(Color.lightGray);
		Radio_UnsecureSecurity.setEnabled(false);
		Radio_UnsecureSecurity.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Radio_UnsecureSecurity.setLocation(new java.awt.Point(10, 110));
		Radio_UnsecureSecurity.setSize(new java.awt.Dimension(130, 20));
		Radio_UnsecureSecurity.setText("Unsecure System");
		Radio_UnsecureSecurity.setVisible(true);
		Label_SecurityLevel.setBackground(Color.lightGray);
		Label_SecurityLevel.setFont(new java.awt.Font("SansSerif", Font.BOLD, 14));
		Label_SecurityLevel.setLocation(new java.awt.Point(10, 10));
		Label_SecurityLevel.setSize(new java.awt.Dimension(142, 20));
		Label_SecurityLevel.setText("Security Level");
		Label_SecurityLevel.setVisible(true);
		Box_CleanUpResources.setBackground(Color.lightGray);
		Box_CleanUpResources.setEnabled(false);
		Box_CleanUpResources.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Box_CleanUpResources.setLocation(new java.awt.Point(208, 266));
		Box_CleanUpResources.setSize(new java.awt.Dimension(200, 21));
		Box_CleanUpResources.setText("Clean Up Network Resouces");
		Box_CleanUpResources.setVisible(true);
		Box_ForceRunAsUser.setBackground(Color.lightGray);
		Box_ForceRunAsUser.setEnabled(false);
		Box_ForceRunAsUser.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Box_ForceRunAsUser.setLocation(new java.awt.Point(208, 246));
		Box_ForceRunAsUser.setSize(new java.awt.Dimension(280, 20));
		Box_ForceRunAsUser.setText("Force Run As User if Workstation Associated");
		Box_ForceRunAsUser.setVisible(true);
		Box_RunOnce.setBackground(Color.lightGray);
		Box_RunOnce.setEnabled(false);
		Box_RunOnce.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Box_RunOnce.setLocation(new java.awt.Point(208, 286));
		Box_RunOnce.setSize(new java.awt.Dimension(200, 21));
		Box_RunOnce.setText("Run Application Once");
		Box_RunOnce.setVisible(true);
		MSIRegDel.setBackground(Color.lightGray);
		MSIRegDel.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		MSIRegDel.setLayout(null);
		MSIRegDel.setToolTipText("MSI Registry Cleaner");
		MSIRegDel.setVisible(true);
		Label_MSIRegistryCleaner.setBackground(Color.lightGray);
		Label_MSIRegistryCleaner.setFont(new java.awt.Font("SansSerif", Font.BOLD, 14));
		Label_MSIRegistryCleaner.setLocation(new java.awt.Point(13, 5));
		Label_MSIRegistryCleaner.setSize(new java.awt.Dimension(455, 20));
		Label_MSIRegistryCleaner.setText("MSI Registry Cleaner (MSIREGDEL)");
		Label_MSIRegistryCleaner.setVisible(true);
		Box_AppMSI.setBackground(Color.lightGray);
		Box_AppMSI.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Box_AppMSI.setLocation(new java.awt.Point(23, 35));
		Box_AppMSI.setSize(new java.awt.Dimension(190, 20));
		Box_AppMSI.setText("Clean MSI Registry Entries");
		Box_AppMSI.setVisible(true);
		Text_MSINote.setBackground(Color.lightGray);
		Text_MSINote.setEditable(false);
		Text_MSINote.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		Text_MSINote.setLineWrap(true);
		Text_MSINote.setLocation(new java.awt.Point(23, 65));
		Text_MSINote.setSize(new java.awt.Dimension(330, 100));
		Text_MSINote.setText("I previously developed a program called MSIREGDEL which removed Microsoft Installer keys which potentially call cause the Windows Installer program to launch unexpectedly.  This option implements the same functionality.  In summary it basically creates an empty key structure under the following registry keys:");
		Text_MSINote.setVisible(true);
		Text_MSINote.setWrapStyleWord(true);
		Label_MSIKeyTwo.setBackground(Color.lightGray);
		Label_MSIKeyTwo.setFont(new java.awt.Font("SansSerif", Font.ITALIC, 10));
		Label_MSIKeyTwo.setLocation(new java.awt.Point(23, 195));
		Label_MSIKeyTwo.setSize(new java.awt.Dimension(475, 15));
		Label_MSIKeyTwo.setText("HKEY_LOCAL_MACHINE\\SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\Installer");
		Label_MSIKeyTwo.setVisible(true);
		Label_MSIKeyOne.setBackground(Color.lightGray);
		Label_MSIKeyOne.setFont(new java.awt.Font("SansSerif", Font.ITALIC, 10));
		Label_MSIKeyOne.setLocation(new java.awt.Point(23, 175));
		Label_MSIKeyOne.setSize(new java.awt.Dimension(405, 15));
		Label_MSIKeyOne.setText("HKEY_LOCAL_MACHINE\\Software\\Classes\\Installer");
		Label_MSIKeyOne.setVisible(true);
		Text_MSIWarn.setBackground(Color.lightGray);
		Text_MSIWarn.setEditable(false);
		Text_MSIWarn.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Text_MSIWarn.setLineWrap(true);
		Text_MSIWarn.setLocation(new java.awt.Point(23, 220));
		Text_MSIWarn.setSize(new java.awt.Dimension(330, 100));
		Text_MSIWarn.setText("This option should not be used on an application unless you are specifically having a problem.   Certain applications that integrate with one another, such as Microsoft Office components, use this information in order to detect other applications that are installed.");
		Text_MSIWarn.setVisible(true);
		Text_MSIWarn.setWrapStyleWord(true);
		Macros.setBackground(Color.lightGray);
		Macros.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		Macros.setLayout(null);
		Macros.setToolTipText("Macros");
		Macros.setVisible(true);
		Text_Macros.setBackground(Color.lightGray);
		Text_Macros.setBorder(new javax.swing.plaf.BorderUIResource.EtchedBorderUIResource(EtchedBorder.LOWERED, Color.white, new java.awt.Color(134, 134, 134)));
		Text_Macros.setEditable(false);
		Text_Macros.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		Text_Macros.setLocation(new java.awt.Point(13, 121));
		Text_Macros.setSize(new java.awt.Dimension(470, 155));
		Text_Macros.setVisible(true);
		Text_MacroName.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		Text_MacroName.setLocation(new java.awt.Point(78, 25));
		Text_MacroName.setSize(new java.awt.Dimension(395, 20));
		Text_MacroName.setVisible(true);
		Text_MacroValue.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		Text_MacroValue.setLocation(new java.awt.Point(78, 55));
		Text_MacroValue.setSize(new java.awt.Dimension(395, 20));
		Text_MacroValue.setVisible(true);
		Label_MacroName.setBackground(Color.lightGray);
		Label_MacroName.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Label_MacroName.setLocation(new java.awt.Point(18, 20));
		Label_MacroName.setSize(new java.awt.Dimension(55, 30));
		Label_MacroName.setText("Name:");
		Label_MacroName.setVisible(true);
		Label_MacroValue.setBackground(Color.lightGray);
		Label_MacroValue.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Label_MacroValue.setLocation(new java.awt.Point(18, 50));
		Label_MacroValue.setSize(new java.awt.Dimension(50, 30));
		Label_MacroValue.setText("Value:");
		Label_MacroValue.setVisible(true);
		Button_AddMacro.setBackground(Color.lightGray);
		Button_AddMacro.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Button_AddMacro.setLocation(new java.awt.Point(78, 90));
		Button_AddMacro.setSize(new java.awt.Dimension(140, 20));
		Button_AddMacro.setText("Add Macro");
		Button_AddMacro.setVisible(true);
		Button_RemoveMacro.setBackground(Color.lightGray);
		Button_RemoveMacro.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Button_RemoveMacro.setLocation(new java.awt.Point(238, 90));
		Button_RemoveMacro.setSize(new java.awt.Dimension(140, 20));
		Button_RemoveMacro.setText("Remove Macro");
		Button_RemoveMacro.setVisible(true);
		Label_MacroHandling.setBackground(Color.lightGray);
		Label_MacroHandling.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Label_MacroHandling.setLocation(new java.awt.Point(38, 286));
		Label_MacroHandling.setSize(new java.awt.Dimension(180, 20));
		Label_MacroHandling.setText("If Value Already Exists:");
		Label_MacroHandling.setVisible(true);
		Radio_MacroHandlingUseOld.setBackground(Color.lightGray);
		Radio_MacroHandlingUseOld.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Radio_MacroHandlingUseOld.setLocation(new java.awt.Point(318, 286));
		Radio_MacroHandlingUseOld.setSize(new java.awt.Dimension(132, 20));
		Radio_MacroHandlingUseOld.setText("Use Original Entry");
		Radio_MacroHandlingUseOld.setVisible(true);
		Radio_MacroHandlingUseNew.setBackground(Color.lightGray);
		Radio_MacroHandlingUseNew.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Radio_MacroHandlingUseNew.setLocation(new java.awt.Point(188, 286));
		Radio_MacroHandlingUseNew.setSize(new java.awt.Dimension(110, 20));
		Radio_MacroHandlingUseNew.setText("Use New Value");
		Radio_MacroHandlingUseNew.setVisible(true);
		Miscellaneous.setBackground(Color.lightGray);
		Miscellaneous.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		Miscellaneous.setLayout(null);
		Miscellaneous.setToolTipText("Miscellaneous");
		Miscellaneous.setVisible(true);
		Panel_FileOpSeperator.setBackground(Color.lightGray);
		Panel_FileOpSeperator.setBorder(new javax.swing.plaf.BorderUIResource.EtchedBorderUIResource(EtchedBorder.LOWERED, Color.white, new java.awt.Color(142, 142, 142)));
		Panel_FileOpSeperator.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		Panel_FileOpSeperator.setLayout(null);
		Panel_FileOpSeperator.setLocation(new java.awt.Point(8, 166));
		Panel_FileOpSeperator.setSize(new java.awt.Dimension(480, 3));
		Panel_FileOpSeperator.setVisible(true);
		Text_RefineString.setEnabled(false);
		Text_RefineString.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		Text_RefineString.setHorizontalAlignment(SwingConstants.CENTER);
		Text_RefineString.setLocation(new java.awt.Point(13, 231));
		Text_RefineString.setSize(new java.awt.Dimension(135, 20));
		Text_RefineString.setText("Oracle");
		Text_RefineString.setVisible(true);
		Label_SelectionRefinement.setBackground(Color.lightGray);
		Label_SelectionRefinement.setFont(new java.awt.Font("SansSerif", Font.BOLD, 14));
		Label_SelectionRefinement.setLocation(new java.awt.Point(13, 176));
		Label_SelectionRefinement.setSize(new java.awt.Dimension(160, 20));
		Label_SelectionRefinement.setText("Selection Refining:");
		Label_SelectionRefinement.setVisible(true);
		Box_ApplySelectionRefinement.setBackground(Color.lightGray);
		Box_ApplySelectionRefinement.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Box_ApplySelectionRefinement.setLocation(new java.awt.Point(13, 206));
		Box_ApplySelectionRefinement.setSize(new java.awt.Dimension(130, 20));
		Box_ApplySelectionRefinement.setText("Apply Refinement");
		Box_ApplySelectionRefinement.setVisible(true);
		Radio_RefineExactMatch.setBackground(Color.lightGray);
		Radio_RefineExactMatch.setEnabled(false);
		Radio_RefineExactMatch.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Radio_RefineExactMatch.setLocation(new java.awt.Point(18, 281));
		Radio_RefineExactMatch.setSize(new java.awt.Dimension(105, 20));
		Radio_RefineExactMatch.setText("Exact Match");
		Radio_RefineExactMatch.setVisible(true);
		Radio_RefineSubstringMatch.setBackground(Color.lightGray);
		Radio_RefineSubstringMatch.setEnabled(false);
		Radio_RefineSubstringMatch.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Radio_RefineSubstringMatch.setLocation(new java.awt.Point(18, 261));
		Radio_RefineSubstringMatch.setSize(new java.awt.Dimension(125, 20));
		Radio_RefineSubstringMatch.setText("Substring Match");
		Radio_RefineSubstringMatch.setVisible(true);
		Label_FileMaintainList.setBackground(Color.lightGray);
		Label_FileMaintainList.setFont(new java.awt.Font("SansSerif", Font.BOLD, 14));
		Label_FileMaintainList.setLocation(new java.awt.Point(13, 5));
		Label_FileMaintainList.setSize(new java.awt.Dimension(455, 20));
		Label_FileMaintainList.setText("File Link Maintainence (Rename / Reservoir Options):");
		Label_FileMaintainList.setVisible(true);
		Text_SelectionRefine.setBackground(Color.lightGray);
		Text_SelectionRefine.setEditable(false);
		Text_SelectionRefine.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		Text_SelectionRefine.setLineWrap(true);
		Text_SelectionRefine.setLocation(new java.awt.Point(163, 181));
		Text_SelectionRefine.setSize(new java.awt.Dimension(325, 139));
		Text_SelectionRefine.setText("Note: The settings on the various tabs will be applied to ALL objects you selected before launching MASS, unless you refine your selection.  For example, if I were to enter 'Oracle', only objects where 'ORACLE' appears somewhere in its name would be changed. All other selected objects would remain unscanned and unchanged.  Be sure to not confuse this with the Search / Replace functionality, which simply searches and replace text within an object.");
		Text_SelectionRefine.setVisible(true);
		Text_SelectionRefine.setWrapStyleWord(true);
		Box_SourceFileVerify.setBackground(Color.lightGray);
		Box_SourceFileVerify.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Box_SourceFileVerify.setLocation(new java.awt.Point(318, 30));
		Box_SourceFileVerify.setSize(new java.awt.Dimension(150, 20));
		Box_SourceFileVerify.setText("Verify Source Files");
		Box_SourceFileVerify.setVisible(true);
		Text_MainFileList.setBackground(Color.lightGray);
		Text_MainFileList.setEditable(false);
		Text_MainFileList.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		Text_MainFileList.setLineWrap(true);
		Text_MainFileList.setLocation(new java.awt.Point(13, 55));
		Text_MainFileList.setSize(new java.awt.Dimension(295, 105));
		Text_MainFileList.setText("If using the 'File Rename' or 'File Reservoir' options, it's possible multiple object contain references to the same source file.  Using this option will remember any changes made (during this session) in order to modify links in other objects which may have used the same files.");
		Text_MainFileList.setVisible(true);
		Text_MainFileList.setWrapStyleWord(true);
		Box_MaintainFileList.setBackground(Color.lightGray);
		Box_MaintainFileList.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Box_MaintainFileList.setLocation(new java.awt.Point(13, 30));
		Box_MaintainFileList.setSize(new java.awt.Dimension(185, 20));
		Box_MaintainFileList.setText("Maintain File List");
		Box_MaintainFileList.setVisible(true);
		Text_VerifyFiles.setBackground(Color.lightGray);
		Text_VerifyFiles.setEditable(false);
		Text_VerifyFiles.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		Text_VerifyFiles.setLineWrap(true);
		Text_VerifyFiles.setLocation(new java.awt.Point(323, 55));
		Text_VerifyFiles.setSize(new java.awt.Dimension(160, 100));
		Text_VerifyFiles.setText("Use this option to check if all the source files exist.  Using this in conjuction with other file operations is redundant as they will report source file errors by default.");
		Text_VerifyFiles.setVisible(true);
		Text_VerifyFiles.setWrapStyleWord(true);
		SR.setBackground(Color.lightGray);
		SR.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		SR.setLayout(null);
		SR.setToolTipText("Search & Replace");
		SR.setVisible(true);
		Text_ReplaceText.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		Text_ReplaceText.setLocation(new java.awt.Point(18, 146));
		Text_ReplaceText.setSize(new java.awt.Dimension(440, 20));
		// The replace controls start hidden; Box_ApplyReplaceStateChanged shows them when Apply
		// Replace is ticked.
		Text_ReplaceText.setVisible(false);
		Text_SearchText.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		Text_SearchText.setLocation(new java.awt.Point(18, 96));
		Text_SearchText.setSize(new java.awt.Dimension(440, 20));
		Text_SearchText.setVisible(true);
		Label_Search.setBackground(Color.lightGray);
		Label_Search.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Label_Search.setLocation(new java.awt.Point(18, 66));
		Label_Search.setSize(new java.awt.Dimension(80, 30));
		Label_Search.setText("Search For:");
		Label_Search.setVisible(true);
		Label_Replace.setBackground(Color.lightGray);
		Label_Replace.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Label_Replace.setLocation(new java.awt.Point(18, 116));
		Label_Replace.setSize(new java.awt.Dimension(80, 30));
		Label_Replace.setText("Replace With:");
		Label_Replace.setVisible(false);
		Label_SRHandling.setBackground(Color.lightGray);
		Label_SRHandling.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Label_SRHandling.setLocation(new java.awt.Point(268, 6));
		Label_SRHandling.setSize(new java.awt.Dimension(180, 20));
		Label_SRHandling.setText("If Duplicate Entry is Created:");
		Label_SRHandling.setVisible(false);
		Radio_SRIgnore.setBackground(Color.lightGray);
		Radio_SRIgnore.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Radio_SRIgnore.setLocation(new java.awt.Point(288, 26));
		Radio_SRIgnore.setSize(new java.awt.Dimension(180, 20));
		Radio_SRIgnore.setText("Ignore Checking (Faster)");
		Radio_SRIgnore.setVisible(false);
		Radio_SROld.setBackground(Color.lightGray);
		Radio_SROld.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Radio_SROld.setLocation(new java.awt.Point(288, 46));
		Radio_SROld.setSize(new java.awt.Dimension(132, 20));
		Radio_SROld.setText("Use Original Entry");
		Radio_SROld.setVisible(false);
		Radio_SRNew.setBackground(Color.lightGray);
		Radio_SRNew.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Radio_SRNew.setLocation(new java.awt.Point(288, 66));
		Radio_SRNew.setSize(new java.awt.Dimension(130, 20));
		Radio_SRNew.setText("Use New Value");
		Radio_SRNew.setVisible(false);
		Box_DoSearch.setBackground(Color.lightGray);
		Box_DoSearch.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Box_DoSearch.setLocation(new java.awt.Point(18, 6));
		Box_DoSearch.setSize(new java.awt.Dimension(100, 20));
		Box_DoSearch.setText("Do Search");
		Box_DoSearch.setVisible(true);
		Box_ApplyReplace.setBackground(Color.lightGray);
		// Starts disabled until Do Search is ticked.
		Box_ApplyReplace.setEnabled(false);
		Box_ApplyReplace.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Box_ApplyReplace.setLocation(new java.awt.Point(128, 6));
		Box_ApplyReplace.setSize(new java.awt.Dimension(110, 20));
		Box_ApplyReplace.setText("Apply Replace");
		Box_ApplyReplace.setVisible(true);
		Box_SRMatchCase.setBackground(Color.lightGray);
		Box_SRMatchCase.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Box_SRMatchCase.setLocation(new java.awt.Point(18, 36));
		Box_SRMatchCase.setSize(new java.awt.Dimension(100, 20));
		Box_SRMatchCase.setText("Match Case");
		Box_SRMatchCase.setVisible(true);
		Box_SRINISettings.setBackground(Color.lightGray);
		Box_SRINISettings.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Box_SRINISettings.setLocation(new java.awt.Point(18, 236));
		Box_SRINISettings.setSize(new java.awt.Dimension(120, 20));
		Box_SRINISettings.setText("INI Settings");
		Box_SRINISettings.setVisible(true);
		Box_SRRegistry.setBackground(Color.lightGray);
		Box_SRRegistry.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Box_SRRegistry.setLocation(new java.awt.Point(18, 196));
		Box_SRRegistry.setSize(new java.awt.Dimension(110, 20));
		Box_SRRegistry.setText("Registry");
		Box_SRRegistry.setVisible(true);
		Box_SRFiles.setBackground(Color.lightGray);
		Box_SRFiles.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Box_SRFiles.setLocation(new java.awt.Point(18, 216));
		Box_SRFiles.setSize(new java.awt.Dimension(120, 20));
		Box_SRFiles.setText("Files");
		Box_SRFiles.setVisible(true);
		Box_SRTextFiles.setBackground(Color.lightGray);
		Box_SRTextFiles.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Box_SRTextFiles.setLocation(new java.awt.Point(18, 176));
		Box_SRTextFiles.setSize(new java.awt.Dimension(120, 20));
		Box_SRTextFiles.setText("Text Files");
		Box_SRTextFiles.setVisible(true);
		Box_SRFolders.setBackground(Color.lightGray);
		Box_SRFolders.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Box_SRFolders.setLocation(new java.awt.Point(18, 296));
		Box_SRFolders.setSize(new java.awt.Dimension(120, 20));
		Box_SRFolders.setText("Folders");
		Box_SRFolders.setVisible(true);
		Box_SRMacros.setBackground(Color.lightGray);
		Box_SRMacros.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Box_SRMacros.setLocation(new java.awt.Point(18, 256));
		Box_SRMacros.setSize(new java.awt.Dimension(120, 20));
		Box_SRMacros.setText("Macros");
		Box_SRMacros.setVisible(true);
		Box_SRLaunchScripts.setBackground(Color.lightGray);
		Box_SRLaunchScripts.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Box_SRLaunchScripts.setLocation(new java.awt.Point(148, 276));
		Box_SRLaunchScripts.setSize(new java.awt.Dimension(140, 20));
		Box_SRLaunchScripts.setText("Launch Scripts");
		Box_SRLaunchScripts.setVisible(true);
		Box_SRExecPath.setBackground(Color.lightGray);
		Box_SRExecPath.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Box_SRExecPath.setLocation(new java.awt.Point(148, 216));
		Box_SRExecPath.setSize(new java.awt.Dimension(140, 20));
		Box_SRExecPath.setText("Executable Path");
		Box_SRExecPath.setVisible(true);
		Box_SRAvailability.setBackground(Color.lightGray);
		Box_SRAvailability.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Box_SRAvailability.setLocation(new java.awt.Point(328, 216));
		Box_SRAvailability.setSize(new java.awt.Dimension(160, 20));
		Box_SRAvailability.setText("System Requirements");
		Box_SRAvailability.setVisible(true);
		Box_SRDistributionScripts.setBackground(Color.lightGray);
		Box_SRDistributionScripts.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Box_SRDistributionScripts.setLocation(new java.awt.Point(148, 256));
		Box_SRDistributionScripts.setSize(new java.awt.Dimension(140, 20));
		Box_SRDistributionScripts.setText("Distribution Scripts");
		Box_SRDistributionScripts.setVisible(true);
		Box_SRProgramGroups.setBackground(Color.lightGray);
		Box_SRProgramGroups.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Box_SRProgramGroups.setLocation(new java.awt.Point(18, 276));
		Box_SRProgramGroups.setSize(new java.awt.Dimension(120, 20));
		Box_SRProgramGroups.setText("Program Groups");
		Box_SRProgramGroups.setVisible(true);
		Box_SREnvironment.setBackground(Color.lightGray);
		Box_SREnvironment.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Box_SREnvironment.setLocation(new java.awt.Point(148, 236));
		Box_SREnvironment.setSize(new java.awt.Dimension(160, 20));
		Box_SREnvironment.setText("Environment Variables");
		Box_SREnvironment.setVisible(true);
		Box_SRDrives.setBackground(Color.lightGray);
		Box_SRDrives.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Box_SRDrives.setLocation(new java.awt.Point(328, 236));
		Box_SRDrives.setSize(new java.awt.Dimension(140, 20));
		Box_SRDrives.setText("Drive Mappings");
		Box_SRDrives.setVisible(true);
		Box_SRWorkingDir.setBackground(Color.lightGray);
		Box_SRWorkingDir.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Box_SRWorkingDir.setLocation(new java.awt.Point(148, 196));
		Box_SRWorkingDir.setSize(new java.awt.Dimension(140, 20));
		Box_SRWorkingDir.setText("Working Directory");
		Box_SRWorkingDir.setVisible(true);
		Box_SRAdminNotes.setBackground(Color.lightGray);
		Box_SRAdminNotes.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Box_SRAdminNotes.setLocation(new java.awt.Point(328, 196));
		Box_SRAdminNotes.setSize(new java.awt.Dimension(140, 20));
		Box_SRAdminNotes.setText("Administrator Notes");
		Box_SRAdminNotes.setVisible(true);
		Box_SRDescription.setBackground(Color.lightGray);
		Box_SRDescription.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Box_SRDescription.setLocation(new java.awt.Point(328, 176));
		Box_SRDescription.setSize(new java.awt.Dimension(140, 20));
		Box_SRDescription.setText("Descriptions");
		Box_SRDescription.setVisible(true);
		Box_SRParameters.setBackground(Color.lightGray);
		Box_SRParameters.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Box_SRParameters.setLocation(new java.awt.Point(148, 176));
		Box_SRParameters.setSize(new java.awt.Dimension(170, 20));
		Box_SRParameters.setText("Executable Parameters");
		Box_SRParameters.setVisible(true);
		Box_SRErrorLogPath.setBackground(Color.lightGray);
		Box_SRErrorLogPath.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Box_SRErrorLogPath.setLocation(new java.awt.Point(148, 296));
		Box_SRErrorLogPath.setSize(new java.awt.Dimension(140, 20));
		Box_SRErrorLogPath.setText("Error Log Path");
		Box_SRErrorLogPath.setVisible(true);
		About.setBackground(Color.lightGray);
		About.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		About.setLayout(null);
		About.setToolTipText("About");
		About.setVisible(true);
		Button_Picture.setAlignmentY(0.0F);
		Button_Picture.setBackground(Color.lightGray);
		Button_Picture.setBorderPainted(false);
		Button_Picture.setContentAreaFilled(false);
		Button_Picture.setDisabledIcon(new ImageIcon(massIcon));
		Button_Picture.setDisabledSelectedIcon(new ImageIcon(massIcon));
		Button_Picture.setEnabled(false);
		Button_Picture.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Button_Picture.setHorizontalAlignment(SwingConstants.LEFT);
		Button_Picture.setHorizontalTextPosition(SwingConstants.LEFT);
		Button_Picture.setIcon(new ImageIcon(massIcon));
		Button_Picture.setLocation(new java.awt.Point(43, 0));
		Button_Picture.setMargin(new java.awt.Insets(0, 0, 0, 0));
		Button_Picture.setSize(new java.awt.Dimension(45, 30));
		Button_Picture.setVerticalAlignment(SwingConstants.TOP);
		Button_Picture.setVerticalTextPosition(SwingConstants.TOP);
		Button_Picture.setVisible(true);
		Text_AboutNote.setBackground(Color.lightGray);
		Text_AboutNote.setEditable(false);
		Text_AboutNote.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		Text_AboutNote.setLineWrap(true);
		Text_AboutNote.setLocation(new java.awt.Point(18, 50));
		Text_AboutNote.setSize(new java.awt.Dimension(460, 55));
		Text_AboutNote.setText("Bug reports & feature suggestions welcome.  Donations via PayPal for helping Alex through college also appreciated but never expected. Thanks to all who have provided the feed back and encouragement thus far.");
		Text_AboutNote.setVisible(true);
		Text_AboutNote.setWrapStyleWord(true);
		Text_AboutMe.setBackground(Color.lightGray);
		Text_AboutMe.setEditable(false);
		Text_AboutMe.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		Text_AboutMe.setLineWrap(true);
		Text_AboutMe.setLocation(new java.awt.Point(93, 25));
		Text_AboutMe.setSize(new java.awt.Dimension(400, 20));
		Text_AboutMe.setText("Created By: Alex Sample, Example University");
		Text_AboutMe.setVisible(true);
		Text_AboutMe.setWrapStyleWord(true);
		Text_AboutMore.setBackground(Color.lightGray);
		Text_AboutMore.setEditable(false);
		Text_AboutMore.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		Text_AboutMore.setLineWrap(true);
		Text_AboutMore.setLocation(new java.awt.Point(18, 110));
		Text_AboutMore.setSize(new java.awt.Dimension(455, 40));
		Text_AboutMore.setText("The latest copy of MASS, documentation, and information to contact the author can be found at http://downloads.example/project/?mass");
		Text_AboutMore.setVisible(true);
		Text_AboutMore.setWrapStyleWord(true);
		Label_MASSTitle.setBackground(Color.lightGray);
		Label_MASSTitle.setFont(new java.awt.Font("SansSerif", Font.BOLD | Font.ITALIC, 15));
		Label_MASSTitle.setLocation(new java.awt.Point(98, 5));
		Label_MASSTitle.setSize(new java.awt.Dimension(400, 20));
		Label_MASSTitle.setText("MASS :  Multiple Application Setting Syncer");
		Label_MASSTitle.setVisible(true);
		Label_Features.setBackground(Color.lightGray);
		Label_Features.setFont(new java.awt.Font("SansSerif", Font.BOLD | Font.ITALIC, 12));
		Label_Features.setLocation(new java.awt.Point(28, 155));
		Label_Features.setSize(new java.awt.Dimension(115, 20));
		Label_Features.setText("New Features:");
		Label_Features.setVisible(true);
		Label_FeatureOne.setBackground(Color.lightGray);
		Label_FeatureOne.setFont(new java.awt.Font("SansSerif", Font.BOLD | Font.ITALIC, 12));
		Label_FeatureOne.setLocation(new java.awt.Point(48, 180));
		Label_FeatureOne.setSize(new java.awt.Dimension(412, 15));
		Label_FeatureOne.setText("> Ability to rename .FIL file in the object and on the server at the time!");
		Label_FeatureOne.setVisible(true);
		Label_FeatureTwo.setBackground(Color.lightGray);
		Label_FeatureTwo.setFont(new java.awt.Font("SansSerif", Font.BOLD | Font.ITALIC, 12));
		Label_FeatureTwo.setLocation(new java.awt.Point(48, 225));
		Label_FeatureTwo.setSize(new java.awt.Dimension(405, 15));
		Label_FeatureTwo.setText("> Remove MSI registry entries!");
		Label_FeatureTwo.setVisible(true);
		Label_FeatureThree.setBackground(Color.lightGray);
		Label_FeatureThree.setFont(new java.awt.Font("SansSerif", Font.BOLD | Font.ITALIC, 12));
		Label_FeatureThree.setLocation(new java.awt.Point(48, 210));
		Label_FeatureThree.setSize(new java.awt.Dimension(405, 15));
		Label_FeatureThree.setText("> Change all objects with a certain name under multiple OU's");
		Label_FeatureThree.setVisible(true);
		Label_FeatureFour.setBackground(Color.lightGray);
		Label_FeatureFour.setFont(new java.awt.Font("SansSerif", Font.BOLD | Font.ITALIC, 12));
		Label_FeatureFour.setLocation(new java.awt.Point(48, 195));
		Label_FeatureFour.setSize(new java.awt.Dimension(405, 15));
		Label_FeatureFour.setText("> Create a file archive to ensure consistent file versions!");
		Label_FeatureFour.setVisible(true);
		Label_FeatureFive.setBackground(Color.lightGray);
		Label_FeatureFive.setFont(new java.awt.Font("SansSerif", Font.BOLD | Font.ITALIC, 12));
		Label_FeatureFive.setLocation(new java.awt.Point(48, 240));
		Label_FeatureFive.setSize(new java.awt.Dimension(405, 15));
		Label_FeatureFive.setText("> Verify source files in application objects exist on application server");
		Label_FeatureFive.setVisible(true);
		Text_FileOpWarn.setBackground(Color.lightGray);
		Text_FileOpWarn.setEditable(false);
		Text_FileOpWarn.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 10));
		Text_FileOpWarn.setLineWrap(true);
		Text_FileOpWarn.setLocation(new java.awt.Point(33, 270));
		Text_FileOpWarn.setSize(new java.awt.Dimension(440, 50));
		Text_FileOpWarn.setText("Warning: When using the File Rename/Reservoir options, make sure you've selected all application objects (before launching M.A.S.S.) that contain references to files whose file names could potentially change (i.e. multiple objects that use the same source file).");
		Text_FileOpWarn.setVisible(true);
		Text_FileOpWarn.setWrapStyleWord(true);
		DistributionOptions.setBackground(Color.lightGray);
		DistributionOptions.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		DistributionOptions.setLayout(null);
		// Placed directly in the content pane here; Start later moves it into the tab pane.
		DistributionOptions.setLocation(new java.awt.Point(2, 44));
		DistributionOptions.setSize(new java.awt.Dimension(495, 323));
		DistributionOptions.setToolTipText("Distribution Options");
		DistributionOptions.setVisible(true);
		Panel_RebootOptions.setBackground(Color.lightGray);
		Panel_RebootOptions.setBorder(new javax.swing.plaf.BorderUIResource.EtchedBorderUIResource(EtchedBorder.LOWERED, Color.white, new java.awt.Color(142, 142, 142)));
		Panel_RebootOptions.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		Panel_RebootOptions.setLayout(null);
		Panel_RebootOptions.setLocation(new java.awt.Point(18, 16));
		Panel_RebootOptions.setSize(new java.awt.Dimension(150, 230));
		Panel_RebootOptions.setVisible(true);
		Divider.setBackground(Color.lightGray);
		Divider.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		Divider.setLayout(null);
		Divider.setLocation(new java.awt.Point(20, 140));
		Divider.setSize(new java.awt.Dimension(100, 1));
		Divider.setVisible(true);
		Label_RebootOptions.setBackground(Color.lightGray);
		Label_RebootOptions.setFont(new java.awt.Font("SansSerif", Font.BOLD, 14));
		Label_RebootOptions.setLocation(new java.awt.Point(10, 10));
		Label_RebootOptions.setSize(new java.awt.Dimension(130, 20));
		Label_RebootOptions.setText("Reboot Options");
		Label_RebootOptions.setVisible(true);
		Box_Apply_RebootOptions.setBackground(Color.lightGray);
		Box_Apply_RebootOptions.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Box_Apply_RebootOptions.setLocation(new java.awt.Point(10, 40));
		Box_Apply_RebootOptions.setSize(new java.awt.Dimension(130, 20));
		Box_Apply_RebootOptions.setText("Apply Setting");
		Box_Apply_RebootOptions.setVisible(true);
		Radio_RebootAlways.setBackground(Color.lightGray);
		Radio_RebootAlways.setEnabled(false);
		Radio_RebootAlways.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Radio_RebootAlways.setLocation(new java.awt.Point(10, 70));
		Radio_RebootAlways.setSize(new java.awt.Dimension(130, 20));
		Radio_RebootAlways.setText("Reboot Always");
		Radio_RebootAlways.setVisible(true);
		Radio_RebootNever.setBackground(Color.lightGray);
		Radio_RebootNever.setEnabled(false);
		Radio_RebootNever.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Radio_RebootNever.setLocation(new java.awt.Point(10, 90));
		Radio_RebootNever.setSize(new java.awt.Dimension(130, 20));
		Radio_RebootNever.setText("Reboot Never");
		Radio_RebootNever.setVisible(true);
		Radio_RebootIfNeeded.setBackground(Color.lightGray);
		Radio_RebootIfNeeded.setEnabled(false);
		Radio_RebootIfNeeded.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Radio_RebootIfNeeded.setLocation(new java.awt.Point(10, 110));
		Radio_RebootIfNeeded.setSize(new java.awt.Dimension(130, 20));
		Radio_RebootIfNeeded.setText("Reboot If Needed");
		Radio_RebootIfNeeded.setVisible(true);
		Radio_NoPrompt.setBackground(Color.lightGray);
		Radio_NoPrompt.setEnabled(false);
		Radio_NoPrompt.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Radio_NoPrompt.setLocation(new java.awt.Point(10, 190));
		Radio_NoPrompt.setSize(new java.awt.Dimension(130, 20));
		Radio_NoPrompt.setText("Don't Promp");
		Radio_NoPrompt.setVisible(true);
		Radio_Prompt.setBackground(Color.lightGray);
		Radio_Prompt.setEnabled(false);
		Radio_Prompt.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Radio_Prompt.setLocation(new java.awt.Point(10, 170));
		Radio_Prompt.setSize(new java.awt.Dimension(130, 20));
		Radio_Prompt.setText("Prompt");
		Radio_Prompt.setVisible(true);
		Box_Apply_RebootPrompt.setBackground(Color.lightGray);
		Box_Apply_RebootPrompt.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Box_Apply_RebootPrompt.setLocation(new java.awt.Point(10, 140));
		Box_Apply_RebootPrompt.setSize(new java.awt.Dimension(130, 20));
		Box_Apply_RebootPrompt.setText("Apply Setting");
		Box_Apply_RebootPrompt.setVisible(true);
		Box_PreInstallApplication.setBackground(Color.lightGray);
		Box_PreInstallApplication.setEnabled(false);
		Box_PreInstallApplication.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Box_PreInstallApplication.setLocation(new java.awt.Point(218, 256));
		Box_PreInstallApplication.setSize(new java.awt.Dimension(180, 20));
		Box_PreInstallApplication.setText("Pre-Install Application");
		Box_PreInstallApplication.setVisible(true);
		Box_Disconnectable.setBackground(Color.lightGray);
		Box_Disconnectable.setEnabled(false);
		Box_Disconnectable.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Box_Disconnectable.setLocation(new java.awt.Point(18, 276));
		Box_Disconnectable.setSize(new java.awt.Dimension(200, 20));
		Box_Disconnectable.setText("Disconnectable");
		Box_Disconnectable.setVisible(true);
		Box_ShowProgress.setBackground(Color.lightGray);
		Box_ShowProgress.setEnabled(false);
		Box_ShowProgress.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Box_ShowProgress.setLocation(new java.awt.Point(218, 276));
		Box_ShowProgress.setSize(new java.awt.Dimension(180, 20));
		Box_ShowProgress.setText("Show Progress");
		Box_ShowProgress.setVisible(true);
		Box_DistributeAlways.setBackground(Color.lightGray);
		Box_DistributeAlways.setEnabled(false);
		Box_DistributeAlways.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Box_DistributeAlways.setLocation(new java.awt.Point(18, 296));
		Box_DistributeAlways.setSize(new java.awt.Dimension(200, 20));
		Box_DistributeAlways.setText("Distribute Always");
		Box_DistributeAlways.setVisible(true);
		Box_PromptBeforeDistribution.setBackground(Color.lightGray);
		Box_PromptBeforeDistribution.setEnabled(false);
		Box_PromptBeforeDistribution.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Box_PromptBeforeDistribution.setLocation(new java.awt.Point(18, 256));
		Box_PromptBeforeDistribution.setSize(new java.awt.Dimension(200, 20));
		Box_PromptBeforeDistribution.setText("Prompt Before Distribution");
		Box_PromptBeforeDistribution.setVisible(true);
		Panel_VersionOptions.setBackground(Color.lightGray);
		Panel_VersionOptions.setBorder(new javax.swing.plaf.BorderUIResource.EtchedBorderUIResource(EtchedBorder.LOWERED, Color.white, new java.awt.Color(142, 142, 142)));
		Panel_VersionOptions.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		Panel_VersionOptions.setLayout(null);
		Panel_VersionOptions.setLocation(new java.awt.Point(188, 16));
		Panel_VersionOptions.setSize(new java.awt.Dimension(290, 230));
		Panel_VersionOptions.setVisible(true);
		Label_VersionOptions.setBackground(Color.lightGray);
		Label_VersionOptions.setFont(new java.awt.Font("SansSerif", Font.BOLD, 14));
		Label_VersionOptions.setLocation(new java.awt.Point(10, 10));
		Label_VersionOptions.setSize(new java.awt.Dimension(130, 20));
		Label_VersionOptions.setText("Version Options");
		Label_VersionOptions.setVisible(true);
		Box_Version.setBackground(Color.lightGray);
		Box_Version.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Box_Version.setLocation(new java.awt.Point(10, 70));
		Box_Version.setSize(new java.awt.Dimension(100, 20));
		Box_Version.setText("Apply Setting");
		Box_Version.setVisible(true);
		Radio_VersionIncrease.setBackground(Color.lightGray);
		Radio_VersionIncrease.setEnabled(false);
		Radio_VersionIncrease.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Radio_VersionIncrease.setLocation(new java.awt.Point(10, 100));
		Radio_VersionIncrease.setSize(new java.awt.Dimension(100, 20));
		Radio_VersionIncrease.setText("Increase By:");
		Radio_VersionIncrease.setVisible(true);
		Radio_VersionSet.setBackground(Color.lightGray);
		Radio_VersionSet.setEnabled(false);
		Radio_VersionSet.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Radio_VersionSet.setLocation(new java.awt.Point(10, 120));
		Radio_VersionSet.setSize(new java.awt.Dimension(70, 20));
		Radio_VersionSet.setText("Set To:");
		Radio_VersionSet.setVisible(true);
		Text_Version.setEnabled(false);
		Text_Version.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		Text_Version.setHorizontalAlignment(SwingConstants.CENTER);
		Text_Version.setLocation(new java.awt.Point(120, 110));
		Text_Version.setSize(new java.awt.Dimension(50, 20));
		// Default amount for the version step.
		Text_Version.setText("1");
		Text_Version.setVisible(true);
		Box_VersionStamp.setBackground(Color.lightGray);
		Box_VersionStamp.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Box_VersionStamp.setLocation(new java.awt.Point(10, 180));
		Box_VersionStamp.setSize(new java.awt.Dimension(100, 20));
		Box_VersionStamp.setText("Apply Setting");
		Box_VersionStamp.setVisible(true);
		Text_VersionStamp.setEnabled(false);
		Text_VersionStamp.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		Text_VersionStamp.setHorizontalAlignment(SwingConstants.CENTER);
		Text_VersionStamp.setLocation(new java.awt.Point(120, 180));
		Text_VersionStamp.setSize(new java.awt.Dimension(150, 20));
		Text_VersionStamp.setText("1");
		Text_VersionStamp.setVisible(true);
		Label_VersionNew.setBackground(Color.lightGray);
		Label_VersionNew.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Label_VersionNew.setLocation(new java.awt.Point(10, 150));
		Label_VersionNew.setSize(new java.awt.Dimension(270, 20));
		Label_VersionNew.setText("Version Stamp - Used By Older Versions of NAL");
		Label_VersionNew.setVisible(true);
		Label_VersionOld.setBackground(Color.lightGray);
		Label_VersionOld.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Label_VersionOld.setLocation(new java.awt.Point(10, 40));
		Label_VersionOld.setSize(new java.awt.Dimension(170, 20));
		Label_VersionOld.setText("Application Version");
		Label_VersionOld.setVisible(true);
		Text_ForceRunOrder.setEnabled(false);
		Text_ForceRunOrder.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		Text_ForceRunOrder.setHorizontalAlignment(SwingConstants.CENTER);
		Text_ForceRunOrder.setLocation(new java.awt.Point(408, 296));
		Text_ForceRunOrder.setSize(new java.awt.Dimension(40, 20));
		// Default force-run number, parsed only when its box is ticked.
		Text_ForceRunOrder.setText("0");
		Text_ForceRunOrder.setVisible(true);
		Box_ForceRunOrder.setBackground(Color.lightGray);
		Box_ForceRunOrder.setEnabled(false);
		Box_ForceRunOrder.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
		Box_ForceRunOrder.setLocation(new java.awt.Point(218, 296));
		Box_ForceRunOrder.setSize(new java.awt.Dimension(190, 20));
		Box_ForceRunOrder.setText("Determine Force Run Order: ");
		Box_ForceRunOrder.setVisible(true);
		
		// The content pane also uses a null layout, so Start positions ButtonPanel by hand.
		getContentPane().setBackground(Color.lightGray);
		setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
		getContentPane().setLayout(null);
		setLocation(new java.awt.Point(0, 0));		
		ButtonPanel.add(ProgressBar);
		ButtonPanel.add(Button_Cancel);
		ButtonPanel.add(Button_Apply);
		// Each panel is added as a tab with a title; Start later replaces this set with its own
		// order and tooltip titles.
		MainPanel.add(Result);
		MainPanel.setTitleAt(MainPanel.getTabCount() - 1, "Result");
		MainPanel.add(FileOperations);
		MainPanel.setTitleAt(MainPanel.getTabCount() - 1, "FileOperations");
		MainPanel.add(DistributionScripts);
		MainPanel.setTitleAt(MainPanel.getTabCount() - 1, "DistributionScripts");
		MainPanel.add(LaunchScripts);
		MainPanel.setTitleAt(MainPanel.getTabCount() - 1, "LaunchScripts");
		MainPanel.add(EnvironmentOptions);
		MainPanel.setTitleAt(MainPanel.getTabCount() - 1, "EnvironmentOptions");
		MainPanel.add(MSIRegDel);
		MainPanel.setTitleAt(MainPanel.getTabCount() - 1, "MSIRegDel");
		MainPanel.add(Macros);
		MainPanel.setTitleAt(MainPanel.getTabCount() - 1, "Macros");
		MainPanel.add(Miscellaneous);
		MainPanel.setTitleAt(MainPanel.getTabCount() - 1, "Miscellaneous");
		MainPanel.add(SR);
		MainPanel.setTitleAt(MainPanel.getTabCount() - 1, "SR");
		MainPanel.add(About);
		MainPanel.setTitleAt(MainPanel.getTabCount() - 1, "About");
		Result.add(Text_CurrentlyProcessing);
		Result.add(Text_ObjectsLeft);
		Result.add(Label_Application);
		Result.add(Label_CurrentTask);
		Result.add(Label_Errors);
		Result.add(Label_Messages);
		Result.add(Scroll_Errors);
		Result.add(Scroll_Messages);
		Result.add(Label_ObjectsLeft);
		Result.add(Text_Application);
		// Text areas go into their scroll panes' viewports so long logs can scroll.
		Scroll_Errors.getViewport().add(Text_Errors);
		Scroll_Messages.getViewport().add(Text_Messages);
		FileOperations.add(Label_FileRenameHandle);
		FileOperations.add(Text_FileResNote);
		FileOperations.add(Text_FileResDescription);
		FileOperations.add(Text_FileRenameDescription);
		FileOperations.add(Text_FileResList);
		FileOperations.add(Text_FileCompanyStamp);
		FileOperations.add(Text_FileResLocation);
		FileOperations.add(Box_DoFileRename);
		FileOperations.add(Box_DoFileRes);
		FileOperations.add(Radio_FileRenameUseNewer);
		FileOperations.add(Radio_FileRenameDoNothing);
		FileOperations.add(Radio_FileRenameAppendSuffix);
		FileOperations.add(Panel_FileVersionOperations);
		FileOperations.add(Label_FileResExtList);
		FileOperations.add(Label_FileRes);
		FileOperations.add(Label_IsCompanyStamp);
		FileOperations.add(Label_FileRenameHeader);
		DistributionScripts.add(Box_DistributionScriptPostOn);
		DistributionScripts.add(Box_DistributionScriptPreOn);
		DistributionScripts.add(Scroll_DistroPre);
		DistributionScripts.add(Scroll_DistroPost);
		Scroll_DistroPre.getViewport().add(Text_DistributionScriptPre);
		Scroll_DistroPost.getViewport().add(Text_DistributionScriptPost);
		LaunchScripts.add(Box_LaunchScriptPostOn);
		LaunchScripts.add(Box_LaunchScriptPreOn);
		LaunchScripts.add(Scroll_LaunchPre);
		LaunchScripts.add(Scroll_LaunchPost);
		Scroll_LaunchPre.getViewport().add(Text_LaunchScriptPre);
		Scroll_LaunchPost.getViewport().add(Text_LaunchScriptPost);
		EnvironmentOptions.add(Panel_WindowState);
		EnvironmentOptions.add(Panel_EnvironmentSpace);
		EnvironmentOptions.add(Panel_SecurityLevel);
		EnvironmentOptions.add(Box_CleanUpResources);
		EnvironmentOptions.add(Box_ForceRunAsUser);
		EnvironmentOptions.add(Box_RunOnce);
		Panel_WindowState.add(Label_WindowSize);
		Panel_WindowState.add(Box_ApplyWindowState);
		Panel_WindowState.add(Radio_Maximized);
		Panel_WindowState.add(Radio_Normal);
		Panel_WindowState.add(Radio_Minimized);
		Panel_WindowState.add(Radio_Hidden);
		Panel_EnvironmentSpace.add(Label_Environment);
		Panel_EnvironmentSpace.add(Radio_Shared);
		Panel_EnvironmentSpace.add(Radio_Separate);
		Panel_EnvironmentSpace.add(Box_ApplyEnvironmentSpace);
		Panel_SecurityLevel.add(Box_InstallOnly);
		Panel_SecurityLevel.add(Box_ApplySecurityLevel);
		Panel_SecurityLevel.add(Radio_NormalSecurity);
		Panel_SecurityLevel.add(Radio_SecureSecurity);
		Panel_SecurityLevel.add(Radio_UnsecureSecurity);
		Panel_SecurityLevel.add(Label_SecurityLevel);
		MSIRegDel.add(Label_MSIRegistryCleaner);
		MSIRegDel.add(Box_AppMSI);
		MSIRegDel.add(Text_MSINote);
		MSIRegDel.add(Label_MSIKeyTwo);
		MSIRegDel.add(Label_MSIKeyOne);
		MSIRegDel.add(Text_MSIWarn);
		Macros.add(Text_Macros);
		Macros.add(Text_MacroName);
		Macros.add(Text_MacroValue);
		Macros.add(Label_MacroName);
		Macros.add(Label_MacroValue);
		Macros.add(Button_AddMacro);
		Macros.add(Button_RemoveMacro);
		Macros.add(Label_MacroHandling);
		Macros.add(Radio_MacroHandlingUseOld);
		Macros.add(Radio_MacroHandlingUseNew);
		Miscellaneous.add(Panel_FileOpSeperator);
		Miscellaneous.add(Text_RefineString);
		Miscellaneous.add(Label_SelectionRefinement);
		Miscellaneous.add(Box_ApplySelectionRefinement);
		Miscellaneous.add(Radio_RefineExactMatch);
		Miscellaneous.add(Radio_RefineSubstringMatch);
		Miscellaneous.add(Label_FileMaintainList);
		Miscellaneous.add(Text_SelectionRefine);
		Miscellaneous.add(Box_SourceFileVerify);
		Miscellaneous.add(Text_MainFileList);
		Miscellaneous.add(Box_MaintainFileList);
		Miscellaneous.add(Text_VerifyFiles);
		SR.add(Text_ReplaceText);
		SR.add(Text_SearchText);
		SR.add(Label_Search);
		SR.add(Label_Replace);
		SR.add(Label_SRHandling);
		SR.add(Radio_SRIgnore);
		SR.add(Radio_SROld);
		SR.add(Radio_SRNew);
		SR.add(Box_DoSearch);
		SR.add(Box_ApplyReplace);
		SR.add(Box_SRMatchCase);
		SR.add(Box_SRINISettings);
		SR.add(Box_SRRegistry);
		SR.add(Box_SRFiles);
		SR.add(Box_SRTextFiles);
		SR.add(Box_SRFolders);
		SR.add(Box_SRMacros);
		SR.add(Box_SRLaunchScripts);
		SR.add(Box_SRExecPath);
		SR.add(Box_SRAvailability);
		SR.add(Box_SRDistributionScripts);
		SR.add(Box_SRProgramGroups);
		SR.add(Box_SREnvironment);
		SR.add(Box_SRDrives);
		SR.add(Box_SRWorkingDir);
		SR.add(Box_SRAdminNotes);
		SR.add(Box_SRDescription);
		SR.add(Box_SRParameters);
		SR.add(Box_SRErrorLogPath);
		About.add(Button_Picture);
		About.add(Text_AboutNote);
		About.add(Text_AboutMe);
		About.add(Text_AboutMore);
		About.add(Label_MASSTitle);
		About.add(Label_Features);
		About.add(Label_FeatureOne);
		About.add(Label_FeatureTwo);
		About.add(Label_FeatureThree);
		About.add(Label_FeatureFour);
		About.add(Label_FeatureFive);
		About.add(Text_FileOpWarn);
		DistributionOptions.add(Panel_RebootOptions);
		DistributionOptions.add(Box_PreInstallApplication);
		DistributionOptions.add(Box_Disconnectable);
		DistributionOptions.add(Box_ShowProgress);
		DistributionOptions.add(Box_DistributeAlways);
		DistributionOptions.add(Box_PromptBeforeDistribution);
		DistributionOptions.add(Panel_VersionOptions);
		DistributionOptions.add(Text_ForceRunOrder);
		DistributionOptions.add(Box_ForceRunOrder);
		Panel_RebootOptions.add(Divider);
		Panel_RebootOptions.add(Label_RebootOptions);
		Panel_RebootOptions.add(Box_Apply_RebootOptions);
		Panel_RebootOptions.add(Radio_RebootAlways);
		Panel_RebootOptions.add(Radio_RebootNever);
		Panel_RebootOptions.add(Radio_RebootIfNeeded);
		Panel_RebootOptions.add(Radio_NoPrompt);
		Panel_RebootOptions.add(Radio_Prompt);
		Panel_RebootOptions.add(Box_Apply_RebootPrompt);
		Panel_VersionOptions.add(Label_VersionOptions);
		Panel_VersionOptions.add(Box_Version);
		Panel_VersionOptions.add(Radio_VersionIncrease);
		Panel_VersionOptions.add(Radio_VersionSet);
		Panel_VersionOptions.add(Text_Version);
		Panel_VersionOptions.add(Box_VersionStamp);
		Panel_VersionOptions.add(Text_VersionStamp);
		Panel_VersionOptions.add(Label_VersionNew);
		Panel_VersionOptions.add(Label_VersionOld);
				
		// The panels are added straight to the frame's content pane.
		getContentPane().add(ButtonPanel);
		getContentPane().add(MainPanel);
		getContentPane().add(DistributionOptions);
		
		MainPanel.setSelectedIndex(9); //select the "About" tab
		// Defaults: rename keeps the newer file, normal window, shared environment, normal
		// security, original macros win, substring refinement, file history on.
		Radio_FileRenameUseNewer.setSelected(true);
		Radio_Normal.setSelected(true);
		Radio_Shared.setSelected(true);
		Radio_NormalSecurity.setSelected(true);
		Radio_MacroHandlingUseOld.setSelected(true);
		Radio_RefineSubstringMatch.setSelected(true);
		Box_MaintainFileList.setSelected(true);
		Radio_SROld.setSelected(true);
		// Every search field is ticked by default, so a search covers all supported attributes
		// unless the user narrows it.
		Box_SRINISettings.setSelected(true);
		Box_SRRegistry.setSelected(true);
		Box_SRFiles.setSelected(true);
		Box_SRTextFiles.setSelected(true);
		Box_SRFolders.setSelected(true);
		Box_SRMacros.setSelected(true);
		Box_SRLaunchScripts.setSelected(true);
		Box_SRExecPath.setSelected(true);
		Box_SRAvailability.setSelected(true);
		Box_SRDistributionScripts.setSelected(true);
		Box_SRProgramGroups.setSelected(true);
		Box_SREnvironment.setSelected(true);
		Box_SRDrives.setSelected(true);
		Box_SRWorkingDir.setSelected(true);
		Box_SRAdminNotes.setSelected(true);
		Box_SRDescription.setSelected(true);
		Box_SRParameters.setSelected(true);
		Box_SRErrorLogPath.setSelected(true);
		Radio_RebootIfNeeded.setSelected(true);
		Radio_NoPrompt.setSelected(true);
		Radio_VersionIncrease.setSelected(true);
		// Provisional size; Start resizes the frame after measuring the decorations.
		setSize(new java.awt.Dimension(501, 409));
		
		// These ten boxes become tristates; each starts disabled, meaning unchanged.
		MakeState(Box_ShowProgress);
		MakeState(Box_Disconnectable);
		MakeState(Box_DistributeAlways);
		MakeState(Box_PromptBeforeDistribution);
		MakeState(Box_PreInstallApplication);
		MakeState(Box_InstallOnly);
		MakeState(Box_ForceRunAsUser);
		MakeState(Box_CleanUpResources);
		MakeState(Box_RunOnce);
		MakeState(Box_ForceRunOrder);

		// Change listeners keep dependent controls in step with their Apply boxes.
		Box_DoFileRename.addChangeListener(new DoFileRenameBoxListener(this));
		Box_DoFileRes.addChangeListener(new DoFileResBoxListener(this));
		Box_Apply_RebootOptions.addChangeListener(new RebootOptionsBoxListener(this));
		Box_ApplyEnvironmentSpace.addChangeListener(new EnvironmentSpaceBoxListener(this));
		Box_ApplySecurityLevel.addChangeListener(new SecurityLevelBoxListener(this));
		Box_ApplyWindowState.addChangeListener(new WindowStateBoxListener(this));
		Box_Apply_RebootPrompt.addChangeListener(new RebootPromptBoxListener(this));
		Box_DoSearch.addChangeListener(new DoSearchBoxListener(this));
		Box_ApplyReplace.addChangeListener(new ApplyReplaceBoxListener(this));
		Box_ForceRunOrder.addChangeListener(new ForceRunOrderBoxListener(this));
		Box_Version.addChangeListener(new VersionBoxListener(this));
		Box_VersionStamp.addChangeListener(new VersionStampBoxListener(this));
		Box_ApplySelectionRefinement.addChangeListener(new SelectionRefinementBoxListener(this));
		Button_AddMacro.addMouseListener(new AddMacroButtonListener(this));
		Button_RemoveMacro.addMouseListener(new RemoveMacroButtonListener(this));
		// Mouse listeners drive the run state machine through Button_ApplyMouseClicked and
		// Button_CancelMouseClicked.
		Button_Apply.addMouseListener(new ApplyButtonListener(this));
		Button_Cancel.addMouseListener(new CancelButtonListener(this));
	}

	/**
	 * Default toolkit, used for the screen size and for loading the icon.
	 */
	Toolkit getToolkit(){
		return Toolkit.getDefaultToolkit();
	}

	/**
	 * Delegates to the frame, so initComponents can call setFont unqualified.
	 */
	public void setFont(Font f) {
		frame.setFont(f);
	}

	/**
	 * Synchronized on this instance, so notifyAll can wake a batch paused in MakeChanges. "Exit"
	 * closes the window; "Abort" disables Apply, which the batch loop reads as stop.
	 */
	public synchronized void Button_CancelMouseClicked() {
		if(Button_Cancel.getText().equals("Exit")) {
			frame.setVisible(false);
			frame.dispose();
		} else if (Button_Cancel.getText().equals("Abort")) {
			// Disabling Apply is the signal MakeChanges checks between objects, and it also ends a
			// pause.
			Button_Apply.setVisible(false);
			Button_Apply.setEnabled(false);

			Button_Cancel.setText("Exit");
			
			// Wakes a batch waiting at "Resume", so it can see the disabled button and stop.
			notifyAll();
		}
	}

	/**
	 * Enables the rename conflict radios only while renaming is ticked.
	 */
	public void Box_DoFileRenameStateChanged() {
		Radio_FileRenameUseNewer.setEnabled(Box_DoFileRename.isSelected());
		Radio_FileRenameDoNothing.setEnabled(Box_DoFileRename.isSelected());
		Radio_FileRenameAppendSuffix.setEnabled(Box_DoFileRename.isSelected());
	}

	/**
	 * Enables the reservoir location, stamp and extension fields only while the reservoir step is
	 * ticked.
	 */
	public void Box_DoFileResStateChanged() {
		Text_FileCompanyStamp.setEnabled(Box_DoFileRes.isSelected());
		Text_FileResLocation.setEnabled(Box_DoFileRes.isSelected());
		Text_FileResList.setEnabled(Box_DoFileRes.isSelected());
	}

	/**
	 * Enables Apply Replace and the search field only while searching is ticked.
	 */
	public void Box_DoSearchStateChanged() {
		Box_ApplyReplace.setEnabled(Box_DoSearch.isSelected());
		Text_SearchText.setEnabled(Box_DoSearch.isSelected());
		// Unticking search also unticks replace and calls its handler directly, so the replace
		// controls hide at once.
		if(!Box_DoSearch.isSelected()) {
			Box_ApplyReplace.setSelected(false);
			Box_ApplyReplaceStateChanged();
		}
	}

	/**
	 * Enables the refine text and match radios only while refinement is ticked.
	 */
	public void Box_ApplySelectionRefinementStateChanged() {
		Text_RefineString.setEnabled(Box_ApplySelectionRefinement.isSelected());
		Radio_RefineExactMatch.setEnabled(Box_ApplySelectionRefinement.isSelected());
		Radio_RefineSubstringMatch.setEnabled(Box_ApplySelectionRefinement.isSelected());
	}

	/**
	 * Shows the replacement text and duplicate-handling controls only while Apply Replace is
	 * ticked.
	 */
	public void Box_ApplyReplaceStateChanged() {
		Text_ReplaceText.setVisible(Box_ApplyReplace.isSelected());
		Label_Replace.setVisible(Box_ApplyReplace.isSelected());
		Label_SRHandling.setVisible(Box_ApplyReplace.isSelected());
		Radio_SRIgnore.setVisible(Box_ApplyReplace.isSelected());
		Radio_SROld.setVisible(Box_ApplyReplace.isSelected());
		Radio_SRNew.setVisible(Box_ApplyReplace.isSelected());
	}

	/**
	 * Enables the window-state radios only while their Apply box is ticked.
	 */
	public void Box_ApplyWindowStateStateChanged() {
		Radio_Maximized.setEnabled(Box_ApplyWindowState.isSelected());
		Radio_Normal.setEnabled(Box_ApplyWindowState.isSelected());
		Radio_Minimized.setEnabled(Box_ApplyWindowState.isSelected());
		Radio_Hidden.setEnabled(Box_ApplyWindowState.isSelected());
	}

	/**
	 * Enables the security radios only while their Apply box is ticked.
	 */
	public void Box_ApplySecurityLevelStateChanged() {
		Radio_NormalSecurity.setEnabled(Box_ApplySecurityLevel.isSelected());
		Radio_SecureSecurity.setEnabled(Box_ApplySecurityLevel.isSelected());
		Radio_UnsecureSecurity.setEnabled(Box_ApplySecurityLevel.isSelected());
	}

	/**
	 * Enables the environment-space radios only while their Apply box is ticked.
	 */
	public void Box_ApplyEnvironmentSpaceStateChanged() {
		Radio_Separate.setEnabled(Box_ApplyEnvironmentSpace.isSelected());
		Radio_Shared.setEnabled(Box_ApplyEnvironmentSpace.isSelected());
	}

	/**
	 * Enables the reboot radios only while their Apply box is ticked.
	 */
	public void Box_Apply_RebootOptionsStateChanged() {
		Radio_RebootAlways.setEnabled(Box_Apply_RebootOptions.isSelected());
		Radio_RebootNever.setEnabled(Box_Apply_RebootOptions.isSelected());
		Radio_RebootIfNeeded.setEnabled(Box_Apply_RebootOptions.isSelected());
	}

	/**
	 * Enables the prompt radios only while their Apply box is ticked.
	 */
	public void Box_Apply_RebootPromptStateChanged() {
		Radio_Prompt.setEnabled(Box_Apply_RebootPrompt.isSelected());
		Radio_NoPrompt.setEnabled(Box_Apply_RebootPrompt.isSelected());
	}

	/**
	 * Enables the version radios and amount field only while the version box is ticked.
	 */
	public void Box_VersionStateChanged() {
		Radio_VersionIncrease.setEnabled(Box_Version.isSelected());
		Radio_VersionSet.setEnabled(Box_Version.isSelected());
		Text_Version.setEnabled(Box_Version.isSelected());
	}

	/**
	 * Enables the version string field only while its box is ticked.
	 */
	public void Box_VersionStampStateChanged() {
		Text_VersionStamp.setEnabled(Box_VersionStamp.isSelected());
	}

	/**
	 * Enables the force-run number field only while the tristate box is ticked.
	 */
	public void Box_ForceRunOrderStateChanged() {
		Text_ForceRunOrder.setEnabled(Box_ForceRunOrder.isSelected());
	}

	/**
	 * Synchronized with MakeChanges' wait loop. "Pause" becomes "Resume", which makes the loop
	 * wait before the next object. "Resume" returns to "Pause" and wakes it. Any other text starts
	 * a new run.
	 */
	public synchronized void Button_ApplyMouseClicked() {
		if(Button_Apply.getText().equals("Pause")) {
			Button_Apply.setText("Resume");
		} else if (Button_Apply.getText().equals("Resume")) {
			Button_Apply.setText("Pause");
			// Wakes the batch loop, which sees "Pause" and goes on with the next object.
			notifyAll();
		} else {
			// A new worker runs MakeChanges, which itself switches the button text to "Pause".
			progressThread = new ProgressThread(this);
			progressThread.start();
		}
	}

	/**
	 * Adds or updates a macro when Add is true, otherwise removes it by its exact name, then
	 * redraws the listing. An empty name changes nothing but still redraws.
	 */
	public void Button_AddMacroClicked(boolean Add) {
		int i=0;

		if(!Text_MacroName.getText().equals("")) {
			if(Add) {
				// An existing name keeps its position and only its value changes. For example,
				// names [A] and values [1], then adding A=2, gives values [2].
				i = MacroNames.indexOf(Text_MacroName.getText());
				if(i==-1) {
					MacroNames.add(Text_MacroName.getText());
					MacroValues.add(Text_MacroValue.getText());
				} else {
					MacroValues.set(i, Text_MacroValue.getText());
				}
			} else {
				// Removes the name and its value at the same index, keeping the two vectors
				// parallel.
				i = MacroNames.indexOf(Text_MacroName.getText());
				if(i!=-1) {
					MacroNames.removeElementAt(i);
					MacroValues.removeElementAt(i);
				}
			}
		}

		// Rebuilds the whole listing from the vectors, in insertion order.
		String TextBox = "";
		for(i=0;i<MacroNames.size();i++) {
			TextBox += "Name:\t" + MacroNames.get(i) + "\n";
			TextBox += "Value:\t" + MacroValues.get(i) + "\n\n";
		}
		Text_Macros.setText(TextBox);

	}
}
