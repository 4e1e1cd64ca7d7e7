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
            while (rs != null && rs.next()) {
                String row = rs.getString(1);
                for (int i = 2; i <= rs.getMetaData().getColumnCount(); i++)
                    row += "\t" + rs.getString(i);
                System.out.println(row);
            }
        }
        System.exit(0);
    }
}
