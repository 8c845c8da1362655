/*
 * Supplies the snapin's descriptive strings, such as its name, description and vendor details, as
 * a fixed key-value table that the standard ListResourceBundle lookup serves by key.
 */
package com.novell.MASS.resources;

import java.util.ListResourceBundle;

/***************************************************
 *
 * Resource bundle for
 * strings used in the MASS snapin
 *
 ***************************************************/

public final class MASSResourceBundle extends ListResourceBundle
{

   // Snapin data to be used in Resource bundle 
      private static final Object[][] contents = 
      {
         {"Snapin-Collection-Name", "MASS"},
         {"Snapin-Collection-Description", "Modifies properties of multiple application objects."},
         {"Snapin-Collection-Copyright", "Freeware Public License."},
         {"Snapin-Collection-Vendor-Name", "Example Vendor"},
         {"Snapin-Collection-Vendor-Address","100 Sample Street, Sampletown"},
         {"Snapin-Collection-Vendor-Support-URL", "support.example/mass"},
         {"Snapin-Collection-Vendor-Support-Phone", "(555) 010-0000"}
      };


    /**
     * Public constructor
     */

    public MASSResourceBundle()
    {
    }


    /**
     * ListResourceBundle reads each row as a key then its value; a null key or value makes loading
     * throw NullPointerException.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself rather than a copy, so it must not be modified.
        return contents;
    }

}
