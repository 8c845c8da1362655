package com.novell.MASS;

import com.novell.admin.ns.NSObject;
import com.novell.application.zenworks.common.admin.util.StreamValueIOBuffer;
import com.novell.application.zenworks.nal.common.lib.aot.Entry;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Vector;

/**
 * Stream Handler is a class containing methods and processes to easily
 * deal with Entry objects from AOT libraries. In particular includes data
 * and arrays for accessing Entries types, subtypes and the relevant object
 * library's encapsulated data fields.<br><br>
 * 
 * NOTE: Remember if you ever add an AOT object to that COULD be jointened
 * you need to deal with it's unique data and add it to init().
 *</br>
 * MASSStreamHandler.java
 */
public class MASSStreamHandler {
	/**
	 * Indexed by the number from Entry.GetType(), so only types 0 to 44 fit. init() must run
	 * before readEntry or TrimDupes. An unfilled slot gives a NullPointerException there.
	 */
	public static AOTObject[] values = new AOTObject[45];
	/**
	 * Must end with a dot, because the simple class name is appended directly.
	 */
	public static String AOTLibrary = "com.novell.application.zenworks.nal.common.lib.aot.";
	public StreamValueIOBuffer ioStream;
	public DataInputStream iStream; // Input Stream of the local MAS AOT
	public DataOutputStream oStream;
	public Entry entry; // A generic entry object
	public Field[] fields; // An entry's fields
	public Constructor[] cons; // An entry's constructors
	public Class AOTEntry; // A generic Class to hold entry class data
	
	/**
	 * Any unique AOT object needs to have it's unique data added here.
	 * Failing to add an object that's data holds uniqueness could cause
	 * that object to be joined together if there are multiple instances
	 * of the object in any given AOT.
	 */
	public static void init() {
		values[1] = new AOTObject("FileEntry");
		values[2] = new AOTObject("DirEntry");
		// The second argument names the public field that TrimDupes leaves out when comparing two
		// entries of this type.
		values[3] = new AOTObject("IdentEntry", "m_Identifier");
		values[5] = new AOTObject("RegValueEntry", "m_Data");
		values[6] = new AOTObject("RegKeyEntry");
		values[7] = new AOTObject("BaseStrEntry");
		values[8] = new AOTObject("BaseValEntry", "m_Data");
		values[10] = new AOTObject("MacroEntry", "m_Value");
		values[14] = new AOTObject("InvDiskEntry");
		values[15] = new AOTObject("InvProcessorEntry");
		values[16] = new AOTObject("InvOSVersionEntry");
		values[17] = new AOTObject("BaseDataEntry");
		values[19] = new AOTObject("UserIconEntry");
		values[20] = new AOTObject("Flags");
		values[21] = new AOTObject("TextFileEntry");
		values[22] = new AOTObject("ProgmanGroupEntry");
		values[23] = new AOTObject("NewSectionEntry");
		values[24] = new AOTObject("EnvironmentEntry");
		values[30] = new AOTObject("FilterOSVersionEntry");
		values[31] = new AOTObject("FilterRAMEntry");
		values[32] = new AOTObject("FilterDiskEntry");
		values[33] = new AOTObject("FilterProcessorEntry");
		values[34] = new AOTObject("FilterFileEntry");
		values[35] = new AOTObject("FilterEnvironmentEntry");
		values[36] = new AOTObject("FilterRegistryEntry");
		values[38] = new AOTObject("PromptedMacroEntry");
		values[42] = new AOTObject("FilterClient32Entry");
		values[43] = new AOTObject("FilterRemoteAccessEntry");
		values[44] = new AOTObject("FilterTerminalServerEntry");
	}
	
	/**
	 * Constructor - Initialize streams
	 */
	public MASSStreamHandler(String _AttributeName, NSObject _NSObject) {
		// Both streams read and write the named attribute of the given object.
		this.ioStream = new StreamValueIOBuffer(_NSObject, _AttributeName);
		this.iStream = this.ioStream.GetInputStream();
		this.oStream = this.ioStream.GetOutputStream();
	}

	/**
	 * Close and possible write all streams to their respective
	 * locations.
	 */
	public void closeStreams(boolean _WriteStreamOut, NSObject _NSObject) {
		// Close the streams, and only commit changes if we need to
		this.ioStream.CloseInputStream();
		this.ioStream.CloseOutputStream();
		// Both streams are closed either way, but only this call commits what was written.
		if(_WriteStreamOut) this.ioStream.SaveData();
	}

