package com.novell.MASS;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.zenworks.nal.common.lib.aot.Entry;
import com.novell.application.zenworks.nal.common.lib.aot.FileEntry;
import com.novell.application.zenworks.nal.common.lib.aot.MacroEntry;
import com.novell.application.zenworks.nal.common.lib.aot.RegValueEntry;
import java.io.File;
import java.lang.reflect.Array;
import java.math.BigInteger;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class MASSAction
{
	public JFrame frame = null;
	public Vector MacroNames = new Vector();
	public Vector MacroValues = new Vector();
	public ObjectEntryCollection _ObjectCollection;
	public BigInteger cancelMask = null;
	public BigInteger appendMask = null;
	public String SearchLimiter = "";
	public boolean LimitSearch = false;
	public boolean RefineExact = false;
	Vector SourceOrig;
	Vector SourceNew;
	boolean UseFileList;
	JProgressBar ProgressBar = new JProgressBar();
	JButton Button_Cancel = new JButton();
	JButton Button_Apply = new JButton();
	JTabbedPane MainPanel = new JTabbedPane();
	JPanel Result = new JPanel();
	JTextArea Text_CurrentlyProcessing = new JTextArea();
	JTextArea Text_ObjectsLeft = new JTextArea();
	JTextArea Text_Application = new JTextArea();
	JTextField Text_FileResList = new JTextField();
	JTextField Text_FileCompanyStamp = new JTextField();
	JTextField Text_FileResLocation = new JTextField();
	JCheckBox Box_DoFileRename = new JCheckBox();
	JCheckBox Box_DoFileRes = new JCheckBox();
	JRadioButton Radio_FileRenameUseNewer = new JRadioButton();
	JRadioButton Radio_FileRenameAppendSuffix = new JRadioButton();
	JCheckBox Box_DistributionScriptPostOn = new JCheckBox();
	JCheckBox Box_DistributionScriptPreOn = new JCheckBox();
	JTextArea Text_DistributionScriptPre = new JTextArea();
	JTextArea Text_DistributionScriptPost = new JTextArea();
	JCheckBox Box_LaunchScriptPostOn = new JCheckBox();
	JCheckBox Box_LaunchScriptPreOn = new JCheckBox();
	JTextArea Text_LaunchScriptPre = new JTextArea();
	JTextArea Text_LaunchScriptPost = new JTextArea();
	JCheckBox Box_ApplyWindowState = new JCheckBox();
	JRadioButton Radio_Maximized = new JRadioButton();
	JRadioButton Radio_Minimized = new JRadioButton();
	JRadioButton Radio_Hidden = new JRadioButton();
	JRadioButton Radio_Separate = new JRadioButton();
	JCheckBox Box_ApplyEnvironmentSpace = new JCheckBox();
	JCheckBox Box_InstallOnly = new JCheckBox();
	JCheckBox Box_ApplySecurityLevel = new JCheckBox();
	JRadioButton Radio_SecureSecurity = new JRadioButton();
	JRadioButton Radio_UnsecureSecurity = new JRadioButton();
	JCheckBox Box_CleanUpResources = new JCheckBox();
	JCheckBox Box_ForceRunAsUser = new JCheckBox();
	JCheckBox Box_RunOnce = new JCheckBox();
	JCheckBox Box_AppMSI = new JCheckBox();
	JLabel Label_MSIKeyTwo = new JLabel();
	JLabel Label_MSIKeyOne = new JLabel();
	JRadioButton Radio_MacroHandlingUseOld = new JRadioButton();
	JTextField Text_RefineString = new JTextField();
	JCheckBox Box_ApplySelectionRefinement = new JCheckBox();
	JRadioButton Radio_RefineExactMatch = new JRadioButton();
	JCheckBox Box_SourceFileVerify = new JCheckBox();
	JCheckBox Box_MaintainFileList = new JCheckBox();
	JTextField Text_ReplaceText = new JTextField();
	JTextField Text_SearchText = new JTextField();
	JRadioButton Radio_SRIgnore = new JRadioButton();
	JRadioButton Radio_SROld = new JRadioButton();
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
	JCheckBox Box_SRErrorLogPath = new JCheckBox();

	public void MakeChanges()
	{
		if (!Button_Apply.isEnabled())
			return;
		Button_Apply.setText("Pause");
		Button_Cancel.setText("Abort");
		ProgressBar.setVisible(true);
		MainPanel.removeAll();//We're only viewing the summary at this point
		MainPanel.add(Result.getToolTipText(), Result);
		frame.setDefaultCloseOperation(frame.DO_NOTHING_ON_CLOSE);
		String OEName = "";
		String cType = "";
		String cName = "";
		cancelMask = new BigInteger("0");
		appendMask = new BigInteger("0");

		//Here we manipulate the application flags for all of the target objects
		if (Box_Apply_RebootOptions.isSelected())//Reboot Behavior
		{
			//Clears both reboot flags, then sets the chosen one, so the option is merged into the
			//current application flags rather than overwriting them
			cancelMask = cancelMask.setBit(9);
			cancelMask = cancelMask.setBit(11);
			if (Radio_RebootAlways.isSelected())
				appendMask = appendMask.setBit(9);
			else if (Radio_RebootNever.isSelected())
				appendMask = appendMask.setBit(11);
		}
		if (Box_Apply_RebootPrompt.isSelected())//Reboot Prompt Handling
			TristateMask(true, 17, Radio_NoPrompt);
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
		TristateMask(true, 7, Box_InstallOnly);

		//Controls the secure or unsecure security level flag of the application object
		if (Box_ApplySecurityLevel.isSelected())
		{
			cancelMask = cancelMask.setBit(18);
			cancelMask = cancelMask.setBit(22);
			if (Radio_SecureSecurity.isSelected())
				appendMask = appendMask.setBit(18);
			else if (Radio_UnsecureSecurity.isSelected())
				appendMask = appendMask.setBit(22);
		}

		TristateMask(true, 29, Box_ForceRunAsUser);//Force RunAs behavior
		TristateMask(true, 8, Box_RunOnce);//Run Once Handling
		TristateMask(false, 1, Box_CleanUpResources);//Clean up resources behavior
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
		if (Box_SRFolders.isSelected())//Folders
		{
			SRHexTags.add("App:Folder List");
			SRHexType.add("Folder List");
		}

		SRTags.addAll(SRPureTags);//We can append SRPureTags to SRTags as it is processed separately

		//----------Here we decide what Icon Order should be set----------
		long IconOrder = new Long("4294967295");
		if (Box_ForceRunOrder.isSelected())
			IconOrder = new BigInteger(Text_ForceRunOrder.getText()).intValue();
		boolean IconForceUpdate = (Box_ForceRunOrder.isEnabled())&(IconOrder > -1);
		//-----------Here we retrieve data needed for Macro operations--------
		Properties _Properties = ReadEnv();

		//-----------Here we update Object Version Numbers-------
		boolean VersionIncrease = Radio_VersionIncrease.isSelected();
		int VersionValue = new Integer(Text_Version.getText()).intValue();
		boolean VersionUpdate = (Box_Version.isSelected())&(VersionValue > 0);
		
		byte[] VersionStampValue = Text_VersionStamp.getText().getBytes();
		boolean VersionStampUpdate = (Box_VersionStamp.isSelected())&(VersionStampValue.length != 0);

		//-----------Here we determine what registry strings to remove for MSI support-
		boolean DoRegClean = (Box_AppMSI.isSelected());
		
		String[] RegistryFlags =
		{
			"App:Registry Settings","App:Registry Settings Always"
		};
		
		//------------Here we list the strings for file stuff-------
		SourceOrig = new Vector();
		SourceNew = new Vector();
		UseFileList = Box_MaintainFileList.isSelected();
		
		// Determines if we're moving files or not
		boolean DoFileRes = Box_DoFileRes.isSelected();

		String FileCompanyStamp = Text_FileCompanyStamp.getText();
		boolean NoResCompany = FileCompanyStamp.equals("");
		String FileResCompanyStamp = Text_FileCompanyStamp.getText();
		String FileRes = Text_FileResLocation.getText();
		
		String[] AppCopyFlags =
		{
			"App:Copy Files Always","App:Copy Files"
		};
		// Make sure the reservoir path ends with a backslash
		if (FileRes.length() > 0 && FileRes.charAt(FileRes.length() - 1) != '\\')
			FileRes += "\\";
		Vector FileResExts = new Vector();
		StringTokenizer token = new StringTokenizer(Text_FileResList.getText(), ",");
		while (token.hasMoreTokens())
		{
			FileResExts.add(token.nextToken().toUpperCase());
		}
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

		SearchLimiter = Text_RefineString.getText();
		LimitSearch = Box_ApplySelectionRefinement.isSelected() && !SearchLimiter.equals("");

		RefineExact = Radio_RefineExactMatch.isSelected();
		//------- Get the list of selected objects----------
		Vector list = getSelections(_ObjectCollection.elements());

		int ObjectsLeft = list.size();
		ProgressBar.setMaximum(ObjectsLeft);
		int myObjectNumber = 1;

		// Initialize the stream handler, this needs to be done before we begin pumping data into it.
		MASSStreamHandler.init();

		//Repeat for every application object selected
		for (int objIndex = 0; objIndex < list.size(); objIndex++)
		{
			try
			{
				ObjectEntry _ObjectEntry = (ObjectEntry) list.get(objIndex);
				OEName = _ObjectEntry.getName();
				AdminNamespace nameSpace = (AdminNamespace) _ObjectEntry.getNamespace();
				NSObject _NSObject = nameSpace.getDetails(_ObjectEntry);
				Text_Application.setText(OEName);//Make the current object known
				
				try{//Do Application Flags update if requested
					if (AppFlagsUpdate)
					{
						Text_CurrentlyProcessing.setText("App:Flags Entry");
						//Determine what's currently there
						ObjectAttribute _Attribute = _NSObject.getAttribute("App:Flags");						
						if (_Attribute != null)
						{
							ValueComponent _Old = (ValueComponent) _Attribute.getValueComponents().nextElement();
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
						ObjectAttribute _Attribute = _NSObject.getAttribute("zenappDisconnectedVersionNumber");
						if (_Attribute != null)
						{
							ValueComponent _Old = (ValueComponent) _Attribute.getValueComponents().nextElement();
							int NewVersion = VersionValue;
							if (VersionIncrease)
							{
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
				String replaceText = Text_ReplaceText.getText();
				boolean MatchCase = Box_SRMatchCase.isSelected();
				boolean DoSearch = Box_DoSearch.isSelected();
				boolean DoReplace = Box_ApplyReplace.isSelected();

				// --------Begin the stream section--------
				for (int tagIndex = 0; (tagIndex < SRTags.size()) && DoSearch; tagIndex++)
				{ // Loop for every selected stream
					cType = (String) SRType.get(tagIndex);
					cName = (String) SRTags.get(tagIndex);
					Text_CurrentlyProcessing.setText(cType);
					
					try{
						try{
							//Objects and variables in this try statement are destroyed before the next loop
							boolean MatchedStream = false;
							
							MASSStreamHandler handler = new MASSStreamHandler(cName,_NSObject);// Read the stream into a MASSStreamHandler
						
							if (!SRPureTags.contains(cName))
							{// Don't process pure streams as entries				
								Vector Entries = new Vector();//Processed Elements (Comes from the stream and might be modified)
								Vector cEntries = new Vector();//Parallel flag set: null for unchanged entries, an object for changed ones
								Entry.StampStream(handler.oStream);
								Entry.VerifyStream(handler.iStream);

								while (handler.iStream.available() > 0)
								{//Process each entry
									
									handler.readEntry();
									cEntries.add(null);
									boolean MatchedEntry = false;

									for (int i = 0; i < handler.fields.length; i++)
									{ //Run through all of the fields in this entry
										if (handler.fields[i].getType().equals(array$B != null ? array$B : (array$B = class$("[B")))) // Field is a byte array
										{
											Object fieldValue = handler.fields[i].get(handler.entry);
											if (fieldValue != null)
											{
												byte[] bytes = new byte[Array.getLength(fieldValue)];
												
												for (int j = 0; j < bytes.length; j++)
													bytes[j] = Array.getByte(fieldValue, j);
												
												if (search(new String(bytes), searchText, MatchCase))
												{ // Successfully matches 
													
													MatchedEntry = true;
													if (DoReplace)
													{ // Replace + Search.
														
														bytes = searchReplace(new String(bytes), searchText, replaceText, MatchCase).getBytes();
														
														fieldValue = Array.newInstance(fieldValue.getClass().getComponentType(), bytes.length);
														
														for (int j = 0; j < bytes.length; j++)
														{
															Array.setByte(fieldValue, j, bytes[j]);
														}
														
														handler.fields[i].set(handler.entry, fieldValue);
													}
												} // bytes
											} // fieldvalue != null.
										} //fields[i].getType().equals(byte[].class)
										
										else if (handler.fields[i].getType().equals(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))) // Field is a String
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
									
									MatchedStream = MatchedStream | MatchedEntry;
                                    
                                    if(DoReplace){
                                        handler.entry.CalcHeaderSize();
                                        Entries.add(handler.entry);
                                        
                                        if(MatchedEntry)
                                        {
                                            cEntries.set(cEntries.size()-1,new Object()); //mark this entry as changed
                                        }
                                    }
                                            
                                } // while 
								
								if(DoReplace && !Radio_SRIgnore.isSelected())
									Entries = MASSStreamHandler.TrimDupes(cEntries,Entries,Radio_SROld.isSelected());
	
								for(int i = 0;i < Entries.size();i++){
									if(DoReplace && (Entries.get(i) != null)){
										((Entry)Entries.get(i)).Write(handler.oStream);
									}
								}
									
									
							} //Pure Stream Check
										
							else
							{ // Stream contains plain text. Perform search and replace on the entire contents.
								byte[] bytes = new byte[handler.iStream.available()];
								handler.iStream.readFully(bytes);
								
								if (search(new String(bytes), searchText, MatchCase))
								{ // Text contained the pattern.
									handler.oStream.write(searchReplace(new String(bytes), searchText, replaceText, MatchCase).getBytes());
									MatchedStream = true;
								}
							}
							if (DoReplace && MatchedStream)
								Log("Made replacements in " + cType + " in " + OEName, false);
							 else if (MatchedStream)
								Log("Found match in " + cType + " in " + OEName, false);
								
							handler.closeStreams((MatchedStream) && DoReplace,_NSObject);

							if (MatchedStream && DoReplace) nameSpace.update(_NSObject);

						} // try
						
						catch (NullPointerException e)
						{
						} // catch
					}// try
					catch (Exception e)
					{
						Log("Could not search through or update " + cType + " in " +
						OEName,true);
					} // catch
				} // for every application stream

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
								ValueComponent _Old = (HexValue) _Attribute.getValueComponents().nextElement(); // Extract first value.

								String hexText = new String(((HexValue) _Old).getValue());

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
					Text_CurrentlyProcessing.setText("Macro Addition Entries");
					try
					{
						Vector Entries = new Vector();//Processed Elements (Comes from the stream and might be modified)
						Vector cEntries = new Vector();//Parallel flag set: null for existing entries, an object for new ones
						MASSStreamHandler handler = new MASSStreamHandler("App:Macros",_NSObject);
						Entry.StampStream(handler.oStream);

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
							cEntries.add(new Object());
						}

						Entries = MASSStreamHandler.TrimDupes(cEntries,Entries,Radio_MacroHandlingUseOld.isSelected());
						for (int i = 0; i < Entries.size(); i++)
						{
							if (Entries.get(i) != null)
								((Entry) Entries.get(i)).Write(handler.oStream);
						}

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
									RegValueEntry _Entry = (RegValueEntry)(Object)handler.entry;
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
									handler.entry.Write(handler.oStream);
								} //If it's not the right class type, it's sure not something we want to delete
							}
						}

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

				Properties properties = null;
				//Set up for file operations here
				if (DoFileRename | DoFileRes | DoFileCheck)
				{
					Text_CurrentlyProcessing.setText("Gathering Macros for File Operations");
					// Read Macros from the object into the properties object.
					try
					{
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
									MacroEntry mEntry = (MacroEntry)(Object)handler.entry;
									properties.setProperty(mEntry.m_Name, mEntry.m_Value);
								}
								catch (ClassCastException e)
								{}//Don't crash if the entry is the wrong type
							} //Read Entry Loop

						} //if(handler.iStream != null)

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
									String Expanded = expand(properties,new String(Original));
									//Expand entry

									String[] Mod = FileCombine(new String(_E.m_TargetFile),Original,Expanded);
									// Mod[0]: new file path, Mod[1]: new source pointer, Mod[2]: file name in the reservoir

									File _SFile = new File(Expanded);
									File _TFile = new File(Mod[0]);
									if (_TFile.getAbsolutePath().equals(_SFile.getAbsolutePath()))
										throw new Exception(); //Don't rename to same file
									
									if(_SFile.canRead() == false || _SFile.exists() == false){//Read old source directly
										if(UseFileList && SourceOrig.contains(Expanded.toUpperCase())){
											String DStr = ((String)SourceNew.get(SourceOrig.indexOf(Expanded.toUpperCase())));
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

									// After all that, we should have a valid renaming pair
                                    boolean SubUpdate = false;
									if (_TFile.exists())
									{//If there is a target file, we need to compare dates.
										if(FileRenameOps == 1)//Newest option
										{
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
                                        if(_SFile.renameTo(_TFile)){
                                            _E.m_SourceFile = Mod[1].getBytes();
                                        }
                                        
                                        else
                                        {
                                            LogThrow("Could not rename: " + Expanded + " to " + Mod[0]);
                                        }
                                        
                                        SubUpdate = true;
									}
									
									if(SubUpdate)//Log and record the rename
									{
										Log("Renamed " + Original + " to " + new String(_E.m_SourceFile), false);
										AddToList(Expanded,new String(_E.m_SourceFile));
									}
                                    
                                    doUpdate |= SubUpdate;
                                    
                                    handler.entry = _E;
								} //try
								catch(Exception e){}
								
								handler.entry.Write(handler.oStream);
								// Write the entry into the output stream.
							} //Loop through entries in the stream
						} //Stream in properly

						handler.closeStreams(doUpdate,_NSObject);
						// Close all the streams we had open on this object.

						if (doUpdate)
							nameSpace.update(_NSObject);
						//If something changed, attempt to push the change to the server.
					} // try

					catch (Exception e)
					{
						Log("Renaming Files in " + OEName,true);
					} //catch
				}
				
				for (int i = 0; (i < 2) & DoFileRes; i++)
				{
					Text_CurrentlyProcessing.setText("File Reservoir Operations");
					boolean doUpdate = false;
					
					try
					{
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
									String Expanded = expand(properties,new String(Original));//Expand entry
									File Src = new File(Expanded);
									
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

									
                                    String[] Mod = FileCombine(new String(_E.m_TargetFile),Original,Expanded);
									
									int extStart = Mod[2].lastIndexOf('.') + 1;
									
									String Ext = (extStart > 1 ? Mod[2].substring(extStart).toUpperCase() : "");
									
									if((NoFileResExts==false && FileResExts.contains(Ext) == false))
									{
										throw new Exception();
									}
									// we only want to reservoir files with matching extensions
									
									FileInfo info = new FileInfo(Expanded);
									
									String DestStr = expand(properties, (FileRes + Mod[2]));
                                    
									File Dest = new File(DestStr);
									
									if (Dest.getAbsolutePath().equals(Src.getAbsolutePath())) throw new Exception();// Don't rename to the same file
                                    
									// We should now have a valid Move to pair, all we need to do now is handle the file CompanyStamp op.
									if(info.company != null )//There is a company given, otherwise, don't copy
									{
									
										if((NoResCompany || search(info.company,FileResCompanyStamp,false)))
										{
											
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
				
					Text_CurrentlyProcessing.setText("File Source Checking");
	
					try{
						MASSStreamHandler handler = new MASSStreamHandler(AppCopyFlags[i],_NSObject);
						
						if (handler.iStream != null){
						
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
								catch(Exception e){}
							}
						}
						
						handler.closeStreams(false,_NSObject);
					}
					
					catch (Exception e){
						Log("Checking Files In " + OEName,true);
					}
				}
				ProgressBar.setValue(myObjectNumber);
				Text_ObjectsLeft.setText(new Integer(new Integer(Text_ObjectsLeft.getText()).intValue() - 1).toString());
				myObjectNumber++;
			} //Object Try
			catch (Exception e)
			{
			Log("Problem inspecting " + OEName, true);}
		} // Select next object loop
		Text_CurrentlyProcessing.setText("");//Clean out the extra info
		Text_Application.setText("");
		Button_Apply.setVisible(false);
		Button_Apply.setEnabled(false); //Turn off the app button
		Button_Cancel.setText("Exit"); //Set cancel back to exit
		frame.setDefaultCloseOperation(frame.DISPOSE_ON_CLOSE);
		System.gc();
	}
}
