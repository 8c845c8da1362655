package com.novell.MASS;

import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.MouseInputAdapter;

public class MASSAction {

	public Vector MacroNames = new Vector();
	public Vector MacroValues = new Vector();

	// Controls for all the various panels

	// File Panel
	JButton Button_Cancel = new JButton();
	JButton Button_Apply = new JButton();
	JTextField Text_FileResList = new JTextField();
	JTextField Text_FileCompanyStamp = new JTextField();
	JTextField Text_FileResLocation = new JTextField();

	JCheckBox Box_DoFileRename = new JCheckBox();
	JCheckBox Box_DoFileRes = new JCheckBox();

	JRadioButton Radio_FileRenameUseNewer = new JRadioButton();
	JRadioButton Radio_FileRenameDoNothing = new JRadioButton();
	JRadioButton Radio_FileRenameAppendSuffix = new JRadioButton();

	// Resource Panel
	JCheckBox Box_ApplyWindowState = new JCheckBox();
	JRadioButton Radio_Maximized = new JRadioButton();
	JRadioButton Radio_Normal = new JRadioButton();
	JRadioButton Radio_Minimized = new JRadioButton();
	JRadioButton Radio_Hidden = new JRadioButton();

	JRadioButton Radio_Shared = new JRadioButton();
	JRadioButton Radio_Separate = new JRadioButton();

	JCheckBox Box_ApplyEnvironmentSpace = new JCheckBox();
	JCheckBox Box_ApplySecurityLevel = new JCheckBox();

	JRadioButton Radio_NormalSecurity = new JRadioButton();
	JRadioButton Radio_SecureSecurity = new JRadioButton();
	JRadioButton Radio_UnsecureSecurity = new JRadioButton();

	// Text panel
	JTextArea Text_Macros = new JTextArea();
	JTextField Text_MacroName = new JTextField();
	JTextField Text_MacroValue = new JTextField();

	JTextField Text_RefineString = new JTextField();
	JCheckBox Box_ApplySelectionRefinement = new JCheckBox();
	JRadioButton Radio_RefineExactMatch = new JRadioButton();
	JRadioButton Radio_RefineSubstringMatch = new JRadioButton();

	JTextField Text_ReplaceText = new JTextField();
	JTextField Text_SearchText = new JTextField();
	JLabel Label_Replace = new JLabel();
	JLabel Label_SRHandling = new JLabel();

	JRadioButton Radio_SRIgnore = new JRadioButton();
	JRadioButton Radio_SROld = new JRadioButton();
	JRadioButton Radio_SRNew = new JRadioButton();
	JCheckBox Box_DoSearch = new JCheckBox();
	JCheckBox Box_ApplyReplace = new JCheckBox();

	// Reboot Panel
	JCheckBox Box_Apply_RebootOptions = new JCheckBox();
	JRadioButton Radio_RebootAlways = new JRadioButton();
	JRadioButton Radio_RebootNever = new JRadioButton();
	JRadioButton Radio_RebootIfNeeded = new JRadioButton();
	JRadioButton Radio_NoPrompt = new JRadioButton();
	JRadioButton Radio_Prompt = new JRadioButton();
	JCheckBox Box_Apply_RebootPrompt = new JCheckBox();

	// Options Panel
	JCheckBox Box_Version = new JCheckBox();
	JRadioButton Radio_VersionIncrease = new JRadioButton();
	JRadioButton Radio_VersionSet = new JRadioButton();
	JTextField Text_Version = new JTextField();
	JCheckBox Box_VersionStamp = new JCheckBox();
	JTextField Text_VersionStamp = new JTextField();
	JTextField Text_ForceRunOrder = new JTextField();
	JCheckBox Box_ForceRunOrder = new JCheckBox();

	public JFrame frame = null;
	public ProgressThread progressThread;

	Toolkit getToolkit(){
		return Toolkit.getDefaultToolkit();
	}

	public void setFont(Font f) {
		frame.setFont(f);
	}

	public void Button_CancelMouseClicked() {
		if(Button_Cancel.getText().equals("Exit")) {
			frame.setVisible(false);
			frame.dispose();
		} else if (Button_Cancel.getText().equals("Abort")) {
			Button_Apply.setVisible(false);
			Button_Apply.setEnabled(false);

			Button_Cancel.setText("Exit");
			
			progressThread.stop();
		}
	}

	public void Box_DoFileRenameStateChanged() {
		Radio_FileRenameUseNewer.setEnabled(Box_DoFileRename.isSelected());
		Radio_FileRenameDoNothing.setEnabled(Box_DoFileRename.isSelected());
		Radio_FileRenameAppendSuffix.setEnabled(Box_DoFileRename.isSelected());
	}

	public void Box_DoFileResStateChanged() {
		Text_FileCompanyStamp.setEnabled(Box_DoFileRes.isSelected());
		Text_FileResLocation.setEnabled(Box_DoFileRes.isSelected());
		Text_FileResList.setEnabled(Box_DoFileRes.isSelected());
	}

	public void Box_DoSearchStateChanged() {
		Box_ApplyReplace.setEnabled(Box_DoSearch.isSelected());
		Text_SearchText.setEnabled(Box_DoSearch.isSelected());
		if(!Box_DoSearch.isSelected()) {
			Box_ApplyReplace.setSelected(false);
			Box_ApplyReplaceStateChanged();
		}
	}

