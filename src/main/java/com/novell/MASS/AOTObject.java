package com.novell.MASS;

/**
 * This class is a simple storage object to store the object's friendly name and the name of it's data
 * member.
 *</br>
 * AOTObject.java
 */
public class AOTObject {
	/**
	 * Class name only; it is appended to MASSStreamHandler.AOTLibrary to load the entry class.
	 */
	public String name;
	/**
	 * Defaults to an empty string rather than null, so TrimDupes can call equals on it without a
	 * null check.
	 */
	public String uniqueData = "";
	
	
	public AOTObject(String _name, String _unique) {
		this.name = _name;
		this.uniqueData = _unique;
	}
	public AOTObject(String _name) {
		this.name = _name;
	}
}