	/**
	 * Read in an entry type, create an instance of the correct object
	 * and make a new object instance of it with same type and subType
	 * values then reed in it's data
	 */
	public void readEntry() throws Exception {
		// Read entry type
		entry = new Entry(); // Instantiated twice because we have a
							//weird situation where we don'tknow the
							//exact type until the entry has been read

		entry.Read(iStream);

		// Look up the concrete entry class by the type that was read in
		Class AOTEntry = Class.forName(AOTLibrary + values[entry.GetType()].name);
			
		cons = AOTEntry.getDeclaredConstructors();
		fields = AOTEntry.getFields();
		Object pass[] = new Object[1];		// Temp Object Entry[]
		// The typed entry is built from the header just read: its type, subtype and size.
		pass[0] = new Entry(entry.GetType(),entry.GetSubType(),entry.GetSize());
		// Picks a constructor taking exactly one Entry; if several match, the last one wins. With
		// none, the generic Entry reads the body.
		for(int index = 0; index < cons.length; index++) {
			if(cons[index].getParameterTypes().length == 1) {
				if(cons[index].getParameterTypes()[0].equals(Entry.class)){
					entry = (Entry)cons[index].newInstance(pass);
				}
			}
		}
		// Continues from where the header read stopped, so the header read must come first.
		entry.Read(iStream);
	}



	/**
	 * Finds entries of the same type whose fields match (ignoring the
	 * type's unique data field) and sets one of each pair to null.
	 * 
	 * @param cEntries	A Vector parallel to Entries used to decide which of a pair is kept
	 * @param Entries	A Vector containing entries to dupe check
	 * @param useOld	Remove old entries if true. New if not.
	 * @returns			Returns Entries where duplicate entries
	 * 					have been set to null according to preference
	 */
	public static Vector TrimDupes(Vector cEntries, Vector Entries, boolean useOld) throws Exception {
		// Every ordered pair is visited, so each match is seen twice, as (A,B) and as (B,A).
		for (int currentPos =0; currentPos <Entries.size(); currentPos++) {
			Entry _entryA = (Entry)Entries.get(currentPos);
			if (_entryA != null) {
				Field[] fields = _entryA.getClass().getFields();
				for (int currentReference =0; currentReference <Entries.size(); currentReference++) {
					Entry _entryB = (Entry)Entries.get(currentReference);
					if (currentPos != currentReference && _entryB!=null && _entryA.GetType() == _entryB.GetType()) {
						boolean weAreTheSame = true;
						for (int curField = 0; curField < fields.length && weAreTheSame; curField++) {
							if (values[_entryA.GetType()].uniqueData.equals(fields[curField].getName())) continue;
							Object _objA = fields[curField].get(_entryA);
							Object _objB = fields[curField].get(_entryB);
							// Only String and byte[] fields are compared; entries that differ in
							// other field types still match.
							if (fields[curField].getType().equals(String.class)) {
								weAreTheSame = _objA.equals(_objB);
							}
							else if (fields[curField].getType().equals(byte[].class)) {
								// A null array on either side counts as a difference.
								if (_objA == null || _objB == null	)
									weAreTheSame = false;
								else
									weAreTheSame = Array.getLength(_objA) == Array.getLength(_objB);
								// The loop runs only after the lengths are equal, so the index
								// stays within both arrays.
								for (int o = 0; weAreTheSame && o < Array.getLength(_objA); o++)
									weAreTheSame = Array.getByte(_objA,o) == Array.getByte(_objB,o);
							}
						}
						// A null slot in cEntries decides which entry is dropped. For matches at 2
						// and 5 with only cEntries slot 5 null, useOld clears 2 and use-new clears
						// 5. If both slots are null or both are set, nothing is cleared.
						if (weAreTheSame){
							if (useOld) {
								if (cEntries.get(currentReference) == null)		Entries.set(currentPos, null);
								else if (cEntries.get(currentPos) == null)		Entries.set(currentReference, null);
							}
							else { // use new
								if (cEntries.get(currentReference) != null)	Entries.set(currentPos, null);
								else if (cEntries.get(currentPos) != null)	Entries.set(currentReference, null);
							}
						}
					}
				}
			}
		}
		// The same Vector, changed in place. Its size is unchanged, and dropped entries are left
		// as null slots.
		return Entries;
	}

}
