package com.novell.MASS;

import com.novell.admin.ns.AdminNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.SnapinException;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.event.MouseInputAdapter;

public class MASSAction {
    public JFrame frame = null;

    public BigInteger cancelMask = null;
    public BigInteger appendMask = null;

    public String SearchLimiter = "";
    public boolean LimitSearch = false;
    public boolean RefineExact = false;


    JTextArea Text_ObjectsLeft = new JTextArea();
    JTextArea Text_Errors = new JTextArea();
    JTextArea Text_Messages = new JTextArea();

    boolean UseFileList;
    Vector SourceOrig;
    Vector SourceNew;


    public static class MyMouseListener extends MouseInputAdapter {
        private final MASSAction owner;
        JCheckBox identifier;

        public MyMouseListener(MASSAction owner, JCheckBox i) {
            this.owner = owner;
            identifier = i;
        }

        public void mouseClicked(MouseEvent e) {
            owner.TristateControl(identifier);
        }
    }

    public String[] FileCombine(String Name, String Source, String Expand) {
        int t = Name.lastIndexOf('\\') + 1;
        if (t >= 0) Name = Name.substring(t);
        int a = Expand.lastIndexOf('\\') + 1;
        int b = Source.lastIndexOf('\\') + 1;
        String[] r = {
            (a > 1) ? Expand.substring(0, a) + Name : Name,
            (b > 1) ? Source.substring(0, b) + Name : Name,
            Name};
        return r;
    }

    public void AddToList(String Old, String New) {
        if (!UseFileList) return;
        if (SourceOrig.contains(Old.toUpperCase())) {
            int i = SourceOrig.indexOf(Old.toUpperCase());
            SourceNew.set(i, New);
        } else {
            SourceOrig.add(Old.toUpperCase());
            SourceNew.add(New);
        }
    }

    public Vector getSelections(ObjectEntryEnumeration Partial) {
        Vector partialList = new Vector();
        while (Partial.hasMoreElements()) {
            ObjectEntry _ObjectEntry = (ObjectEntry) Partial.next();
            AdminNamespace nameSpace = (AdminNamespace) _ObjectEntry.getObjectType().getNamespace();
            try {
                partialList.addAll(getSelections(nameSpace.getChildren(_ObjectEntry)));
            } catch (SnapinException e) {
                // Entries without children are leaves; keep matching application objects
                try {
                    if (_ObjectEntry.getTypeName().equals("App:Application") &&
                            (!LimitSearch ||
                                    (!RefineExact && search(_ObjectEntry.getName(), SearchLimiter, false)) ||
                                    (RefineExact && _ObjectEntry.getName().toUpperCase().equals(SearchLimiter.toUpperCase())))) {
                        partialList.add(_ObjectEntry);
                        Text_ObjectsLeft.setText(new Integer((new Integer(Text_ObjectsLeft.getText()).intValue() + 1)).toString());
                    }
                } catch (Exception e1) {
                }
            }
        }
        return partialList;
    }

    public void MakeState(JCheckBox Box) {
        MyMouseListener m = new MyMouseListener(this, Box);
        Box.addMouseListener(m);
    }

    // A disabled checkbox stands for the third, "unchanged" state
    public void TristateControl(JCheckBox Box) {
        if (!Box.isEnabled()) {
            Box.setEnabled(true);
        } else if (!Box.isSelected()) {
            Box.setSelected(false);
            Box.setEnabled(false);
        } else Box.setSelected(true);
    }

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

    public static String searchReplace(String g, String s, String r, boolean matchCase) {
        String result = g;
        if (g.length() < s.length()) return g;
        if (!matchCase) {
            s = s.toUpperCase();
            g = g.toUpperCase();
        }
        int l = s.length();
        int k = -1;
        int location = g.indexOf(s, k);
        while (location != -1 && location > k) {
            result = result.substring(0, location) + r + result.substring(location + l);
            g = result;
            k = location + l;
            if (!matchCase) {
                g = result.toUpperCase();
            }
            location = g.indexOf(s, k);
        }
        return result;
    }

    public static boolean search(String g, String s, boolean matchCase) {
        if (!matchCase) {
            s = s.toUpperCase();
            g = g.toUpperCase();
        }
        if (g.indexOf(s) == -1) return false;
        else return true;
    }

    public static String expand(Properties p, String s) throws Exception {
        int start = s.indexOf('%');
        if (start == -1) return s;
        int end = s.indexOf('%', start + 1);
        String name = s.substring(start + 1, end);
        String prop = p.getProperty(name);
        if (prop == null) throw new Exception();
        s = searchReplace(s, "%" + name + "%", prop, false);
        return expand(p, s);
    }

    public static void main(String[] args) {
        new MASSAction().Start(true);
    }


    public void Log(String message, boolean error) {
        if (error) {
            Text_Errors.setText(Text_Errors.getText() + message + "\n");
        } else {
            Text_Messages.setText(Text_Messages.getText() + message + "\n");
        }
    }

    public void LogThrow(String message) throws Exception {
        Text_Errors.setText(Text_Errors.getText() + message + "\n");
        throw new Exception();
    }

    public Properties ReadEnv() {
        try {
            String line;
            Properties pr = new Properties();
            java.lang.Process p = java.lang.Runtime.getRuntime().exec("CMD.EXE /C SET");
            if (p == null)
                p = java.lang.Runtime.getRuntime().exec("COMMAND.COM /C SET");
            if (p == null)
                p = java.lang.Runtime.getRuntime().exec("ENV");
            BufferedReader br = new BufferedReader(new InputStreamReader(p.getInputStream()));
            while ((line = br.readLine()) != null) {
                StringTokenizer tok = new StringTokenizer(line, "=");
                pr.setProperty(tok.nextToken().toUpperCase(), tok.nextToken().toUpperCase());
            }
            return pr;
        } catch (Exception e) {
            return null;
        }
    }

    public Container getContentPane() {
        return frame.getContentPane();
    }

    public void setLocation(Point p) {
        frame.setLocation(p);
    }

    public void setSize(Dimension d) {
        frame.setSize(d);
    }

}
