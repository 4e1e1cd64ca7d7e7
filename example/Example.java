/*
 * Runs one SQL string from the command line through DBlayer_2: "exec" and "scalar" modes print a
 * single result, and any other mode prints each row's first column.
 */
import java.sql.ResultSet;

import DBlayer.DBlayer_2;

public class Example {

    public static void main(String[] args) throws Exception {
        if (args[0].equals("exec"))
            System.out.println(DBlayer_2.executeq(args[1]));
        else if (args[0].equals("scalar"))
            System.out.println(DBlayer_2.getScalar(args[1]));
        else {
            ResultSet rs = DBlayer_2.getResult(args[1]);
            // The loop stops at once if getResult returned null.
            while (rs != null && rs.next())
                System.out.println(rs.getString(1));
        }
        System.exit(0);
    }
}
