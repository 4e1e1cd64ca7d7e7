/*
 * Runs SQL against a local MySQL database through static helpers and shows any failure in a Swing
 * dialog instead of throwing it. Each call opens a new connection and stores it, the statement and
 * any result set in shared static fields. getScalar relies on getResult leaving that connection
 * open, and closes it after reading.
 */
package DBlayer;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class DBlayer_2 {

    static String drive = "com.mysql.jdbc.Driver";
    static String constr = "jdbc:mysql://localhost/summerdb";
    static String un = "root";
    static String pwd = "";
    static Connection con;
    static Statement s; 
    static ResultSet rs;
   
    
    /**
     * Returns true once the statement runs. The inner finally closes the connection even when
     * execute throws, and the outer catch then reports the error and returns false.
     */
    public static boolean executeq(String query) {
        try {
            Class.forName(drive);
            con = DriverManager.getConnection(constr, un, pwd);
            s = con.createStatement();
            try {
                s.execute(query);
            } finally {
                con.close();
            }
            return true;
            
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error executing : \n" + query + "\n" + e);
            return false;
        }
    }
    
    
    // The connection stays open so the returned result set remains readable.
    public static ResultSet getResult(String query) {
        try {
            Class.forName(drive);
            con = DriverManager.getConnection(constr, un, pwd);
            s = con.createStatement();
            try {
                rs = s.executeQuery(query);
            } catch (Exception e) {
                con.close();
                throw e;
            }
            return rs;
            
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error executing : \n" + query + "\n" + e);
            // Null signals a failure the user has already been shown.
            return null;
        }
    }
    
    
    public static String getScalar(String query) {
        try {
            
            rs = getResult(query);
            // A null result means getResult has already shown the error dialog.
            if (rs==null)
                return null;
            // No rows gives an empty string rather than null, so callers can tell an empty result
            // from an error.
            if (!rs.next()) {
                con.close();
                return "";
            }
            String x = rs.getString(1);
            // Only the first column of the first row is read, and the connection getResult opened
            // is then closed through the shared field.
            con.close();
            return x;
            
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error executing : \n" + query + "\n" + e);
            return null;
        }
    }

}
