/*
 * Tests DBlayer_2 against a live table: setup creates and fills dblayer_test, the tests query it,
 * and teardown drops it, so every test shares those two rows.
 */
package DBlayer;

import static org.junit.Assert.*;

import java.awt.Window;
import java.sql.ResultSet;

import javax.swing.Timer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class DBlayer_2Test {

    @BeforeClass
    public static void executeqCreatesAndFills() {
        // Disposes all open windows every 200 ms, so a dialog raised by a failing query cannot
        // stay open and block the run.
        new Timer(200, e -> {
            for (Window w : Window.getWindows())
                w.dispose();
        }).start();
        assertTrue(DBlayer_2.executeq("CREATE TABLE dblayer_test (id INT, name VARCHAR(9))"));
        assertTrue(DBlayer_2.executeq("INSERT INTO dblayer_test VALUES (2, 'two'), (1, 'one')"));
    }

    @AfterClass
    public static void drop() {
        DBlayer_2.executeq("DROP TABLE dblayer_test");
    }

    @Test
    public void getResultReturnsRows() throws Exception {
        // Rows went in as 2 then 1, so ORDER BY id must yield "one" before "two".
        ResultSet rs = DBlayer_2.getResult("SELECT name FROM dblayer_test ORDER BY id");
        assertTrue(rs.next());
        assertEquals("one", rs.getString(1));
        assertTrue(rs.next());
        assertEquals("two", rs.getString(1));
        assertFalse(rs.next());
    }

    @Test
    public void getScalarReturnsFirstValue() {
        assertEquals("two", DBlayer_2.getScalar("SELECT name FROM dblayer_test WHERE id = 2"));
        // No row has id 9, and the expected result is an empty string, not null.
        assertEquals("", DBlayer_2.getScalar("SELECT name FROM dblayer_test WHERE id = 9"));
    }

    @Test
    public void badSqlShowsDialogAndFails() throws Exception {
        assertFalse(DBlayer_2.executeq("BAD SQL"));
        // A failed statement is expected to leave the shared connection closed.
        assertTrue(DBlayer_2.con.isClosed());
        assertNull(DBlayer_2.getScalar("BAD SQL"));
        assertNull(DBlayer_2.getResult("BAD SQL"));
        assertTrue(DBlayer_2.con.isClosed());
    }
}