	public void Box_ApplySelectionRefinementStateChanged() {
		Text_RefineString.setEnabled(Box_ApplySelectionRefinement.isSelected());
		Radio_RefineExactMatch.setEnabled(Box_ApplySelectionRefinement.isSelected());
		Radio_RefineSubstringMatch.setEnabled(Box_ApplySelectionRefinement.isSelected());
	}

	public void Box_ApplyReplaceStateChanged() {
		Text_ReplaceText.setVisible(Box_ApplyReplace.isSelected());
		Label_Replace.setVisible(Box_ApplyReplace.isSelected());
		Label_SRHandling.setVisible(Box_ApplyReplace.isSelected());
		Radio_SRIgnore.setVisible(Box_ApplyReplace.isSelected());
		Radio_SROld.setVisible(Box_ApplyReplace.isSelected());
		Radio_SRNew.setVisible(Box_ApplyReplace.isSelected());
	}

	public void Box_ApplyWindowStateStateChanged() {
		Radio_Maximized.setEnabled(Box_ApplyWindowState.isSelected());
		Radio_Normal.setEnabled(Box_ApplyWindowState.isSelected());
		Radio_Minimized.setEnabled(Box_ApplyWindowState.isSelected());
		Radio_Hidden.setEnabled(Box_ApplyWindowState.isSelected());
	}

	public void Box_ApplySecurityLevelStateChanged() {
		Radio_NormalSecurity.setEnabled(Box_ApplySecurityLevel.isSelected());
		Radio_SecureSecurity.setEnabled(Box_ApplySecurityLevel.isSelected());
		Radio_UnsecureSecurity.setEnabled(Box_ApplySecurityLevel.isSelected());
	}

	public void Box_ApplyEnvironmentSpaceStateChanged() {
		Radio_Separate.setEnabled(Box_ApplyEnvironmentSpace.isSelected());
		Radio_Shared.setEnabled(Box_ApplyEnvironmentSpace.isSelected());
	}

	public void Box_Apply_RebootOptionsStateChanged() {
		Radio_RebootAlways.setEnabled(Box_Apply_RebootOptions.isSelected());
		Radio_RebootNever.setEnabled(Box_Apply_RebootOptions.isSelected());
		Radio_RebootIfNeeded.setEnabled(Box_Apply_RebootOptions.isSelected());
	}

	public void Box_Apply_RebootPromptStateChanged() {
		Radio_Prompt.setEnabled(Box_Apply_RebootPrompt.isSelected());
		Radio_NoPrompt.setEnabled(Box_Apply_RebootPrompt.isSelected());
	}

	public void Box_VersionStateChanged() {
		Radio_VersionIncrease.setEnabled(Box_Version.isSelected());
		Radio_VersionSet.setEnabled(Box_Version.isSelected());
		Text_Version.setEnabled(Box_Version.isSelected());
	}

	public void Box_VersionStampStateChanged() {
		Text_VersionStamp.setEnabled(Box_VersionStamp.isSelected());
	}

	public void Box_ForceRunOrderStateChanged() {
		Text_ForceRunOrder.setEnabled(Box_ForceRunOrder.isSelected());
	}

	static public class ProgressThread extends Thread {
	    private final MASSAction action;

	    public ProgressThread(MASSAction action) {
	        this.action = action;
	    }

		public void run() {
	        action.MakeChanges();
	    }
	}

	public void Button_ApplyMouseClicked() {
		if(Button_Apply.getText().equals("Pause")) {
			progressThread.suspend();
			Button_Apply.setText("Resume");
		} else if (Button_Apply.getText().equals("Resume")) {
			progressThread.resume();
			Button_Apply.setText("Pause");
		} else {
			Object applyChanges = new Object();
			synchronized(applyChanges) {
				progressThread = new ProgressThread(this);
				progressThread.start();
			}
		}
	}

	public void Button_AddMacroClicked(boolean Add) {
		int i=0;

		if(!Text_MacroName.getText().equals("")) {
			if(Add) {
				i = MacroNames.indexOf(Text_MacroName.getText());
				if(i==-1) {
					MacroNames.add(Text_MacroName.getText());
					MacroValues.add(Text_MacroValue.getText());
				} else {
					MacroValues.set(i, Text_MacroValue.getText());
				}
			} else {
				i = MacroNames.indexOf(Text_MacroName.getText());
				if(i!=-1) {
					MacroNames.removeElementAt(i);
					MacroValues.removeElementAt(i);
				}
			}
		}

		String TextBox = "";
		for(i=0;i<MacroNames.size();i++) {
			TextBox += "Name:\t" + ((String)MacroNames.get(i)) + "\n";
			TextBox += "Value:\t" + ((String)MacroValues.get(i)) + "\n\n";
		}
		Text_Macros.setText(TextBox);

	}

	static public class MyMouseListener extends MouseInputAdapter {
		private final MASSAction action;
		JCheckBox identifier;

		public MyMouseListener(MASSAction action, JCheckBox identifier) {
			this.action = action;
			this.identifier = identifier;
		}

		public void mouseClicked(MouseEvent e) {
			action.TristateControl(identifier);
		}
    }
}
