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
		private final MASSAction owner;

		public ProgressThread(MASSAction i_owner)
		{
			owner = i_owner;
		}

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
    public ProgressThread progressThread;
    


    Vector SourceOrig;
    Vector SourceNew;
    boolean UseFileList;
    JPanel ButtonPanel = new JPanel();
    JProgressBar ProgressBar = new JProgressBar();
    JButton Button_Cancel = new JButton();
    JButton Button_Apply = new JButton();
    JTabbedPane MainPanel = new JTabbedPane();
    JPanel Result = new JPanel();
    JTextArea Text_CurrentlyProcessing = new JTextArea();
    JTextArea Text_ObjectsLeft = new JTextArea();
    JLabel Label_Application = new JLabel();
    JLabel Label_CurrentTask = new JLabel();
    JLabel Label_Errors = new JLabel();
    JLabel Label_Messages = new JLabel();
    JScrollPane Scroll_Errors = new JScrollPane();
    JTextArea Text_Errors = new JTextArea();
    JScrollPane Scroll_Messages = new JScrollPane();
    JTextArea Text_Messages = new JTextArea();
    JLabel Label_ObjectsLeft = new JLabel();
    JTextArea Text_Application = new JTextArea();
    JPanel FileOperations = new JPanel();
    JLabel Label_FileRenameHandle = new JLabel();
    JTextArea Text_FileResNote = new JTextArea();
    JTextArea Text_FileResDescription = new JTextArea();
    JTextArea Text_FileRenameDescription = new JTextArea();
    JTextField Text_FileResList = new JTextField();
    JTextField Text_FileCompanyStamp = new JTextField();
    JTextField Text_FileResLocation = new JTextField();
    JCheckBox Box_DoFileRename = new JCheckBox();
    JCheckBox Box_DoFileRes = new JCheckBox();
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
    JCheckBox Box_InstallOnly = new JCheckBox();
    JCheckBox Box_ApplySecurityLevel = new JCheckBox();
    JRadioButton Radio_NormalSecurity = new JRadioButton();
    JRadioButton Radio_SecureSecurity = new JRadioButton();
    JRadioButton Radio_UnsecureSecurity = new JRadioButton();
    JLabel Label_SecurityLevel = new JLabel();
    JCheckBox Box_CleanUpResources = new JCheckBox();
    JCheckBox Box_ForceRunAsUser = new JCheckBox();
    JCheckBox Box_RunOnce = new JCheckBox();
    JPanel MSIRegDel = new JPanel();
    JLabel Label_MSIRegistryCleaner = new JLabel();
    JCheckBox Box_AppMSI = new JCheckBox();
    JTextArea Text_MSINote = new JTextArea();
    JLabel Label_MSIKeyTwo = new JLabel();
    JLabel Label_MSIKeyOne = new JLabel();
    JTextArea Text_MSIWarn = new JTextArea();
    JPanel Macros = new JPanel();
    JTextArea Text_Macros = new JTextArea();
    JTextField Text_MacroName = new JTextField();
    JTextField Text_MacroValue = new JTextField();
    JLabel Label_MacroName = new JLabel();
    JLabel Label_MacroValue = new JLabel();
    JButton Button_AddMacro = new JButton();
    JButton Button_RemoveMacro = new JButton();
    JLabel Label_MacroHandling = new JLabel();
    JRadioButton Radio_MacroHandlingUseOld = new JRadioButton();
    JRadioButton Radio_MacroHandlingUseNew = new JRadioButton();
    JPanel Miscellaneous = new JPanel();
    JPanel Panel_FileOpSeperator = new JPanel();
    JTextField Text_RefineString = new JTextField();
    JLabel Label_SelectionRefinement = new JLabel();
    JCheckBox Box_ApplySelectionRefinement = new JCheckBox();
    JRadioButton Radio_RefineExactMatch = new JRadioButton();
    JRadioButton Radio_RefineSubstringMatch = new JRadioButton();
    JLabel Label_FileMaintainList = new JLabel();
    JTextArea Text_SelectionRefine = new JTextArea();
    JCheckBox Box_SourceFileVerify = new JCheckBox();
    JTextArea Text_MainFileList = new JTextArea();
    JCheckBox Box_MaintainFileList = new JCheckBox();
    JTextArea Text_VerifyFiles = new JTextArea();
    JPanel SR = new JPanel();
    JTextField Text_ReplaceText = new JTextField();
    JTextField Text_SearchText = new JTextField();
    JLabel Label_Search = new JLabel();
    JLabel Label_Replace = new JLabel();
    JLabel Label_SRHandling = new JLabel();
    JRadioButton Radio_SRIgnore = new JRadioButton();
    JRadioButton Radio_SROld = new JRadioButton();
    JRadioButton Radio_SRNew = new JRadioButton();
    JCheckBox Box_DoSearch = new JCheckBox();
    JCheckBox Box_ApplyReplace = new JCheckBox();
    JCheckBox Box_SRMatchCase = new JCheckBox();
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
    JCheckBox Box_Apply_RebootOptions = new JCheckBox();
    JRadioButton Radio_RebootAlways = new JRadioButton();
    JRadioButton Radio_RebootNever = new JRadioButton();
    JRadioButton Radio_RebootIfNeeded = new JRadioButton();
    JRadioButton Radio_NoPrompt = new JRadioButton();
    JRadioButton Radio_Prompt = new JRadioButton();
    JCheckBox Box_Apply_RebootPrompt = new JCheckBox();
    JCheckBox Box_PreInstallApplication = new JCheckBox();
    JCheckBox Box_Disconnectable = new JCheckBox();
    JCheckBox Box_ShowProgress = new JCheckBox();
    JCheckBox Box_DistributeAlways = new JCheckBox();
    JCheckBox Box_PromptBeforeDistribution = new JCheckBox();
    JPanel Panel_VersionOptions = new JPanel();
    JLabel Label_VersionOptions = new JLabel();
    JCheckBox Box_Version = new JCheckBox();
    JRadioButton Radio_VersionIncrease = new JRadioButton();
    JRadioButton Radio_VersionSet = new JRadioButton();
    JTextField Text_Version = new JTextField();
    JCheckBox Box_VersionStamp = new JCheckBox();
    JTextField Text_VersionStamp = new JTextField();
    JLabel Label_VersionNew = new JLabel();
    JLabel Label_VersionOld = new JLabel();
    JTextField Text_ForceRunOrder = new JTextField();
    JCheckBox Box_ForceRunOrder = new JCheckBox();
    
    /**
     * Main initializing method. Calls initComponents() which
     * initializes the display.
     */
    public void Start(boolean Debug)
    {
        try
        {
            if (! Debug)
            	_ObjectCollection = MainShell.getInstance().getCurrentSelections();
            frame = new JFrame("Multiple Application Setting Syncer");
            initComponents();
            Dimension d = getToolkit().getScreenSize();
            frame.setLocation((d.width - 500)/2, (d.height - 420)/2);
            int Height = MainPanel.getHeight() + ButtonPanel.getHeight();
            int Width = Math.max(MainPanel.getWidth(),ButtonPanel.getWidth());
            ButtonPanel.setLocation((int)getContentPane().getBounds().getMinX(),(int)(getContentPane().getBounds().getMinY() + MainPanel.getSize().getHeight()));
            frame.setSize(0,0);
            frame.setResizable(false);
            MainPanel.removeAll();
            MainPanel.add(About.getToolTipText(),About);
            MainPanel.add(SR.getToolTipText(),SR);
            MainPanel.add(Macros.getToolTipText(),Macros);
            MainPanel.add(DistributionOptions.getToolTipText(),DistributionOptions);
            MainPanel.add(EnvironmentOptions.getToolTipText(),EnvironmentOptions);
            MainPanel.add(DistributionScripts.getToolTipText(),DistributionScripts);
            MainPanel.add(LaunchScripts.getToolTipText(),LaunchScripts);
            MainPanel.add(FileOperations.getToolTipText(),FileOperations);
            MainPanel.add(Miscellaneous.getToolTipText(),Miscellaneous);
            
            MainPanel.add(MSIRegDel.getToolTipText(),MSIRegDel);
            frame.setVisible(true);
            frame.setSize(Width + (int)(MainPanel.getLocationOnScreen().getX()	- frame.getLocationOnScreen().getX()),Height + (int)(MainPanel.getLocationOnScreen().getY() - frame.getLocationOnScreen().getY()));
            
            frame.setVisible(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

}
